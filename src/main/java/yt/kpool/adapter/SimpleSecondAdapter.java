/*
 * Binds the coin rows of a miner-model detail list. A row whose name is set gets its icon,
 * upper-cased coin code, throughput, price with daily cost, income and profit, computed with the
 * same BigDecimal chain as the home list. A row with a null name is a placeholder: every text is
 * cleared and its click does nothing. setExchange and setKind must supply the rate, currency kind
 * and electricity price before binding, and tapping a named row opens HomeSecondDetailAc for that
 * coin's currency ID.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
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

public class SimpleSecondAdapter extends BaseQuickAdapter<MinerModelDetailsBean.DataBean.CoinListBean, BaseViewHolder> {
    /**
     * Boxed rate, null until setExchange; convert unboxes it for each named row.
     */
    private Double Exchange;
    private int kind;
    /**
     * Stays 0 until setKind, so daily power cost shows as zero before then.
     */
    private double electricityPrice = 0;


    private Context context;

    public SimpleSecondAdapter(Context context, @Nullable List<MinerModelDetailsBean.DataBean.CoinListBean> data) {
        super(R.layout.item_second_layout, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MinerModelDetailsBean.DataBean.CoinListBean item) {
        // Logs each bound adapter position under the tag PPP.
        Log.d("PPP", helper.getAdapterPosition() + "");
        TextView tv = helper.getView(R.id.tv_vieww);

        // A null name marks a placeholder row, handled by the else branch.
        if (item.getName() != null) {
            if (helper.getAdapterPosition() == getData().size()) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), helper.getView(R.id.iv_icon), R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            // Same chain as the home list: price × Exchange, times throughput, minus power × 0.024
            // × electricityPrice, each shown rounded to two places; income uses the unrounded price. Exchange must be set before the first bind.
            BigDecimal price = new BigDecimal(item.getCurrencyPrice());
            BigDecimal rate = new BigDecimal(Exchange);
            String priceText = (price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            BigDecimal throughput = new BigDecimal(item.getThroughput());
            BigDecimal localPrice = price.multiply(rate);
            String incomeText = (throughput.multiply(localPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";

            BigDecimal power = new BigDecimal(item.getPower());
            BigDecimal costPerWatt = new BigDecimal(Util.NMultiplication("0.024", electricityPrice + ""));
            String powerCostText = (power.multiply(costPerWatt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            // getCurrency must be non-null on named rows, since toUpperCase is called on it.
            helper.setText(R.id.tv_Currency, item.getCurrency().toUpperCase() + "");
            final TextView textView = helper.getView(R.id.tv_price);
            BigDecimal income = new BigDecimal(incomeText);
            BigDecimal powerCost = new BigDecimal(powerCostText);
            // Profit subtracts the rounded income and cost strings, so it can differ by a cent
            // from subtracting unrounded values.
            String profitText = (income.subtract(powerCost).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
            TextView tv_d1 = helper.getView(R.id.tv_d1);

            // The trailing " / " lets this text read as throughput followed by the income view.
            helper.setText(R.id.tv_flsahay, item.getThroughput() + " / ");

            if (kind == 1) {
                // Converted price and daily cost share one text, e.g. "¥17.0/¥16.8".
                helper.setText(R.id.tv_CurrencyPrice, "¥" + priceText + "/" + "¥" + powerCostText);
                helper.setText(R.id.tv_datePay, incomeText);
                textView.setText("¥" + profitText);
                tv_d1.setText("¥");

            } else if (kind == 2) {
                // The $ text shows the item's own currency price, not the converted one, followed
                // by the daily cost.
                helper.setText(R.id.tv_CurrencyPrice, "$" + item.getCurrencyPrice() + "/$" + powerCostText);
                helper.setText(R.id.tv_datePay, Util.Transformation(incomeText));

                textView.setText("$" + Util.Subtraction(Util.Transformation(incomeText), powerCostText) + "");
                tv_d1.setText("$");

            }

            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HomeSecondDetailAc.class));
                }
            });

        } else {
            // Placeholder rows blank every text so a recycled view shows no values left by an
            // earlier coin.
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
     * kind 1 formats in ¥ and 2 in $; electricityPrice is the per-kWh price behind the daily power
     * cost. Only stores both values.
     */
    public void setKind(int kind, double electricityPrice) {
        this.kind = kind;
        this.electricityPrice = electricityPrice;
    }

}
