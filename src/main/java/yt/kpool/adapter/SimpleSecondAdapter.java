package yt.kpool.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.home.HomeSecondDetailAc;
import yt.kpool.bean.MinerModelDetailsBean;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;

/**
 * Binds one coin row for a miner model. Rows with a null name are drawn as blank placeholders.
 */
public class SimpleSecondAdapter extends BaseQuickAdapter<MinerModelDetailsBean.DataBean.CoinListBean, BaseViewHolder> {
    private Double Exchange;
    private int kind;
    private double flash_p = 0;


    private Context context;

    public SimpleSecondAdapter(Context context, @Nullable List<MinerModelDetailsBean.DataBean.CoinListBean> data) {
        super(R.layout.item_second_layout, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MinerModelDetailsBean.DataBean.CoinListBean item) {
        Log.d("PPP", helper.getAdapterPosition() + "");
        TextView tv = helper.getView(R.id.tv_vieww);

        if (item.getName() != null) {
            // Adapter positions count header rows, so with one header this matches only the last
            // data item.
            if (helper.getAdapterPosition() == getData().size()) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            // Same chain as the home list: price × Exchange, times throughput, minus power × 0.024
            // × flash_p, each shown rounded to two places; income uses the unrounded price. Exchange must be set before the first bind.
            BigDecimal c1 = new BigDecimal(item.getCurrencyPrice());
            BigDecimal c2 = new BigDecimal(Exchange);
            String cp1 = (c1.multiply(c2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            BigDecimal b1 = new BigDecimal(item.getThroughput());
            BigDecimal b2 = c1.multiply(c2);
            String sp1 = (b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";

            BigDecimal bb1 = new BigDecimal(item.getPower());
            BigDecimal bb2 = new BigDecimal(Util.NMultiplication("0.024", flash_p + ""));
            String sp2 = (bb1.multiply(bb2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            // Currency must be non-null on named rows.
            helper.setText(R.id.tv_Currency, item.getCurrency().toUpperCase() + "");
            final TextView textView = helper.getView(R.id.tv_price);
            BigDecimal bbb1 = new BigDecimal(sp1);
            BigDecimal bbb2 = new BigDecimal(sp2);
            String sp3 = (bbb1.subtract(bbb2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            TextView tv_d1 = helper.getView(R.id.tv_d1);

            helper.setText(R.id.tv_flsahay, item.getThroughput() + " / ");

            if (kind == 1) {
                helper.setText(R.id.tv_CurrencyPrice, "¥" + cp1 + "/" + "¥" + sp2);
                helper.setText(R.id.tv_datePay, sp1);
                textView.setText("¥" + sp3);
                tv_d1.setText("¥");

            } else if (kind == 2) {
                // Unlike the ¥ branch, this shows the raw price without applying Exchange.
                helper.setText(R.id.tv_CurrencyPrice, "$" + item.getCurrencyPrice() + "/$" + sp2);
                helper.setText(R.id.tv_datePay, Util.Transformation(sp1));

                textView.setText("$" + Util.Subtraction(Util.Transformation(sp1), sp2) + "");
                tv_d1.setText("$");

            }

            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HomeSecondDetailAc.class));
                }
            });

        } else {
            // Recycled views keep old text, so a placeholder row clears every field and hides the
            // footer view.
            helper.setText(R.id.tv_Currency, "");
            helper.setText(R.id.tv_flsahay, "");
            helper.setText(R.id.tv_d1, "");
            helper.setText(R.id.tv_datePay, "");
            helper.setText(R.id.tv_CurrencyPrice, "");
            helper.setText(R.id.tv_price, "");
            tv.setVisibility(View.GONE);
        }


        // Set on every bind, so a recycled view always opens the coin it now shows; a placeholder
        // row opens nothing.
        helper.getConvertView().setOnClickListener(item.getName() == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSecondDetailAc.start(context, item.getCurrencyID() + "");
            }
        });
    }

    public void setExchange(Double Exchange) {
        this.Exchange = Exchange;
    }

    /**
     * kind 1 formats in ¥ and 2 in $. Any other value leaves the price fields of recycled rows
     * unchanged.
     */
    public void setKind(int kind, double flash_p) {
        this.kind = kind;
        this.flash_p = flash_p;
    }

}
