/*
 * Binds one row of the home miner-model list: it loads the icon, shows name, coin, hashrate and
 * power, and works out converted price, daily income, daily power cost and profit using BigDecimal
 * rounded to two places. Exchange, kind, electricityPrice and type are written by setExchange,
 * setKind and setChange and read on every bind. kind picks the ¥ or $ texts, and type picks which
 * view group is visible and whether the profit cell shows daily profit or power cost per unit of
 * output. The profit cell's background follows the profit band, and tapping a row opens
 * HomeSecondAc with the model's ID and name.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.home.HomeSecondAc;
import yt.kpool.bean.HomeListBean;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;

public class SimpleAdapter extends BaseQuickAdapter<HomeListBean.DataBean.MinerModelListBean, BaseViewHolder> {

    /**
     * Rate applied to each currency price; a boxed Double that stays null until setExchange, and
     * convert unboxes it.
     */
    private Double Exchange;
    /**
     * 1 formats in ¥ and 2 in $; any other value sets none of the price, income or profit texts.
     */
    private int kind;
    /**
     * 1 shows the price group and daily profit, 2 shows the watts-per-unit group and cost per
     * output; any other value leaves visibility as the layout or an earlier bind set it.
     */
    private int type;
    /**
     * Stays 0 until setKind, so power cost is zero before then.
     */
    private double electricityPrice = 0;

    private Context context;

    public SimpleAdapter(Context context, @Nullable List<HomeListBean.DataBean.MinerModelListBean> data) {
        super(R.layout.item_layout, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeListBean.DataBean.MinerModelListBean item) {
        TextView tv = helper.getView(R.id.tv_view);
        // tv_view shows only on the row whose adapter position equals the data size; other rows
        // hide it so a recycled view does not keep it.
        if (helper.getAdapterPosition() == getData().size()) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        // The item's icon path is appended to a fixed host, and the launcher icon is both the
        // placeholder and the error image.
        GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), helper.getView(R.id.iv_icon), R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_Currency, item.getCurrency() + "");
        // Exchange must be set before the first bind. priceText is price times rate at two places, e.g.
        // 2.5 × 6.8 = 17.00, printed as "17.0" because the double drops trailing zeros.
        BigDecimal price = new BigDecimal(item.getCurrencyPrice());
        BigDecimal rate = new BigDecimal(Exchange);
        String priceText = (price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
        // Daily income is throughput times the unrounded converted price, e.g. 0.5 × 17.0 = 8.5.
        BigDecimal throughput = new BigDecimal(item.getThroughput());
        BigDecimal localPrice = price.multiply(rate);
        String incomeText = (throughput.multiply(localPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";

        // Daily power cost is watts × 0.024 kWh per watt-day × electricityPrice, e.g. 1400 × 0.024 × 0.5 =
        // 16.8.
        BigDecimal power = new BigDecimal(item.getPower());
        // The Util.NMultiplication result goes into new BigDecimal(String), so it must be numeric
        // text.
        BigDecimal costPerWatt = new BigDecimal(Util.NMultiplication("0.024", electricityPrice + ""));
        String powerCostText = (power.multiply(costPerWatt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";

        final TextView textView = helper.getView(R.id.tv_price);
        BigDecimal income = new BigDecimal(incomeText);
        BigDecimal powerCost = new BigDecimal(powerCostText);
        // Profit subtracts the already rounded income and cost strings, e.g. 8.5 − 16.8 = −8.3.
        String profitText = (income.subtract(powerCost).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "";
        TextView tv_d1 = helper.getView(R.id.tv_d1);
        TextView tv_d2 = helper.getView(R.id.tv_d2);
        final TextView tv_CurrencyPrice = helper.getView(R.id.tv_CurrencyPrice);
        final TextView tv_CurrencyPrice2 = helper.getView(R.id.tv_CurrencyPrice2);
        LinearLayout ly2 = helper.getView(R.id.ly2);
        LinearLayout ly22 = helper.getView(R.id.ly22);
        helper.setText(R.id.tv_datePay2, item.getHashrate() + "");
        helper.setText(R.id.tv_d11, item.getHashrateUnit());
        helper.setText(R.id.tv_flsahay2, "/" + item.getPower());
        helper.setText(R.id.tv_d22, "W");
        double wattsPerUnit = (item.getPower() / (item.getHashrate()));
        // Scale 0 with ROUND_UP lifts any fractional part to the next whole watt, e.g. 107.69
        // becomes 108.
        tv_CurrencyPrice2.setText(new BigDecimal(wattsPerUnit + "").setScale(0, BigDecimal.ROUND_UP) + "W/" + item.getHashrateUnit());

        // Used for the $ profit text and for the background bands of every kind other than 1.
        String dollarProfitText = (Util.Subtraction(Util.Transformation(incomeText), powerCostText));

        if (kind == 1) {
            helper.setText(R.id.tv_CurrencyPrice, "¥" + priceText);
            helper.setText(R.id.tv_datePay, incomeText + "/");

            helper.setText(R.id.tv_flsahay, powerCostText);
            textView.setText("¥" + profitText);
            tv_d1.setText("¥");
            tv_d2.setText("¥");

        } else if (kind == 2) {
            helper.setText(R.id.tv_CurrencyPrice, "$" + Util.Transformation(priceText));
            helper.setText(R.id.tv_datePay, Util.Transformation(incomeText) + "/");

            helper.setText(R.id.tv_flsahay, powerCostText);
            textView.setText("$" + dollarProfitText);
            tv_d1.setText("$");
            tv_d2.setText("$");
        }

        // For type 1 or 2 this block sets the profit cell's final text, replacing what the kind
        // block wrote; type 2 shows cost per output instead of profit.
        if (type == 1) {
            tv_CurrencyPrice.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.VISIBLE);
            ly22.setVisibility(View.GONE);
            tv_CurrencyPrice2.setVisibility(View.GONE);
            if (kind == 1) {
                textView.setText("¥" + profitText);
            } else {
                textView.setText("$" + Util.Subtraction(Util.Transformation(incomeText), powerCostText));
            }
        } else if (type == 2) {
            tv_CurrencyPrice.setVisibility(View.GONE);
            ly2.setVisibility(View.GONE);
            ly22.setVisibility(View.VISIBLE);
            tv_CurrencyPrice2.setVisibility(View.VISIBLE);
            if (kind == 1) {
                textView.setText("¥" + ShutDownComputer(item));
            } else {
                textView.setText("$" + ShutDownComputer(item));
            }
        }

        // Background colour reflects the daily profit band
        if (kind ==
                1) {
            // With kind 1 the bands use profitText. Every other kind falls to the branch below,
            // which uses dollarProfitText with its own thresholds.
            if (Double.valueOf(profitText) >= 10.0) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_green_bg));
            } else if (Double.valueOf(profitText) < 10 && Double.valueOf(profitText) >= 5.0) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_orange_bg));
            } else if (Double.valueOf(profitText) < 5.0 && Double.valueOf(profitText) >= 0.0) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_oranges_bg));
            } else if (Double.valueOf(profitText) < 0.0) {
                // With the example above, −8.3 falls to the red drawable.
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_red_bg));
            }
        } else {

            // Bands here are 1.42 and above green, 0.71 up to 1.42 orange, 0 up to 0.71 the second
            // orange drawable, and below 0 red; e.g. 1.0 gives orange.
            if (Double.valueOf(dollarProfitText) >= 1.42) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_green_bg));
            } else if (Double.valueOf(dollarProfitText) < 1.42 && Double.valueOf(dollarProfitText) >= 0.71) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_orange_bg));
            } else if (Double.valueOf(dollarProfitText) < 0.71 && Double.valueOf(dollarProfitText) >= 0) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_oranges_bg));
            } else if (Double.valueOf(dollarProfitText) < 0) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.button_red_bg));
            }
        }

        // The listener is replaced on each bind, so a recycled view opens the item it now shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSecondAc.start(context, item.getID() + "", item.getName());
            }
        });
    }

    /**
     * Only stores the rate; rows already bound keep their texts until the adapter binds them
     * again.
     */
    public void setExchange(Double Exchange) {
        this.Exchange = Exchange;
    }

    /**
     * kind 1 formats in ¥ and 2 in $. electricityPrice is the per-kWh price used for powerCostText and
     * ShutDownComputer.
     */
    public void setKind(int kind, double electricityPrice) {
        this.kind = kind;
        this.electricityPrice = electricityPrice;
    }

    /**
     * Only stores the mode; the new layout appears on the next bind.
     */
    public void setChange(int type) {

        this.type = type;
    }

    // Daily electricity cost (power * 24h / 1000 * price) divided by the throughput
    private String ShutDownComputer(HomeListBean.DataBean.MinerModelListBean item) {
        // The whole expression is double arithmetic, e.g. 1400 × 0.024 × 0.5 / 0.5 = 33.6; a zero
        // throughput yields Infinity or NaN, which goes on to Util.GetTNumber as text.
        double costPerOutput = item.getPower() * 0.024 * electricityPrice / item.getThroughput();
        return Util.GetTNumber(costPerOutput + "");
    }

}
