/*
 * Shows the details of one coin, fetched by the id that start() puts in the "ID" extra, along with
 * a two-line chart of its hashrate and price. onCreate binds the views, and init reads the stored
 * "moneykind" preference (1 for ￥/CNY, 2 for $/USD). getData then requests the coin detail and
 * stores the result in powCoinDetailBean, and getPowChartData loads the chart for code and day.
 * The amount typed into edit is multiplied by the estimated profit and the price, but only once
 * powCoinDetailBean is set. The switch sets day to 30 or 7 and reloads the chart.
 */
package yt.kpool.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.bean.PowCoinChartBean;
import yt.kpool.bean.PowCoinDetailBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DynamicLineChartDManager;
import yt.kpool.util.DynamicLineChartDetailManager;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.CircularProgressViews;
import yt.kpool.view.dialog.LoadingDialog;

public class HomeSecondDetailAc extends AppCompatActivity {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    /**
     * Only the ly_more click flips this; true means the tv_remark view is visible and tv_remarks
     * is hidden, and false means the reverse.
     */
    private boolean remarkCollapsed = true; // 备注是否收起状态
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_TotalSupply)
    TextView tv_TotalSupply;
    @BindView(R.id.tv_RemainMinable)
    TextView tv_RemainMinable;
    @BindView(R.id.tv_CirculatingSupply)
    TextView tv_CirculatingSupply;

    @BindView(R.id.tv_Volume24h)
    TextView tv_Volume24h;
    @BindView(R.id.tv_MarketCap)
    TextView tv_MarketCap;
    @BindView(R.id.tv_qusz)
    TextView tv_qusz;

    @BindView(R.id.tv_BlockHeight)
    TextView tv_BlockHeight;
    @BindView(R.id.tv_Difficulty)
    TextView tv_Difficulty;
    @BindView(R.id.tv_moneyy)
    TextView tv_moneyy;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_rmoney)
    TextView tv_rmoney;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_moneys)
    TextView tv_moneys;
    @BindView(R.id.tv_Throughput)
    TextView tv_Throughput;
    @BindView(R.id.tv_ThroughputU)
    TextView tv_ThroughputU;
    @BindView(R.id.tv_Algorithm)
    TextView tv_Algorithm;
    @BindView(R.id.tv_ThroughputUnit)
    TextView tv_ThroughputUnit;
    @BindView(R.id.tv_u)
    TextView tv_u;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.mywitcher)
    Switch mywitcher;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_minue)
    TextView tv_minue;
    /**
     * Bound to the id tv_PriceTrend even though it is an ImageView; getData sets its image only
     * when the 24h price change is nonzero.
     */
    @BindView(R.id.tv_PriceTrend)
    ImageView iv_PriceTrend;
    @BindView(R.id.circleProgressBar)
    CircularProgressViews circleProgressBar;
    @BindView(R.id.tv_tv_CirculatingSupplylv)
    TextView tv_tv_CirculatingSupplylv;
    @BindView(R.id.circleProgressBar2)
    CircularProgressViews circleProgressBar2;
    @BindView(R.id.tv_hslv)
    TextView tv_hslv;
    @BindView(R.id.dynamic_chart2)
    LineChart mChart2;

    /**
     * The id is read back in onCreate under the same "ID" key and passed to getData, so the two
     * keys must match.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, HomeSecondDetailAc.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    private SPUtil spUtil;
    private LoadingDialog loadingDialog;
    private DynamicLineChartDManager dynamicLineChartManager;
    /**
     * Built anew on every successful chart load, each time around the same mChart2 view.
     */
    private DynamicLineChartDetailManager dynamicLineChartManager2;//第二张折线图
    private List<Integer> list = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    /**
     * Copied from "moneykind" once in init and used only by the chart loop, where every value
     * other than 1 takes the $ branch; a stored value that is neither 1 nor 2 therefore leaves
     * kind at 0 and the chart in dollars.
     */
    private int kind = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeseconddetail);
        // Binding must come before init, because init and initSwitcher touch edit, tv_moneys,
        // mywitcher and the day labels.
        ButterKnife.bind(this);
        init();
        getData(getIntent().getStringExtra("ID"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog is created in init, which onCreate always runs, so it exists here;
        // dismissing it keeps the dialog from outliving the activity.
        loadingDialog.dismiss();
    }

    private void init() {
        // The preference store from which every "moneykind" lookup in this class is read.
        spUtil = new SPUtil(this, "fileName");
        loadingDialog = new LoadingDialog(this, 0);
        // initSwitcher calls setChecked(true) before it installs its listener, so no chart request
        // fires at startup; the first chart load comes from getData.
        initSwitcher();

        edit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Nothing happens until the detail response has set powCoinDetailBean, and nothing
            // happens either when "moneykind" is neither 1 nor 2.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (powCoinDetailBean != null) {
                    // Empty input, or a lone decimal point, shows 0 without parsing, so clearing
                    // the field gives zero instead of a parse attempt.
                    if (charSequence.toString().equals("") || charSequence.toString().equals(".")) {
                        if (spUtil.getInt("moneykind", 0) == 1) {
                            tv_Throughput.setText("0");
                            tv_rmoney.setText("≈ ￥ 0");
                        } else if (spUtil.getInt("moneykind", 0) == 2) {
                            tv_Throughput.setText("0");
                            tv_rmoney.setText("≈ $ 0");
                        }
                    } else {
                        if (spUtil.getInt("moneykind", 0) == 1) {
                            BigDecimal price = new BigDecimal(powCoinDetailBean.getData().getPrice());
                            BigDecimal rate = new BigDecimal(BaseApplication.Exchange + "");
                            // Price times the app-wide exchange rate, rounded half-up to 2
                            // places. For example, 0.5 × 6.9 gives 3.45.
                            double yuanPrice = price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // The typed text is passed through Double.valueOf before it is turned
                            // back into a string, so "2" reaches Util.NMultiplication as "2.0";
                            // the result is the estimated output for that amount.
                            String throughput = Util.NMultiplication(Double.valueOf(charSequence.toString()) + "", powCoinDetailBean.getData().getEstimatedProfit() + "");
                            tv_Throughput.setText(throughput);
                            // The displayed value is the rounded yuan price times the estimated
                            // output just computed.
                            tv_rmoney.setText("≈ ￥ " + Util.Multiplication(yuanPrice + "", throughput));
                        } else if (spUtil.getInt("moneykind", 0) == 2) {
                            // The dollar path repeats the output calculation but multiplies by the
                            // unconverted price.
                            String throughput = Util.NMultiplication(Double.valueOf(charSequence.toString()) + "", powCoinDetailBean.getData().getEstimatedProfit() + "");
                            tv_Throughput.setText(throughput);
                            tv_rmoney.setText("≈ $ " + Util.Multiplication(powCoinDetailBean.getData().getPrice() + "", throughput));
                        }
                    }
                }
            }
        });
        // The preference is read only once here, so a later change to "moneykind" reaches kind and
        // the CNY/USD label only when the activity is created again.
        if (spUtil.getInt("moneykind", 0) == 1) {
            kind = 1;
            tv_moneys.setText("CNY");
        } else if (spUtil.getInt("moneykind", 0) == 2) {
            kind = 2;
            tv_moneys.setText("USD");
        }
    }

    private void initSwitcher() {
        // Checked stands for the 30-day range, which matches the default day field, so the labels
        // start with tv_day highlighted.
        mywitcher.setChecked(true);//默认选中开关
        tv_day.setTextColor(getResources().getColor(R.color.system_color));
        tv_minue.setTextColor(getResources().getColor(R.color.white));
        mywitcher.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Both branches swap the label colours and reload the chart with
                        // showLoading 1, because no other dialog is open at that point; the chart
                        // uses the code saved by getData.
                        if (isChecked) {
                            tv_day.setTextColor(getResources().getColor(R.color.system_color));
                            tv_minue.setTextColor(getResources().getColor(R.color.white));
                            day = "30";
                            getPowChartData(code, day, 1);

                        } else {
                            day = "7";
                            tv_minue.setTextColor(getResources().getColor(R.color.system_color));
                            tv_day.setTextColor(getResources().getColor(R.color.white));
                            getPowChartData(code, day, 1);
                        }
                    }
                });
    }


    /**
     * If the device is offline, only a toast appears. Otherwise the dialog opened here stays up
     * through the chart request that a successful response starts, and it is closed by that
     * request's callbacks, by the non-1 type branch, or by onError.
     */
    private void getData(String currencyId) {
        if (NetWorkUtil.checkNet(this)) {
            loadingDialog.show();
            NetHelperNew.PowCoinDetails(currencyId, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "pow详情：" + data);
                    powCoinDetailBean = MyGson.getInstance().fromJson(data, PowCoinDetailBean.class);
                    // A type of 1 is the only case that fills the screen; any other type just
                    // closes the dialog.
                    if (powCoinDetailBean.getType() == 1) {
                        // A space plus the upper-cased code, added after each supply figure and
                        // after the output unit.
                        String codeSuffix = " " + powCoinDetailBean.getData().getCode().toUpperCase();
                        code = powCoinDetailBean.getData().getCode();
                        GlideUtil.loadImage(HomeSecondDetailAc.this, "http://203.0.113.1:8011" + powCoinDetailBean.getData().getIcon(),
                                iv_icon, R.mipmap.failimage, R.mipmap.failimage);
                        tv_name.setText(powCoinDetailBean.getData().getCode().toUpperCase());
                        tv_remark.setText(powCoinDetailBean.getData().getRemark());
                        tv_remarks.setText(powCoinDetailBean.getData().getRemark());
                        tv_title1.setText(powCoinDetailBean.getData().getCode().toUpperCase() + " 全网算力");
                        tv_title2.setText(powCoinDetailBean.getData().getCode().toUpperCase() + " 价格走势");

                        // A total supply of -1 shows ∞, the remaining amount as 0 and an empty
                        // rate, and it leaves circleProgressBar untouched, so no division by the
                        // total takes place in this branch.
                        if (powCoinDetailBean.getData().getTotalSupply() == -1) {
                            tv_TotalSupply.setText("∞");
                            tv_RemainMinable.setText("0" + codeSuffix);
                            tv_tv_CirculatingSupplylv.setText("");
                        } else {
                            tv_TotalSupply.setText(Util.FormatTosepara(powCoinDetailBean.getData().getTotalSupply()) + codeSuffix);
                            tv_RemainMinable.setText(Util.FormatTosepara(powCoinDetailBean.getData().getRemainMinable()) + codeSuffix);
                            // The circulating share is computed as circulating / total × 100 and
                            // kept as text; if the text is 71.43, intValue below truncates it to
                            // 71, and 71 × 3.6 = 255.6 becomes 255 for the bar, so 100 would give
                            // 360.
                            String circulatingRate = (powCoinDetailBean.getData().getCirculatingSupply() / powCoinDetailBean.getData().getTotalSupply() * 100) + "";
                            tv_tv_CirculatingSupplylv.setText(Util.GetTNumber(circulatingRate) + "%");
                            int circulatingPercent = Double.valueOf(circulatingRate).intValue();
                            circleProgressBar.update(Double.valueOf(circulatingPercent * 3.6).intValue(), "");
                        }

                        tv_CirculatingSupply.setText(Util.FormatTosepara(powCoinDetailBean.getData().getCirculatingSupply()) + codeSuffix);
                        // A market cap of 0 is caught before the division, and the turnover shows
                        // 0% with the bar set to 0.
                        if (powCoinDetailBean.getData().getMarketCap() == 0) {
                            tv_hslv.setText("0" + "%");
                            circleProgressBar2.update(0, "");
                        } else {
                            // The turnover share is 24h volume / market cap × 100, scaled onto the
                            // bar in the same way as the circulating share.
                            String turnoverRate = (powCoinDetailBean.getData().getVolume24h() / powCoinDetailBean.getData().getMarketCap() * 100) + "";
                            tv_hslv.setText(Util.GetTNumber(turnoverRate) + "%");
                            int turnoverPercent = Double.valueOf(turnoverRate).intValue();
                            circleProgressBar2.update(Double.valueOf(turnoverPercent * 3.6).intValue(), "");
                        }

                        tv_qusz.setText("");
                        tv_BlockHeight.setText(powCoinDetailBean.getData().getBlockHeight() + "");
                        tv_Difficulty.setText(Util.FormatHashrate(powCoinDetailBean.getData().getDifficulty()));
                        tv_moneyy.setText(Util.GetTNumber(powCoinDetailBean.getData().getPriceChange24h() + "") + "%");
                        tv_Throughput.setText((Util.GetNumber(powCoinDetailBean.getData().getEstimatedProfit() + "")));
                        // Setting the text fires the text watcher, and because powCoinDetailBean
                        // is already assigned, it recomputes tv_Throughput for an amount of 1,
                        // which replaces the text set just above; tv_rmoney is then written again
                        // below.
                        edit.setText("1");
                        tv_Algorithm.setText(powCoinDetailBean.getData().getAlgorithm());
                        tv_ThroughputUnit.setText(powCoinDetailBean.getData().getProfitPerHash());
                        tv_ThroughputU.setText(codeSuffix);

                        // A change of exactly 0 matches neither branch, so the icon and the colour
                        // keep whatever the layout gave them.
                        if (powCoinDetailBean.getData().getPriceChange24h() > 0) {
                            iv_PriceTrend.setImageResource(R.mipmap.shangzhang);
                            tv_moneyy.setTextColor(Color.parseColor("#2b9054"));
                        } else if (powCoinDetailBean.getData().getPriceChange24h() < 0) {
                            iv_PriceTrend.setImageResource(R.mipmap.xiadie);
                            tv_moneyy.setTextColor(Color.parseColor("#ff003c"));
                        }
                        double worth = powCoinDetailBean.getData().getEstimatedProfit() * powCoinDetailBean.getData().getPrice();
                        if (spUtil.getInt("moneykind", 0) == 1) {
                            BigDecimal price = new BigDecimal(powCoinDetailBean.getData().getPrice());
                            BigDecimal rate = new BigDecimal(BaseApplication.Exchange + "");
                            // This is the same half-up, two-place yuan price that the text watcher
                            // uses, so the header and the estimate stay consistent.
                            double yuanPrice = price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            BigDecimal exactWorth = new BigDecimal(worth);
                            exactWorth.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tv_money.setText("￥" + yuanPrice + " ");
                            tv_rmoney.setText("≈ ￥ " + Util.Multiplication(yuanPrice + "", powCoinDetailBean.getData().getEstimatedProfit() + ""));
                            // Volume and market cap are converted with the app-wide Exchange value
                            // and then formatted with separators.
                            String volumeYuan = Util.Multiplication(powCoinDetailBean.getData().getVolume24h() + "", BaseApplication.Exchange + "");
                            tv_Volume24h.setText("￥ " + Util.FormatTosepara(Double.valueOf(volumeYuan)));
                            String marketCapYuan = Util.Multiplication(powCoinDetailBean.getData().getMarketCap() + "", BaseApplication.Exchange + "");
                            tv_MarketCap.setText("￥ " + Util.FormatTosepara(Double.valueOf(marketCapYuan)));
                        } else if (spUtil.getInt("moneykind", 0) == 2) {
                            // Dollar values are shown without conversion, with the price passed
                            // through Util.GetTNumber.
                            tv_money.setText("$" + Util.GetTNumber(powCoinDetailBean.getData().getPrice() + ""));
                            tv_rmoney.setText("≈ $ " + Util.Multiplication(powCoinDetailBean.getData().getPrice() + "", powCoinDetailBean.getData().getEstimatedProfit() + ""));
                            tv_Volume24h.setText("$ " + Util.FormatTosepara(powCoinDetailBean.getData().getVolume24h()));
                            tv_MarketCap.setText("$ " + Util.FormatTosepara(powCoinDetailBean.getData().getMarketCap()));
                        }
                        //网络请求
                        getPowChartData(code, day, 0);
                    } else {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(HomeSecondDetailAc.this, msg);
                }
            });
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    /**
     * Handles the expand/collapse toggle for the remark and the title's back button, which
     * finishes the activity.
     */
    @OnClick({R.id.ly_more, R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击展开收起备注
            case R.id.ly_more:
                // Both remark views hold the same text from getData; toggling swaps which one is
                // visible and updates the label and the arrow image to match.
                if (remarkCollapsed) {
                    tv_more.setText("收起");
                    iv_more.setImageResource(R.mipmap.xiangss);
                    tv_remark.setVisibility(View.GONE);
                    tv_remarks.setVisibility(View.VISIBLE);
                    remarkCollapsed = false;
                } else {
                    tv_more.setText("查看更多");
                    iv_more.setImageResource(R.mipmap.xiangxx);
                    tv_remark.setVisibility(View.VISIBLE);
                    tv_remarks.setVisibility(View.GONE);
                    remarkCollapsed = true;
                }
                break;
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * This field stays null until a detail response of type 1 arrives, and the text watcher checks
     * it for that reason; day starts at "30" to match the switch's checked state, and code is
     * filled from the detail response.
     */
    private PowCoinDetailBean powCoinDetailBean;
    private String day = "30";
    private String code = "";

    /**
     * Turns each chart point into a LineChartTestBean holding a short date label, its hashrate and
     * its price, finds the largest hashrate and price, and rebuilds the chart manager from those
     * points; showLoading 1 opens the dialog, and any other value relies on a dialog that is
     * already open.
     */
    private void getPowChartData(String coinCode, String days, final int showLoading) {
        if (NetWorkUtil.checkNet(this)) {
            if (showLoading == 1) {
                loadingDialog.show();
            }
            NetHelperNew.PowCoinChart(coinCode, days, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    // The dialog is closed on any response, even one whose type is not 1, in which
                    // case the chart is left as it was.
                    loadingDialog.dismiss();
                    PowCoinChartBean powCoinChartBean = MyGson.getInstance().fromJson(data,
                            PowCoinChartBean.class);
                    if (powCoinChartBean.getType() == 1) {
                        float maxHashrate = 0;
                        float maxPrice = 0;
                        List<LineChartTestBean> list = new ArrayList<>();
                        List<PowCoinChartBean.DataBean.ChartDataBean> chartData = powCoinChartBean.getData().getChartData();
                        String hashrateUnit = "";
                        String currencySymbol = "";
                        for (int i = 0; i < chartData.size(); i++) {
                            // hashrateUnit and currencySymbol are overwritten on every pass, so
                            // the values from the last point are the ones passed to the chart.
                            hashrateUnit = chartData.get(i).getHashrateUnit();
                            String[] date = chartData.get(i).getCreatedTime().split(" ");
                            int dateLength = date[0].length();
                            // The date part before the space is stripped of its first five
                            // characters; for a yyyy-MM-dd date this leaves MM-dd.
                            String time = date[0].substring(5, dateLength);
                            String money;
                            // For yuan, the price is multiplied by the exchange rate carried in
                            // this chart response, not by BaseApplication.Exchange.
                            if (kind == 1) {
                                money = Util.Multiplication(chartData.get(i).getPrice() + "", powCoinChartBean.getData().getExchange() + "");
                                currencySymbol = "￥";
                            } else {
                                money = Util.GetTNumber(chartData.get(i).getPrice() + "");
                                currencySymbol = "$";
                            }
                            list.add(new LineChartTestBean(time,
                                    Float.valueOf(chartData.get(i).getHashrate() + ""),
                                    Float.valueOf(money)));
                        }
                        // Both maxima start at 0, so if every value is zero or negative the
                        // maximum passed on stays 0.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getFilingNumber() > maxHashrate)
                                maxHashrate = list.get(i).getFilingNumber();
                            if (list.get(i).getTNumber() > maxPrice)
                                maxPrice = list.get(i).getTNumber();
                        }
                        tv_u.setText(hashrateUnit);
                        // These local lists shadow the fields of the same name; the two labels and
                        // colours are given in hashrate-then-price order.
                        List<String> names = new ArrayList<>();
                        List<Integer> colour = new ArrayList<>();
                        names.add("算力");
                        names.add("价钱");
                        colour.add(getResources().getColor(R.color.line_blue));
                        colour.add(getResources().getColor(R.color.line_orange));
                        // A new manager is built on every load, so switching between 30 and 7 days
                        // replaces the earlier chart setup instead of adding to it.
                        dynamicLineChartManager2 = new DynamicLineChartDetailManager(mChart2, names, colour, 30, hashrateUnit, currencySymbol);
                        dynamicLineChartManager2.setDescription("");
                        // maxHashrate and maxPrice come from the loop above, so the values passed
                        // here follow the largest points in this response.
                        dynamicLineChartManager2.setYAxis(maxHashrate, 0, 6, maxPrice, 0);
                        for (int i = 0; i < list.size(); i++) {
                            // Each point is added with its index and the whole point list, in
                            // response order.
                            dynamicLineChartManager2.addEntry(list.get(i), i, list);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                }
            });
        } else {
            // When offline, no request is sent and no dialog is opened here, so one opened earlier
            // by getData stays open.
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

}
