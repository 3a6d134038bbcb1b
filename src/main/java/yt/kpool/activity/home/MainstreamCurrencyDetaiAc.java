/*
 * Shows one mining-pool coin's details: up to three mining addresses, hashrate, difficulty, payout
 * terms and price, plus an earnings calculator and a two-line chart of hashrate and price over 30
 * or 7 days. onCreate binds the views and runs init, then getCurrrencyData loads the coin list,
 * settles currencyId and code from the intent or the list, and calls getData for the details and
 * getPowChartData for the chart. Picking a coin in the popup reruns both requests. The detail
 * request fills dataBean, which the calculator reads. The "moneykind" preference (1 labels CNY, 2
 * labels USD) chooses the price format, and loadingDialog is shown by one step and dismissed by
 * another.
 */
package yt.kpool.activity.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.bean.PoolCoinDetailsBean;
import yt.kpool.bean.PowCoinChartBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DynamicLineChartDetailManager;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

//主流币详情页
public class MainstreamCurrencyDetaiAc extends AppCompatActivity {

    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;

    @BindView(R.id.ll_address2)
    LinearLayout ll_address2;

    @BindView(R.id.ll_address3)
    LinearLayout ll_address3;

    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;

    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;

    @BindView(R.id.tv_address1)
    TextView tv_address1;

    @BindView(R.id.tv_address2)
    TextView tv_address2;

    @BindView(R.id.tv_address3)
    TextView tv_address3;

    @BindView(R.id.tv_NetworkHashrate)
    TextView tv_NetworkHashrate;

    @BindView(R.id.tv_PoolHashrate)
    TextView tv_PoolHashrate;

    @BindView(R.id.tv_Algorithm)
    TextView tv_Algorithm;

    @BindView(R.id.tv_NetworkDifficulty)
    TextView tv_NetworkDifficulty;

    @BindView(R.id.tv_NextDifficulty)
    TextView tv_NextDifficulty;

    @BindView(R.id.tv_NextDifficultyTime)
    TextView tv_NextDifficultyTime;

    @BindView(R.id.tv_ThroughputUnit)
    TextView tv_ThroughputUnit;

    @BindView(R.id.tv_Throughput)
    TextView tv_Throughput;

    @BindView(R.id.tv_ThroughputU)
    TextView tv_ThroughputU;

    @BindView(R.id.tv_PriceTrend)
    ImageView iv_PriceTrend;

    @BindView(R.id.tv_Price)
    TextView tv_Price;

    @BindView(R.id.tv_rmoney)
    TextView tv_rmoney;

    @BindView(R.id.tv_CostRate)
    TextView tv_CostRate;

    @BindView(R.id.tv_StartPayAmount)
    TextView tv_StartPayAmount;

    @BindView(R.id.tv_PayTime)
    TextView tv_PayTime;

    @BindView(R.id.tv_title1)
    TextView tv_title1;

    @BindView(R.id.tv_title2)
    TextView tv_title2;

    @BindView(R.id.tv_u)
    TextView tv_u;

    /**
     * The switch is checked for the 30-day chart and unchecked for the 7-day chart, and it is kept
     * in step with day.
     */
    @BindView(R.id.mywitcher)
    Switch mywitcher;

    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.tv_minue)
    TextView tv_minue;

    @BindView(R.id.dynamic_chart2)
    LineChart mChart2;

    /**
     * Multiplier typed by the user; the watcher in init scales the per-unit throughput by it.
     */
    @BindView(R.id.edit)
    EditText edit;

    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Last successful detail payload. It is null until the first success, and the calculator
     * ignores input until then.
     */
    private PoolCoinDetailsBean.DataBean dataBean;

    /**
     * Filled by getCurrrencyData; the popup's selected index is looked up in this same list.
     */
    private List<CurrencyList.DataBean> currencyListData;

    private LoadingDialog loadingDialog;

    private CurrencyPopupWindow currencyPopupWindow;

    /**
     * 0 means no coin is chosen yet, so getCurrrencyData takes the id from the intent's "position"
     * extra.
     */
    private int currencyId = 0;

    /**
     * Coin code sent to the chart request; it stays empty until the coin list has loaded.
     */
    private String code = "";

    /**
     * Chart period, "30" or "7", matching the switch state.
     */
    private String day = "30";

    /**
     * Replaced by a new manager on every successful chart response.
     */
    private DynamicLineChartDetailManager dynamicLineChartManager2;

    private SPUtil spUtil;

    /**
     * Copy of moneykind taken once in init and read only by the chart. The detail view and the
     * calculator read the preference again each time.
     */
    private int kind=0;

    /**
     * All extras are strings. "position" must parse as an int because getCurrrencyData runs
     * Integer.valueOf on it and uses it as the currency id, and "icon" is a path appended to the
     * image host.
     */
    public static void start(Context context, String position, String code, String icon){
        Intent intent = new Intent(context,MainstreamCurrencyDetaiAc.class);
        intent.putExtra("position",position);
        intent.putExtra("code",code);
        intent.putExtra("icon",icon);
        context.startActivity(intent);
    }

    /**
     * init must run before getCurrrencyData, because the requests use loadingDialog and spUtil,
     * which init creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainstreamcurrencydetail);
        ButterKnife.bind(this);
        init();
        getCurrrencyData();
    }

    /**
     * Dismisses the dialog so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    /**
     * Requests the details for currencyId, sending an empty second argument. On type 1 it stores
     * dataBean and fills the views. The loading dialog is dismissed on every path, including when
     * there is no network.
     */
    private void getData(){
        if (NetWorkUtil.checkNet(this)){
            NetHelperNew.PoolCoinDetails(currencyId+"","", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->","矿池详情数据："+data);
                    loadingDialog.dismiss();
                    PoolCoinDetailsBean poolCoinDetailsBean = MyGson.getInstance().fromJson(data,PoolCoinDetailsBean.class);
                    if (poolCoinDetailsBean.getType() == 1){
                        dataBean = poolCoinDetailsBean.getData();
                        // miningUrl is comma-separated and at most three parts are shown. For
                        // "a,b", rows 1 and 2 are filled and row 3 stays hidden; any fourth part
                        // is ignored.
                        String miningUrls[]= dataBean.getMiningUrl().split(",");
                        // Rows 2 and 3 are hidden first, so a previously shown coin's extra
                        // addresses disappear when the new coin has fewer.
                        ll_address2.setVisibility(View.GONE);
                        ll_address3.setVisibility(View.GONE);
                        for (int i = 0;i<miningUrls.length;i++){
                            if (i==0){
                                tv_address1.setText(""+miningUrls[i]);
                            }
                            else if (i==1){
                                tv_address2.setText(""+miningUrls[i]);
                                ll_address2.setVisibility(View.VISIBLE);
                            }
                            else if (i==2){
                                tv_address3.setText(""+miningUrls[i]);
                                ll_address3.setVisibility(View.VISIBLE);
                            }
                            // Resetting the field to 1 fires onTextChanged, which already sees the
                            // new dataBean. The setText calls below then overwrite tv_Throughput
                            // and tv_rmoney.
                            edit.setText("1");
                            tv_NetworkHashrate.setText(dataBean.getNetworkHashrate());
                            tv_PoolHashrate.setText(dataBean.getPoolHashrate());
                            tv_Algorithm.setText(dataBean.getAlgorithm());
                            tv_NetworkDifficulty.setText(dataBean.getNetworkDifficulty());
                            tv_NextDifficulty.setText(dataBean.getNextDifficulty());
                            tv_NextDifficultyTime.setText(dataBean.getNextDifficultyTime());
                            tv_ThroughputUnit.setText(dataBean.getThroughputUnit());
                            tv_Throughput.setText(Util.GetNumber(dataBean.getThroughput()+""));
                            // The unit label copies the displayed coin name, so tv_currrncyname
                            // must be set before this request is made.
                            tv_ThroughputU.setText(tv_currrncyname.getText().toString().toUpperCase());

                            // A trend of exactly 0 sets no icon, so the previous image stays.
                            if (dataBean.getPriceTrend()>0){
                                iv_PriceTrend.setImageResource(R.mipmap.shangzhang);
                            }
                            else if(dataBean.getPriceTrend()<0){
                                iv_PriceTrend.setImageResource(R.mipmap.xiadie);
                            }
                            double worth=dataBean.getThroughput()
                                    *dataBean.getPrice();
                            // Price times exchange rate, rounded half-up to 2 places. The rate
                            // goes through a string so BigDecimal gets its decimal text; the price
                            // is taken from the double directly. Example: 2.5 × 6.9 = 17.25, shown
                            // as "￥17.25".
                            if(spUtil.getInt("moneykind",0)==1){
                                BigDecimal price=new BigDecimal(dataBean.getPrice());
                                BigDecimal rate=new BigDecimal(dataBean.getExchange()+"");
                                double yuanPrice=price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                BigDecimal exactWorth=new BigDecimal(worth);
                                double yuanWorth=exactWorth.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                tv_Price.setText("￥"+yuanPrice);
                                tv_rmoney.setText("≈ ￥ "+ Util.Multiplication(yuanPrice+"",dataBean.getThroughput()+""));
                            }
                            else if (spUtil.getInt("moneykind",0)==2){
                                tv_Price.setText("$"+ Util.GetTNumber(dataBean.getPrice()+""));
                                tv_rmoney.setText("≈ $ "+ Util.Multiplication(dataBean.getPrice()+"",dataBean.getThroughput()+""));
                            }


                            tv_CostRate.setText(dataBean.getCostRate());
                            tv_StartPayAmount.setText(dataBean.getStartPayAmount());
                            tv_PayTime.setText(dataBean.getPayTime());
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(MainstreamCurrencyDetaiAc.this,msg);
                }
            });
        }
        else{
            // Dismisses the dialog the caller showed before calling getData.
            loadingDialog.dismiss();
            ToastUtil.showToast(this,getResources().getString(R.string.internet_error));
        }
    }

    /**
     * spUtil and loadingDialog are created first because the watcher, initSwitcher's listener and
     * the requests all use them.
     */
    private void init(){
        spUtil = new SPUtil(this,"fileName");
        loadingDialog = new LoadingDialog(this,0);
        initSwitcher();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(dataBean!=null){
                    // A cleared field, or a lone decimal point, shows zero instead of parsing it.
                    if (charSequence.toString().equals("") || charSequence.toString().equals(".")){
                        if(spUtil.getInt("moneykind",0)==1){
                            tv_Throughput.setText("0");
                            tv_rmoney.setText("≈ ￥ 0");
                        }
                        else if (spUtil.getInt("moneykind",0)==2){
                            tv_Throughput.setText("0");
                            tv_rmoney.setText("≈ $ 0");
                        }
                    }
                    else{
                        // Same yuan-price rounding as in getData, so the calculator and the price
                        // line agree, e.g. 17.25 per coin.
                        if(spUtil.getInt("moneykind",0)==1){
                            BigDecimal price=new BigDecimal(dataBean.getPrice());
                            BigDecimal rate=new BigDecimal(dataBean.getExchange()+"");
                            double yuanPrice=price.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // Double.valueOf normalizes the entry before it is passed on, so "2"
                            // is sent as "2.0". Only "" and "." are screened above.
                            String throughput=Util.NMultiplication(Double.valueOf(charSequence.toString())+"",dataBean.getThroughput()+"");
                            tv_Throughput.setText(throughput);
                            tv_rmoney.setText("≈ ￥ "+Util.Multiplication(yuanPrice+"",throughput));
                        }
                        else if (spUtil.getInt("moneykind",0)==2){
                            String throughput=Util.NMultiplication(Double.valueOf(charSequence.toString())+"",dataBean.getThroughput()+"");
                            tv_Throughput.setText(throughput);
                            tv_rmoney.setText("≈ $ "+ Util.Multiplication(dataBean.getPrice()+"",throughput));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The currency label and kind are set once here. For any other moneykind value, kind stays
        // 0 and the chart uses the "$" branch.
        if (spUtil.getInt("moneykind",0)==1){
            kind = 1;
            tv_money.setText("CNY");
        }
        else if (spUtil.getInt("moneykind",0)==2){
            kind = 2;
            tv_money.setText("USD");
        }
    }

    //周期切换
    private void initSwitcher() {
        // The state is set before the listener is attached, so startup fires no chart request; the
        // initial chart comes from getCurrrencyData.
        mywitcher.setChecked(true);
        tv_day.setTextColor(getResources().getColor(R.color.system_color));
        tv_minue.setTextColor(getResources().getColor(R.color.white));
        mywitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means a 30-day chart and unchecked a 7-day chart. showLoading = 1
                // makes the request show and dismiss its own loading dialog.
                if (isChecked) {
                    tv_day.setTextColor(getResources().getColor(R.color.system_color));
                    tv_minue.setTextColor(getResources().getColor(R.color.white));
                    day = "30";
                    getPowChartData(code,day,1);
                } else {
                    day = "7";
                    tv_minue.setTextColor(getResources().getColor(R.color.system_color));
                    tv_day.setTextColor(getResources().getColor(R.color.white));
                    getPowChartData(code,day,1);
                }
            }
        });
    }

    /**
     * The list is replaced on each call. The detail and chart requests start only after the list
     * succeeds, because they need currencyId and code.
     */
    private void getCurrrencyData(){
        currencyListData = new ArrayList<>();
        if(NetWorkUtil.check(this)){
            // This dialog is dismissed by getData, its callbacks or the failure branches below.
            // The chart request with showLoading = 0 never touches it.
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->","币种列表："+data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data,CurrencyList.class);
                    if (currencyList.getType() == 1){
                        currencyListData.addAll(currencyList.getData());
                        // The popup is built as soon as the list arrives; until then the
                        // ll_currency click does nothing.
                        initCurrencyPopupWindow();
                        if (currencyList.getData().size()>0){
                            // On the first load the icon, names and titles come from the intent.
                            // Otherwise the list is searched for currencyId; that branch leaves
                            // the titles unchanged, and code keeps its old value if no id matches.
                            if (currencyId==0){
                                GlideUtil.loadImage(MainstreamCurrencyDetaiAc.this,"http://203.0.113.10:8011"+getIntent().getStringExtra("icon"),iv_curreney,R.mipmap.failimage,R.mipmap.failimage);
                                tv_currrncyname.setText(getIntent().getStringExtra("code").toUpperCase());
                                tv_title1.setText(getIntent().getStringExtra("code").toUpperCase()+" 全网算力");
                                tv_title2.setText(getIntent().getStringExtra("code").toUpperCase().toUpperCase()+" 价格走势");
                                currencyId = Integer.valueOf(getIntent().getStringExtra("position"));
                                code=getIntent().getStringExtra("code");
                            }
                            else{
                                for (int i = 0;i<currencyList.getData().size();i++){
                                    if (currencyId == currencyList.getData().get(i).getId()){
                                        GlideUtil.loadImage(MainstreamCurrencyDetaiAc.this,"http://203.0.113.10:8011"+currencyList.getData().get(i).getIcon(),iv_curreney,R.mipmap.failimage,R.mipmap.failimage);
                                        tv_currrncyname.setText(currencyList.getData().get(i).getCode().toUpperCase());
                                        code=currencyList.getData().get(i).getCode();
                                    }
                                }
                            }
                            // getData dismisses the dialog shown above. The chart passes 0 so it
                            // does not dismiss the dialog early.
                            getData();
                            getPowChartData(code,day,0);
                        }
                        else{
                            // An empty list shows a "no data" toast and closes the dialog, and no
                            // detail or chart request is made.
                            ToastUtil.showToast(MainstreamCurrencyDetaiAc.this,"没有数据");
                            loadingDialog.dismiss();
                        }
                    }
                    else{
                        // A non-1 type shows the server's content in an ErrorDialog.
                        loadingDialog.dismiss();
                        new ErrorDialog(MainstreamCurrencyDetaiAc.this,currencyList.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(MainstreamCurrencyDetaiAc.this,msg);
                }
            });
        }
        else{
            // The dialog was never shown on this path, so there is nothing to dismiss.
            ToastUtil.showToast(MainstreamCurrencyDetaiAc.this,"网络连接异常");
        }
    }

    private void initCurrencyPopupWindow(){
        // The listener gets an index into currencyListData. code and the coin name are set before
        // the requests because the chart reads code and getData copies tv_currrncyname into
        // tv_ThroughputU.
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int i) {
                currencyId = currencyListData.get(i).getId();
                code=currencyListData.get(i).getCode();
                GlideUtil.loadImage(MainstreamCurrencyDetaiAc.this,"http://203.0.113.10:8011"+currencyListData.get(i).getIcon(),iv_curreney,R.mipmap.failimage,R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode().toUpperCase());
                tv_title1.setText(currencyListData.get(i).getCode().toUpperCase() + " 全网算力");
                tv_title2.setText(currencyListData.get(i).getCode().toUpperCase() + " 价格走势");
                // Shown here; getData or its callback dismisses it.
                loadingDialog.show();
                getData();
                getPowChartData(code,day,0);
            }
        });
    }

    @OnClick({R.id.iv_left,R.id.ll_currency,R.id.iv_fz1,R.id.iv_fz2,R.id.iv_fz3})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.ll_currency:
                if (currencyPopupWindow!=null){
                    currencyPopupWindow.showAsDropDown(ll_currency,0,0);
                }
                break;
            case R.id.iv_fz1:
                copyText(tv_address1.getText().toString());
                break;
            case R.id.iv_fz2:
                copyText(tv_address2.getText().toString());
                break;
            case R.id.iv_fz3:
                copyText(tv_address3.getText().toString());
                break;
            default:
                break;
        }
    }

    private void copyText(String text){
        // Puts plain text on the system clipboard and confirms with a long toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(text);
        Toast.makeText(this,"复制成功",Toast.LENGTH_LONG).show();
    }

    /**
     * @param coinCode 币种名
     */
    private void getPowChartData(String coinCode, String days, final int showLoading){
        // showLoading selects who owns the loading dialog. With 1 this method shows and dismisses
        // it; with 0 the caller's dialog is left to getData.
        if (NetWorkUtil.checkNet(this)){
            if(showLoading==1){
                loadingDialog.show();
            }
            NetHelperNew.PowCoinChart(coinCode,days, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    // Dismissed before parsing, so the dialog closes even when the type is not 1.
                    if(showLoading==1){
                        loadingDialog.dismiss();
                    }
                    PowCoinChartBean powCoinChartBean = MyGson.getInstance().fromJson(data,PowCoinChartBean.class);
                    // A non-1 type leaves the existing chart as it is.
                    if (powCoinChartBean.getType() == 1){
                        float maxHashrate=0,minHashrate=0;
                        float maxPrice=0,minPrice=0;
                        List<LineChartTestBean> points = new ArrayList<>();
                        List<PowCoinChartBean.DataBean.ChartDataBean> chartData = powCoinChartBean.getData().getChartData();
                        String hashrateUnit="";
                        String currencySymbol="";
                        // Builds one point per entry. The x label is the date part after its first
                        // five characters, so "YYYY-MM-DD hh:mm" becomes "MM-DD". Each date part
                        // needs at least five characters for substring.
                        for(int i = 0;i<chartData.size();i++){
                            // hashrateUnit and currencySymbol end with the last entry's values. An
                            // empty list leaves both empty and builds an empty chart.
                            hashrateUnit=chartData.get(i).getHashrateUnit();
                            String[] date=chartData.get(i).getCreatedTime().split(" ");
                            int dateLength=date[0].length();
                            String time=date[0].substring(5,dateLength);
                            String price="";
                            // With kind 1, prices are converted using the exchange rate from this
                            // chart response, not the detail response. Float.valueOf below needs
                            // price to be a plain number string.
                            if(kind==1){
                                price=Util.Multiplication(chartData.get(i).getPrice() + "", powCoinChartBean.getData().getExchange()+"");
                                currencySymbol="￥";
                            }
                            else{
                                currencySymbol="$";
                                price= Util.GetTNumber(chartData.get(i).getPrice() + "");
                            }
                            points.add(new LineChartTestBean(
                                    time,Float.valueOf(chartData.get(i).getHashrate()+"").floatValue()
                                    ,Float.valueOf(price).floatValue()
                            ));
                        }
                        // Only maxima are searched. Both minima stay 0, so each axis starts at
                        // zero; if every value is 0 or below, the maximum also stays 0.
                        for(int i = 0;i<points.size();i++){
                            // maxHashrate tracks getFilingNumber and maxPrice tracks getTNumber.
                            // These become the upper bounds of the two Y axes.
                            if(points.get(i).getFilingNumber()>maxHashrate){
                                maxHashrate=points.get(i).getFilingNumber();
                            }
                            if(points.get(i).getTNumber()>maxPrice){
                                maxPrice=points.get(i).getTNumber();
                            }
                        }
                        tv_u.setText(hashrateUnit);

                        List<String> names = new ArrayList<>();
                        List<Integer> colour = new ArrayList<>();
                        names.add("算力");
                        names.add("价钱");
                        colour.add(getResources().getColor(R.color.line_blue));
                        colour.add(getResources().getColor(R.color.line_orange));
                        // A new manager is created for each response and replaces the previous
                        // reference.
                        dynamicLineChartManager2 = new DynamicLineChartDetailManager(mChart2, names, colour,30,hashrateUnit,currencySymbol);
                        dynamicLineChartManager2.setDescription("");
                        dynamicLineChartManager2.setYAxis(maxHashrate, minHashrate, 6,maxPrice,minPrice);
                        // Points are added in response order, with their index and the full list.
                        for (int i = 0;i<points.size();i++){
                            dynamicLineChartManager2.addEntry(points.get(i),i,points);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    // Shows no toast; only a dialog this call showed itself is dismissed, and the
                    // chart is left unchanged.
                    super.onError(msg);
                    if(showLoading==1){
                        loadingDialog.dismiss();
                    }
                }
            });
        }
        else{
            // The dialog has not been shown yet on this path, so only the toast appears.
            ToastUtil.showToast(this,getResources().getString(R.string.internet_error));
        }
    }
}
