/*
 * Shows mining-pool figures for one currency and one sub-account: a hashrate line chart, mining
 * addresses, price and expected income, and account balances. onActivityCreated draws a flat
 * placeholder chart, reads the account state and the starting currency from the host activity's
 * OnSelectPersonListener, and then loads the currency list. That list fixes currencyId, after
 * which getData sends its requests with currencyId and childaccountId and fills the views from the
 * answers. The popup, the switch, EventBus posts and the Observer methods change those two ids or
 * refresh the data. The host activity must implement OnSelectPersonListener, or onAttach throws.
 */
package yt.kpool.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yt.kpool.R;
import yt.kpool.activity.personal.FastLookActivity;
import yt.kpool.bean.ChildAccountBean;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.bean.MinerCharBean;
import yt.kpool.bean.PoolAccountInfoBean;
import yt.kpool.bean.PoolCoinDetailsBean;
import yt.kpool.interfac.Observer;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DynamicLineChartManager;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TextSwitcherAnimation;
import yt.kpool.util.TimeUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;
import yt.kpool.view.pop.CurrencyPopupWindow;

/**
 * Implements the pager adapter's Laziable type and Observer, whose fragmentRefresh, updatePerson
 * and updateCurrency methods let outside code change the shown account or currency.
 */
public class OrePoolFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable, Observer {

    @BindView(R.id.tv_PoolHashrate)
    TextView tv_PoolHashrate;
    @BindView(R.id.tv_NetworkHashrate)
    TextView tv_NetworkHashrate;
    @BindView(R.id.tv_NetworkDifficulty)
    TextView tv_NetworkDifficulty;
    @BindView(R.id.tv_CostRate)
    TextView tv_CostRate;
    @BindView(R.id.tv_StartPayAmount)
    TextView tv_StartPayAmount;
    @BindView(R.id.tv_PayTime)
    TextView tv_PayTime;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.tv_address2)
    TextView tv_address2;
    @BindView(R.id.tv_address3)
    TextView tv_address3;
    @BindView(R.id.tv_Balance)
    TextView tv_Balance;
    @BindView(R.id.tv_Profit24H)
    TextView tv_Profit24H;
    @BindView(R.id.tv_Hashrate24H)
    TextView tv_Hashrate24H;
    @BindView(R.id.tv_OffMinerNumber)
    TextView tv_OffMinerNumber;
    @BindView(R.id.tv_onlinenum)
    TextView tv_onlinenum;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.tv_Throughput)
    TextView tv_Throughput;
    @BindView(R.id.tv_Price)
    TextView tv_Price;
    @BindView(R.id.btn_fastlook)
    Button btn_fastlook;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    /**
     * Drawn through dynamicLineChartManager2, which is built in init and built again on each
     * successful chart answer.
     */
    @BindView(R.id.dynamic_chart2)
    LineChart mChart2;
    /**
     * Checking it calls getChildaccount and unchecking it calls getData; initSwitcher sets the
     * listener and the colours of tv_day and tv_minue.
     */
    @BindView(R.id.mywitcher)
    Switch mywitcher;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_minue)
    TextView tv_minue;
    @BindView(R.id.tv_unit)
    TextView tv_unit;//算力单位
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;//币种单位
    @BindView(R.id.tv_unit2)
    TextView tv_unit2;//币种单位
    @BindView(R.id.tv_Hashrate24Hunit)
    TextView tv_Hashrate24Hunit;//24小时算力单位
    @BindView(R.id.tv_dayunit)
    TextView tv_dayunit;//24小时收益单位
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    @BindView(R.id.textSwitcher)
    TextSwitcher textSwitcher;


    /**
     * Shown or hidden by the pool details answer, depending on how many mining addresses it lists.
     */
    @BindView(R.id.ll_address2)
    LinearLayout ll_address2;

    @BindView(R.id.ll_address3)
    LinearLayout ll_address3;


    //动态曲线图
    private DynamicLineChartManager dynamicLineChartManager2;

    /**
     * Null until the currency list loads, so the ll_currency click checks it before showing the
     * popup.
     */
    private CurrencyPopupWindow currencyPopupWindow;
    /**
     * Replaced with a new empty list on each getCurrrencyData call and filled only on success;
     * popup positions and updateCurrency lookups index into it.
     */
    private List<CurrencyList.DataBean> currencyListData;
    /**
     * Zero means no currency is chosen yet, and getCurrrencyData then takes the first currency in
     * the list; the value is sent as a string in every request.
     */
    private int currencyId;
    /**
     * Shown for the currency list, chart and sub-account requests, and dismissed in both success
     * and error callbacks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Its "moneykind" value picks the price display: 1 gives yuan converted with the exchange
     * rate, 2 gives dollars, and any other value leaves the price and income text unchanged.
     */
    private SPUtil spUtil;

    /**
     * Last successful pool details, kept so setUserVisibleHint can reformat price and income
     * without a new request; null until the first success.
     */
    private PoolCoinDetailsBean.DataBean dataBean;
    /**
     * Set in onAttach and cleared in onDetach; the currency-list and chart callbacks test it for
     * null to tell that the fragment has been detached.
     */
    private OnSelectPersonListener onSelectPersonListener;
    /**
     * Zero stands for the total of all sub-accounts; otherwise it holds a sub-account id from the
     * listener or from updatePerson.
     */
    private int childaccountId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fg_orepool, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because both helpers need the activity; loadingDialog must exist before
        // getCurrrencyData shows it.
        loadingDialog = new LoadingDialog(getActivity(), 0);
        spUtil = new SPUtil(getActivity(), "fileName");
        // init registers with EventBus; onDestroyView unregisters it, so the two calls must stay
        // paired across these lifecycle methods.
        init();
        initTextSwitcher();
        initSwitcher();
        // initAccount must run before getCurrrencyData, because getData sends the childaccountId
        // it sets.
        initAccount();
        // Read before the currency list is requested, since a value of 0 makes the answer pick the
        // first currency.
        currencyId = onSelectPersonListener.getCurrencyId();
        getCurrrencyData();
    }

    /**
     * EventBus delivers String posts here on the main thread; only "123" reloads the data, and any
     * other string is logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(String string) {
        Log.i("-->", "================" + string);
        if (string.equals("123")) {
            getData();
        }
    }

    /**
     * Registers with EventBus and draws a flat placeholder chart before any data arrives.
     */
    private void init() {
        //动态曲线图初始化
        EventBus.getDefault().register(this);
        List<LineChartTestBean> linelist = new ArrayList<>();
        String hashrateUnit = "";
        float maxHashrate = 6;
        // Adds 49 points with empty labels and value 0, and sets the unit to "T" on the first
        // pass, so the chart is a flat line at zero under a top of 6.
        for (int n = 0; n < 49; n++) {
            if (n == 0) {
                hashrateUnit = "T";
            }
            linelist.add(new LineChartTestBean("", 0));
        }
        List<String> names = new ArrayList<>();
        List<Integer> colour = new ArrayList<>();
        names.add("矿工");
        colour.add(getResources().getColor(R.color.white));
        tv_unit.setText("" + hashrateUnit);
        // One series with a single name and a white colour; getData builds the manager the same
        // way with the real unit.
        dynamicLineChartManager2 = new DynamicLineChartManager(mChart2, names, colour, 48, hashrateUnit);
        dynamicLineChartManager2.setDescription("");
        dynamicLineChartManager2.setYAxis(maxHashrate, 0, 6);
        for (int i = 0; i < linelist.size(); i++) {
            dynamicLineChartManager2.addEntry(linelist.get(i));
        }

    }

    /**
     * Sets the label, button text, icon and childaccountId for three cases: fast-look mode shows
     * the listener's sub-account as read-only; otherwise type 1 is the total with id 0, and any
     * other type is the listener's sub-account.
     */
    private void initAccount() {
        if (onSelectPersonListener.getIsFastLogin()) {//快速查看
            btn_fastlook.setText("返回登录账号");
            iv_account.setImageDrawable(this.getActivity().getResources().getDrawable(R.mipmap.daohang2));
            childaccountId = onSelectPersonListener.childAccountId();
            tv_person.setText(onSelectPersonListener.childAccountName() + " （只读页面）");
        } else {
            btn_fastlook.setText("快速查看");
            iv_account.setImageDrawable(this.getActivity().getResources().getDrawable(R.mipmap.daohang));
            if (onSelectPersonListener.getchildAccountType() == 1) {//合计
                childaccountId = 0;
                tv_person.setText("合计");
            } else { //子账号
                childaccountId = onSelectPersonListener.childAccountId();
                tv_person.setText(onSelectPersonListener.childAccountName());
            }
        }
    }

    //请求币种列表
    private void getCurrrencyData() {
        // The list is replaced before the network check, so with no network it stays empty, the
        // popup stays null and getData is not called.
        currencyListData = new ArrayList<>();
        if (!NetWorkUtil.check(getActivity())) {
            return;
        }
        loadingDialog.show();
        NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.dismiss();
                // Left the page before the answer came: the host and its listener are gone.
                if (onSelectPersonListener == null) {
                    return;
                }
                Log.i("-->", "币种列表：" + json);
                CurrencyList currencyList = MyGson.getInstance().fromJson(json, CurrencyList.class);
                // Type 1 marks success; any other type shows the server's content text in an
                // ErrorDialog.
                if (currencyList.getType() == 1) {
                    // The popup is built over this same list object, so popup position i is entry
                    // i here.
                    currencyListData.addAll(currencyList.getData());
                    //初始化币种选择框
                    initCurrencyPopupWindow();
                    //设置默认币种图标
                    if (currencyList.getData().size() > 0) {
                        // With no currency chosen, the first entry becomes current and is reported
                        // to the host. Otherwise only the matching entry's icon and code are
                        // shown: for currencyId 5 and ids 3, 5, 7 the second entry is used, and
                        // with no match the header keeps its old text.
                        if (currencyId == 0) {
                            GlideUtil.loadImage(getActivity(), "http://203.0.113.1:8011" + currencyList.getData().get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                            tv_currrncyname.setText(currencyList.getData().get(0).getCode().toUpperCase());//币种名称
                            currencyId = currencyList.getData().get(0).getId();
                            onSelectPersonListener.selectCurrency(currencyId);
                        } else {
                            for (int i = 0; i < currencyList.getData().size(); i++) {
                                if (currencyId == currencyList.getData().get(i).getId()) {
                                    GlideUtil.loadImage(getActivity(), "http://203.0.113.1:8011" + currencyList.getData().get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                                    tv_currrncyname.setText(currencyList.getData().get(i).getCode().toUpperCase());//币种名称
                                }
                            }
                        }
                    }

                    // Runs once currencyId is settled, even when the list is empty and currencyId
                    // may still be 0.
                    getData();
                } else {
                    new ErrorDialog(getContext(), currencyList.getContent()).show();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                loadingDialog.dismiss();
                ToastUtil.showToast(getActivity(), error);
            }
        });
    }

    private void initCurrencyPopupWindow() {
        // The callback gets a position in currencyListData; it switches currencyId, updates the
        // header, tells the host and reloads all data.
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, getActivity(), new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int pos) {
                currencyId = currencyListData.get(pos).getId();
                GlideUtil.loadImage(getActivity(), "http://203.0.113.1:8011" + currencyListData.get(pos).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(pos).getCode().toUpperCase());//币种名称
                onSelectPersonListener.selectCurrency(currencyId);
                getData();
            }
        });
    }

    /**
     * Sends the chart request and then the pool details and account info requests, each with the
     * same currencyId and childaccountId. The loading dialog belongs only to the chart request, so
     * it can close before the other two answer.
     */
    private void getData() {
        //矿工属性图表
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.GetOwnMinersChart("" + childaccountId, currencyId + "", "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    Log.i("-->", "矿工图表数据：" + json);
                    loadingDialog.dismiss();
                    if (onSelectPersonListener == null) {
                        return;
                    }
                    // Type 1 marks success; otherwise the server's content text is shown in an
                    // ErrorDialog.
                    MinerCharBean minerBean = MyGson.getInstance().fromJson(json, MinerCharBean.class);
                    if (minerBean.getType() == 1) {
                        List<MinerCharBean.DataBean> data = minerBean.getData();
                        List<LineChartTestBean> linelist = new ArrayList<>();
                        String hashrateUnit = "";
                        // maxHashrate ends as the largest hashrate and becomes the top of the Y
                        // axis. For points 2.5, 4.1 and 3.0 the top is 4.1. With empty data the
                        // unit stays "" and the top stays 0.
                        float maxHashrate = 0;
                        for (int m = 0; m < data.size(); m++) {
                            if (m == 0) {
                                // The unit comes from the first point only and labels the whole
                                // chart.
                                hashrateUnit = data.get(m).getHashrateUnit();
                            }
                            // A point whose time fails to parse is left off the chart, but its
                            // hashrate still counts toward maxHashrate.
                            try {
                                linelist.add(new LineChartTestBean(TimeUtil.dealDateFormatNomm(data.get(m).getCreatedTime()), (float) data.get(m).getHashrate()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (data.get(m).getHashrate() > maxHashrate) {
                                maxHashrate = (float) data.get(m).getHashrate();
                            }
                        }

                        List<String> names = new ArrayList<>();
                        List<Integer> colour = new ArrayList<>();
                        names.add("矿工");
                        colour.add(getResources().getColor(R.color.white));
                        tv_unit.setText("" + hashrateUnit);
                        // A new manager replaces the one from init or from an earlier answer, so
                        // the chart is redrawn from the new points alone.
                        dynamicLineChartManager2 = new DynamicLineChartManager(mChart2, names, colour, 48, hashrateUnit);
                        dynamicLineChartManager2.setDescription("");
                        dynamicLineChartManager2.setYAxis(maxHashrate, 0, 6);
                        for (int i = 0; i < linelist.size(); i++) {
                            dynamicLineChartManager2.addEntry(linelist.get(i));
                        }
                    } else {
                        new ErrorDialog(getActivity(), minerBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), error);
                }
            });
        }
        //矿池币种信息
        if (NetWorkUtil.check(getActivity())) {
            // No loading dialog here; the fields update whenever this answer arrives.
            NetHelperNew.PoolCoinDetails(currencyId + "", "" + childaccountId, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    Log.i("-->", "矿池详情数据：" + json);
                    PoolCoinDetailsBean poolCoinDetailsBean = MyGson.getInstance().fromJson(json, PoolCoinDetailsBean.class);
                    if (poolCoinDetailsBean.getType() == 1) {
                        dataBean = poolCoinDetailsBean.getData();
                        // miningUrl is a comma-separated list and only the first three entries are
                        // shown. An empty string splits to one empty element, so row one shows
                        // blank and rows two and three are hidden. With three or more entries all
                        // three rows show.
                        String[] miningAddress = dataBean.getMiningUrl().split(",");
                        for (int i = 0; i < miningAddress.length; i++) {
                            // Each index fills its own row; indexes past 2 are ignored.
                            if (i == 0)
                                tv_address1.setText("" + miningAddress[i]);
                            if (i == 1)
                                tv_address2.setText("" + miningAddress[i]);
                            if (i == 2)
                                tv_address3.setText("" + miningAddress[i]);
                        }
                        // A string of only commas splits to zero elements; then no row text is
                        // set, row one keeps its old text, and rows two and three are hidden.
                        if (miningAddress.length == 1 || miningAddress.length == 0) {
                            ll_address2.setVisibility(View.GONE);
                            ll_address3.setVisibility(View.GONE);
                        }
                        if (miningAddress.length == 2) {
                            ll_address2.setVisibility(View.VISIBLE);
                            ll_address3.setVisibility(View.GONE);
                        }
                        if (miningAddress.length >= 3) {
                            ll_address2.setVisibility(View.VISIBLE);
                            ll_address3.setVisibility(View.VISIBLE);
                        }

                        tv_NetworkHashrate.setText(dataBean.getNetworkHashrate());//全网算力
                        tv_PoolHashrate.setText(dataBean.getPoolHashrate());//矿池算力
                        tv_NetworkDifficulty.setText(dataBean.getNetworkDifficulty());//网络难度
                        // The label is built from the throughput unit the server returns.
                        tv_dayunit.setText("每" + dataBean.getThroughputUnit() + "日理论收益");
                        tv_dayunit.requestLayout();
                        // Income is throughput times price, e.g. throughput 0.5 at price 200 gives
                        // 100; setUserVisibleHint computes the same value, so change both
                        // together.
                        double income = dataBean.getThroughput() * dataBean.getPrice();//收益
                        // The setting is read again for each branch; a value that is neither 1 nor
                        // 2 leaves tv_Price and tv_Throughput as they were.
                        if (spUtil.getInt("moneykind", 0) == 1) {
                            BigDecimal usdPrice = new BigDecimal(dataBean.getPrice());
                            // The exchange rate goes through a String, so BigDecimal gets its
                            // decimal form (6.9) rather than the binary expansion of the double.
                            // Both products round half-up to 2 places: price 200 × 6.9 = 1380.00,
                            // and income 100 × 6.9 = 690.00.
                            BigDecimal rate = new BigDecimal(dataBean.getExchange() + "");
                            double price = usdPrice.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                            // BigDecimal(double) keeps the double's binary expansion, and the
                            // rounding to 2 places below removes its tail digits.
                            BigDecimal usdIncome = new BigDecimal(income);
                            double throughPutPrice = usdIncome.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // DecimalFormat "0.00" always prints two decimals, so 1380.0 shows as
                            // 1380.00.
                            tv_Price.setText("￥" + new DecimalFormat("0.00").format(price));//币种价格
                            // The text reads amount, space, currency code, then "≈￥" and the
                            // converted income.
                            tv_Throughput.setText(Util.GetNumber(dataBean.getThroughput() + "") + " " + dataBean.getCode() + "≈￥" + new DecimalFormat("0.00").format(throughPutPrice));//预计收益
                        } else if (spUtil.getInt("moneykind", 0) == 2) {
                            // Dollar values skip the BigDecimal step and are rounded by
                            // DecimalFormat's default half-even rule.
                            tv_Price.setText("$" + new DecimalFormat("0.00").format(dataBean.getPrice()));//币种价格
                            tv_Throughput.setText(Util.GetNumber(dataBean.getThroughput() + "") + " " + dataBean.getCode() + "≈$" + new DecimalFormat("0.00").format(income));//预计收益
                        }
                        // Cost rate, start-pay amount and pay time are shown exactly as the server
                        // sends them.
                        tv_CostRate.setText(dataBean.getCostRate());
                        tv_StartPayAmount.setText(dataBean.getStartPayAmount());
                        tv_PayTime.setText(dataBean.getPayTime());

                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    ToastUtil.showToast(getActivity(), error);
                }
            });
            //账户信息详情
            NetHelperNew.PoolAccountInfo(currencyId + "", "" + childaccountId, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    Log.i("-->", "子帐号信息详情数据：" + json);
                    PoolAccountInfoBean poolAccountInfoBean = MyGson.getInstance().fromJson(json, PoolAccountInfoBean.class);
                    if (poolAccountInfoBean.getType() == 1) {
                        PoolAccountInfoBean.DataBean data = poolAccountInfoBean.getData();
                        tv_onlinenum.setText(data.getOnMinerNumber() + "");//在线矿工数
                        tv_OffMinerNumber.setText(data.getOffMinerNumber() + "");//离线矿工数
                        // A value with exactly one space, such as "12.5 T", splits into the number
                        // "12.5" and the unit "T"; any other shape leaves both views unchanged.
                        String[] hashrate24HParts = data.getHashrate24H().split(" ");
                        if (hashrate24HParts.length == 2) {
                            tv_Hashrate24H.setText("" + hashrate24HParts[0]);
                            tv_Hashrate24H.requestLayout();
                            tv_Hashrate24Hunit.setText("" + hashrate24HParts[1]);
                        }
                        tv_Profit24H.setText(Util.GetNumber(data.getProfit24H() + ""));//24小时收益
                        tv_Balance.setText(Util.GetNumber(data.getBalance() + ""));//钱包余额
                        // Copies whatever currency code the header shows when this answer arrives.
                        tv_unit1.setText("" + tv_currrncyname.getText().toString());//币种单位
                        tv_unit2.setText("" + tv_currrncyname.getText().toString());//币种单位
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    ToastUtil.showToast(getActivity(), error);
                }
            });
        }
    }

    /**
     * Called on every visibility change, whether the page is being shown or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("-->", "===================setUserVisibleHint");
        //同步价格和收益的钱币单位
        if (dataBean != null) {
            double income = dataBean.getThroughput() * dataBean.getPrice();
            if (spUtil.getInt("moneykind", 0) == 1) {//人民币
                BigDecimal usdPrice = new BigDecimal(dataBean.getPrice());
                BigDecimal rate = new BigDecimal(dataBean.getExchange() + "");
                double price = usdPrice.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                BigDecimal usdIncome = new BigDecimal(income);
                double throughPutPrice = usdIncome.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tv_Price.setText("￥" + new DecimalFormat("0.00").format(price));//币种价格
                tv_Throughput.setText(Util.GetNumber(dataBean.getThroughput() + "") + " " + dataBean.getCode() + "≈￥" + new DecimalFormat("0.00").format(throughPutPrice));//预计收益
            } else if (spUtil.getInt("moneykind", 0) == 2) {//美元
                tv_Price.setText("$" + new DecimalFormat("0.00").format(dataBean.getPrice()));//币种价格
                tv_Throughput.setText(Util.GetNumber(dataBean.getThroughput() + "") + " " + dataBean.getCode() + "≈$" + new DecimalFormat("0.00").format(income));//预计收益
            }
        }
    }

    /**
     * The checked state decides both the colours of the two labels and which request follows.
     */
    private void initSwitcher() {
        mywitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    tv_day.setTextColor(getResources().getColor(R.color.system_color));
                    tv_minue.setTextColor(getResources().getColor(R.color.white));
                    // Only the checked state requests the sub-account list.
                    getChildaccount();
                } else {
                    tv_minue.setTextColor(getResources().getColor(R.color.system_color));
                    tv_day.setTextColor(getResources().getColor(R.color.white));
                    getData();
                }
            }
        });
    }

    /**
     * Loads the sub-account list for the current currency; a success only closes the dialog, and a
     * non-1 type shows the server's content as a toast.
     */
    private void getChildaccount() {
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.GetChildAccount(currencyId + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    loadingDialog.dismiss();
                    Log.i("-->", "矿池子账户列表：" + json);
                    ChildAccountBean childAccountBean = MyGson.getInstance().fromJson(json, ChildAccountBean.class);
                    if (childAccountBean.getType() != 1) {
                        ToastUtil.showToast(getActivity(), childAccountBean.getContent());
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), error);
                }
            });
        }
    }

    /**
     * Bound to eight ids; mywitcher has no case of its own and falls to default, since its change
     * listener does the work.
     */
    @OnClick({R.id.btn_fastlook, R.id.ll_currency, R.id.ll_menu, R.id.iv_tips, R.id.iv_usa, R.id.iv_ou, R.id.iv_china, R.id.mywitcher})
    public void onClick(View view) {
        ClipboardManager cmb;
        switch (view.getId()) {
            // Each copy button puts the trimmed text of its address row on the clipboard.
            case R.id.iv_china://第一个地址复制
                cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_address1.getText().toString().trim());
                ToastUtil.showToast(getActivity(), "已复制到剪贴板");
                break;
            case R.id.iv_usa://第二个地址复制
                cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_address2.getText().toString().trim());
                ToastUtil.showToast(getActivity(), "已复制到剪贴板");
                break;
            case R.id.iv_ou://第三个地址复制
                cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_address3.getText().toString().trim());
                ToastUtil.showToast(getActivity(), "已复制到剪贴板");
                break;
            case R.id.ll_menu:
                // Passes 2 and the current sub-account id to the host activity.
                onSelectPersonListener.selectPersonLayout(2, childaccountId);
                break;
            case R.id.ll_currency:
                if (currencyPopupWindow != null)
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                break;
            case R.id.btn_fastlook:
                // In fast-look mode the host gets 5 and 0; otherwise FastLookActivity starts with
                // request code 12.
                if (onSelectPersonListener.getIsFastLogin()) {//快速查看
                    onSelectPersonListener.selectPersonLayout(5, 0);
                } else {
                    startActivityForResult(new Intent(getContext(), FastLookActivity.class), 12);

                }
                break;
            case R.id.iv_tips://提示
                // Shows a fixed message in a snackbar.
                Util.showSnackBar(getActivity(), "余额提示");
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the host lacks the listener, because most methods here call it without a
        // null check.
        if (!(activity instanceof OnSelectPersonListener)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        onSelectPersonListener = (OnSelectPersonListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detach see null and return early.
        onSelectPersonListener = null;
    }

    /**
     * Fills the text switcher with ten lines made from a fixed prefix and the numbers 0 to 9 and
     * hands them to TextSwitcherAnimation.
     */
    private void initTextSwitcher() {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("循环....." + i);
        }
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each view is a white, single-line text that ends in an ellipsis when too long;
                // tapping it shows its current text in a toast.
                final TextView t = new TextView(getActivity());
                t.setTextColor(getResources().getColor(R.color.white));
                t.setSingleLine();
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Toast.makeText(getActivity(), t.getText().toString(), Toast.LENGTH_SHORT).show();
                    }
                });
                return t;
            }
        });
        new TextSwitcherAnimation(textSwitcher, list).create();

    }

    @Override
    public void fragmentRefresh(int type) {
    }

    @Override
    public void updatePerson(int type, String name, int id) {
        if (type == 1) {//合计
            tv_person.setText("合计");
            childaccountId = 0;
            getData();
        } else { //子账号
            tv_person.setText(name);
            childaccountId = id;
        }
        if (type == 6) {
            getData();
        }
        Log.i("-->", type + "OrderPoolfragment" + name);
        if (type == 3) {
            btn_fastlook.setText("返回登录账号");
            iv_account.setImageDrawable(this.getActivity().getResources().getDrawable(R.mipmap.daohang2));
            tv_person.setText(name + " （只读页面）");
        } else {
            btn_fastlook.setText("快速查看");
            iv_account.setImageDrawable(this.getActivity().getResources().getDrawable(R.mipmap.daohang));
        }
    }

    @Override
    public void updateCurrency(int type, String name, int id) {
        currencyId = id;
        for (int i = 0; i < currencyListData.size(); i++) {
            if (currencyListData.get(i).getId() == id) {
                GlideUtil.loadImage(getActivity(), "http://203.0.113.1:8011" + currencyListData.get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode().toUpperCase());//币种名称
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so events stop reaching this fragment once its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
