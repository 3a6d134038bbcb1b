/*
 * Binds each pool coin row with its icon, upper-cased code, algorithm, pool hashrate and unit, a
 * trend arrow, and price and income figures whose currency depends on the display kind. The owner
 * must call setExchange and setKind before rows are bound, because convert reads both every time
 * it binds a row. Tapping a row opens the coin detail screen. The menu icon opens a popup that
 * leads either to the calculator or to a tutorial web page for the coin.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.home.CalculatorAc;
import yt.kpool.activity.home.MainstreamCurrencyDetaiAc;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;

public class PoolCoinAdapter extends BaseQuickAdapter<PoolCoinBean.DataBean.CoinListBean, BaseViewHolder> {
    private int type;
    private Context context;
    private int kind;
    private double flash_p=0;
    private Double Exchange;
    public PoolCoinAdapter(Context context, @Nullable List<PoolCoinBean.DataBean.CoinListBean> data) {
        super(R.layout.adapter_poolcoin, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoolCoinBean.DataBean.CoinListBean item) {
        String imgeurl="http://203.0.113.10:8011";
        GlideUtil.loadImage(context,imgeurl+item.getIcon(), helper.getView(R.id.iv_coin),R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        helper.setText(R.id.tv_name, item.getCode().toUpperCase());
        helper.setText(R.id.tv_Algorithm, ""+item.getAlgorithm());
        helper.setText(R.id.tv_PoolHashrate,item.getPoolHashrate());
        helper.setText(R.id.tv_ThroughputUnit,"/"+item.getThroughputUnit());
        // The price is multiplied by the exchange rate and rounded half-up to two places, then
        // doubleValue drops trailing zeros. A price of 2 at rate 7 gives 14.00, which shows as
        // "14.0".
        BigDecimal price = new BigDecimal(item.getPrice());
        BigDecimal rate = new BigDecimal(Exchange.doubleValue());
        //四舍五入
        String priceText= ""+price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Income is throughput times the converted price, rounded the same way. Throughput 0.5
        // with price 2 and rate 7 gives 7.00, which shows as "7.0".
        BigDecimal throughput = new BigDecimal(item.getThroughput());
        BigDecimal localPrice = price.multiply(rate);
        //四舍五入
        String incomeText=""+throughput.multiply(localPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        ImageView tv_PriceTrend =  helper.getView(R.id.tv_PriceTrend);
        // Positive means up and negative means down. A trend of exactly zero clears the image.
        if(item.getPriceTrend()>0){
            tv_PriceTrend.setImageResource(R.mipmap.shangzhang);
        }else if(item.getPriceTrend()<0){
            tv_PriceTrend.setImageResource(R.mipmap.xiadie);
        }else{
            tv_PriceTrend.setImageDrawable(null);
        }
        TextView tv_coinkind=helper.getView(R.id.tv_coinkind);
        // kind 1 shows the converted ¥ values. kind 2 shows incomeText through Util.Transformation and
        // the raw price with $. Any other kind leaves these views as they were.
        if(kind==1){
            helper.setText(R.id.tv_sy, incomeText);
            tv_coinkind.setText("¥");
            helper.setText(R.id.tv_NetworkHashrate,item.getNetworkHashrate()+"/ ¥"+priceText);
        }else if(kind==2){
            helper.setText(R.id.tv_sy, Util.Transformation(incomeText));
            tv_coinkind.setText("$");
            helper.setText(R.id.tv_NetworkHashrate,item.getNetworkHashrate()+"/ $"+Util.GetTNumber(item.getPrice()+""));
        }
        final ImageView ivMore = helper.getView(R.id.iv_menu);
        ivMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // is the row's current place in the adapter. The code is passed on for the
                // tutorial page.
                showPopupMenu(ivMore, helper.getAdapterPosition(),""+item.getCode());
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole-row click passes the ID as a string, together with the raw code and
                // icon path, to the detail screen.
                MainstreamCurrencyDetaiAc.start(context,""+item.getID(),item.getCode(),item.getIcon());
            }
        });
    }

    /**
     * Only stores the rate; rows that are already bound keep their old figures until they are
     * bound again.
     */
    public void setExchange(Double exchange){
        Exchange=exchange;
    }
    /**
     * Stores the kind that convert uses to choose the currency; nothing is refreshed here, so
     * visible rows change only on their next bind.
     */
    public void setKind(int kind,double flash_p) {
        this.kind = kind;
        this.flash_p=flash_p;
    }

    /**
     * Shows sample_menu in a popup anchored to the menu icon, carrying the row position and coin
     * code into the item handler.
     */
    private void showPopupMenu(View view, final int postion, final String code) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(context, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.sample_menu, popupMenu.getMenu());
        // The listener is set after show(), which still works because an item is only picked by a
        // later tap.
        popupMenu.show();
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item is chosen by comparing its title with "计算器" (calculator), which opens
                // the calculator with the position as a string. Any other item opens the coin's
                // mining tutorial page, titled with the code.
                if(item.getTitle().equals("计算器")){
                    CalculatorAc.start(context,""+postion);
                }else{
                    ProfitWebAc.start(context,"http://www.mining.example/tutorial/"+code,code+"挖矿教程");
                }
                return true;
            }
        });
        // PopupMenu关闭事件
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {

            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }


}
