/*
 * Binds each row of a ranked coin list with its icon, code, two-digit rank, algorithm and 24-hour
 * price change with arrow and colour. It also shows price, market cap and 24-hour output, either
 * in ¥ converted with the exchange rate or in raw $, depending on kind. setExchange and setKind
 * must be called before rows bind, since convert reads the rate on every bind. Tapping a row opens
 * the detail screen for the coin's ID.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.home.HomeSecondDetailAc;
import yt.kpool.bean.PowBean;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;

public class PowAdapter extends BaseQuickAdapter<PowBean.DataBean.CoinListBean, BaseViewHolder> {
    private int type;
    private Context context;
    private int kind;
    private double flash_p=0;
    private Double Exchange;
    public PowAdapter(Context context, @Nullable List<PowBean.DataBean.CoinListBean> data) {
        super(R.layout.adapter_pow, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PowBean.DataBean.CoinListBean item) {
        String imgeurl="http://203.0.113.10:8011";
        GlideUtil.loadImage(context,imgeurl+item.getIcon(), helper.getView(R.id.iv_coin),R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        helper.setText(R.id.tv_name, item.getCode().toUpperCase());
       final TextView tv_num=helper.getView(R.id.tv_num);
        // The rank is position plus one, zero-padded below ten. Position 0 shows "01", position 8
        // shows "09" and position 9 shows "10".
        if(helper.getAdapterPosition()<9){
            tv_num.setText("0"+(helper.getAdapterPosition()+1));
        }else{
            tv_num.setText(""+(helper.getAdapterPosition()+1));
        }
        helper.setText(R.id.tv_Algorithm, ""+item.getAlgorithm());
        // The converted price is rounded half-up to two places. Only kind 1 shows it; kind 2 shows
        // the raw price instead.
        BigDecimal price = new BigDecimal(item.getPrice());
        BigDecimal rate = new BigDecimal(Exchange.doubleValue());
        //四舍五入
        String priceText= ""+price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        ImageView tv_PriceTrend =  helper.getView(R.id.tv_PriceTrend);
        TextView tv_NetworkHashrate=helper.getView(R.id.tv_NetworkHashrate);
        // Rises are green with the up arrow and falls are red with the down arrow. A change of
        // exactly zero clears the icon and takes the layout's grey.
        if(item.getPriceChange24h()>0){
            tv_PriceTrend.setImageResource(R.mipmap.shangzhang);
            tv_NetworkHashrate.setTextColor(Color.parseColor("#2b9054"));
        }else if(item.getPriceChange24h()<0){
            tv_PriceTrend.setImageResource(R.mipmap.xiadie);
            tv_NetworkHashrate.setTextColor(Color.parseColor("#ff003c"));
        }else{
            tv_PriceTrend.setImageDrawable(null);
            tv_NetworkHashrate.setTextColor(Color.parseColor("#666666"));
        }
        // The percentage text is shown whatever the sign; only the arrow and colour above depend
        // on the sign.
        tv_NetworkHashrate.setText(Util.GetTNumber(item.getPriceChange24h()+"")+"%");
        TextView tv_coinkind=helper.getView(R.id.tv_coinkind);
        if(kind==1){
            tv_coinkind.setText("¥");
            helper.setText(R.id.tv_coinprice, priceText);
            helper.setText(R.id.tv_mcion, "¥");
            // The ¥ market cap is multiplied as doubles before it becomes a BigDecimal, then shown
            // in units of 亿 (hundred million) to four places. 250,000,000 at rate 1 shows "2.5亿".
            // Dividing by a power of ten always terminates, so the divide without a scale cannot
            // throw.
            BigDecimal marketCap=new BigDecimal(item.getMarketCap()*Exchange.doubleValue());
            BigDecimal hundredMillion=new BigDecimal(100000000);
            String marketCapText=""+marketCap.divide(hundredMillion).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.tv_Marketcap, marketCapText+"亿");
            // The 24-hour output is shown in units of 万 (ten thousand) to two places. 123456
            // becomes 12.3456, rounds to 12.35, and shows as "¥12.35万".
            BigDecimal output=new BigDecimal(item.getOutput24h()*Exchange.doubleValue());
            BigDecimal tenThousand=new BigDecimal(10000);
            String outputText=""+output.divide(tenThousand).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.tv_Output24h,"¥"+outputText+"万");
        }else if(kind==2){
            tv_coinkind.setText("$");
            helper.setText(R.id.tv_coinprice, Util.GetTNumber(item.getPrice()+""));
            helper.setText(R.id.tv_mcion, "$");
            // Same scaling as the ¥ branch, but the raw values are used without the exchange rate.
            BigDecimal marketCap=new BigDecimal(item.getMarketCap());
            BigDecimal hundredMillion=new BigDecimal(100000000);
            String marketCapText=""+marketCap.divide(hundredMillion).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.tv_Marketcap, marketCapText+"亿");
            BigDecimal output=new BigDecimal(item.getOutput24h());
            BigDecimal tenThousand=new BigDecimal(10000);
            String outputText=""+output.divide(tenThousand).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.tv_Output24h,"$"+outputText+"万");
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSecondDetailAc.start(context,""+item.getID());
            }
        });
    }

    public void setExchange(Double exchange){
        Exchange=exchange;
    }
    /**
     * Stores the kind used by convert; visible rows keep their text until they are bound again.
     */
    public void setKind(int kind,double flash_p) {
        this.kind = kind;
        this.flash_p=flash_p;
    }


}
