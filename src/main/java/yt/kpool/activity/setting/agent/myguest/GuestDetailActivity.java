/*
 * Shows one guest's mining summary for a chosen currency and links onward to that guest's
 * sub-accounts and hierarchical mode. inits starts getCurrrencyData, which loads the currency
 * list, builds the currency popup, selects the first currency and then calls getData. getData
 * fetches details for the current currencyId and the guest's user id, fills the text fields and
 * rebuilds the hashrate line chart. Picking a currency in the popup overwrites currencyId and
 * currencycode and calls getData again. The click handlers read the shared state left by these
 * loads: proportionId from the last detail load, and the current currency id and code.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.GuestDetailBean;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.AgentLineChartManager;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TimeUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

/**
 * 说明：客户详情
 */
public class GuestDetailActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    /**
     * The keys "UserID" and "UserName" must match those read by getUserID and getName.
     */
    public static void start(Activity activity, String userId, String userName) {
        Intent intent = new Intent(activity, GuestDetailActivity.class);
        intent.putExtra("UserID", userId);
        intent.putExtra("UserName", userName);
        activity.startActivity(intent);
    }

    public String getName() {
        return getIntent().getStringExtra("UserName");
    }

    public String getUserID() {
        return getIntent().getStringExtra("UserID");
    }

    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;

    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_remount)
    TextView tv_remount;
    @BindView(R.id.tv_Balance)
    TextView tv_Balance;
    @BindView(R.id.tv_ProportionName)
    TextView tv_ProportionName;
    @BindView(R.id.tv_totalMinerOnNumber)
    TextView tv_totalMinerOnNumber;
    @BindView(R.id.tv_MinerOnNumber)
    TextView tv_MinerOnNumber;
    @BindView(R.id.tv_MinerOffNumber)
    TextView tv_MinerOffNumber;
    @BindView(R.id.tv_Hashrate)
    TextView tv_Hashrate;
    @BindView(R.id.tv_Hashrate24H)
    TextView tv_Hashrate24H;

    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;//币种选择


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_detail);
        ButterKnife.bind(this);
        inits();

    }


    private void inits() {
        tv_username.setText(getName());
        loadingDialog = new LoadingDialog(this, 0);

        // Without a network, only a toast appears and nothing loads; getCurrrencyData then runs
        // its own NetWorkUtil.check before sending.
        if (NetWorkUtil.checkNet(this)) {
            getCurrrencyData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }


    }

    /**
     * Stays 0 until a detail load succeeds, so tapping the hierarchical entry earlier passes 0.
     */
    private int proportionId;

    /**
     * 获取币种列表
     */
    private List<CurrencyList.DataBean> currencyListData;

    private void getCurrrencyData() {
        // A new list is created before the request; the popup built on success receives this same
        // list reference, so popup positions match it.
        currencyListData = new ArrayList<>();
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    if (currencyList.getType() == 1) {
                        currencyListData.addAll(currencyList.getData());
                        // The popup is built even when the list is empty.
                        initCurrencyPopupWindow();

                        if (currencyList.getData().size() > 0) {
                            // With an empty list, currencyId keeps 0 and currencycode keeps "",
                            // yet getData still runs and requests currency "0".
                            currencycode = currencyList.getData().get(0).getCode();
                            currencyId = currencyList.getData().get(0).getId();
                            //加载图片
                            GlideUtil.loadImage(GuestDetailActivity.this, "http://203.0.113.10:8011" + currencyListData.get(0).getIcon(),
                                    iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                            tv_currrncyname.setText(currencyListData.get(0).getCode().toUpperCase());

                        }
                        getData();

                    } else {
                        new ErrorDialog(GuestDetailActivity.this, currencyList.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(GuestDetailActivity.this, msg);
                }
            });
        }
    }


    /**
     * 币种弹框
     */
    private CurrencyPopupWindow currencyPopupWindow; //页面弹出层

    private void initCurrencyPopupWindow() {
        // A new popup replaces the old one on each successful currency load.
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int position) {

                // position indexes currencyListData, the same list the popup was given.
                currencyId = currencyListData.get(position).getId();
                currencycode = currencyListData.get(position).getCode();
                GlideUtil.loadImage(GuestDetailActivity.this, "http://203.0.113.10:8011" + currencyListData.get(position).getIcon(),
                        iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(position).getCode().toUpperCase());
                // Each selection reloads the details for the newly chosen currency.
                getData();

            }
        });
    }

    /**
     * Each success builds a new AgentLineChartManager on the same mChart2 and fills it with the
     * fresh points.
     */
    private void getData() {

        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // currencyId is sent as text, for example 0 becomes "0".
            NetHelperNew.GuestDetails(currencyId + "", getUserID(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "客户详情：" + data);

                    GuestDetailBean guestDetailBean = MyGson.getInstance().fromJson(data, GuestDetailBean.class);
                    if (guestDetailBean.getType() == 1) {

                        GuestDetailBean.DataBean dataBean = guestDetailBean.getData();
                        // Kept for the hierarchical-mode click.
                        proportionId = dataBean.getProportionID();

                        // The sum is computed before it becomes text, so a Balance of 1.5 and a
                        // TotalSett of 2.0 give "3.5" to Util.GetNumber rather than joined digits.
                        tv_totalAmount.setText(Util.GetNumber((dataBean.getBalance() + dataBean.getTotalSett()) + ""));
                        tv_remount.setText(Util.GetNumber(dataBean.getTotalSett() + ""));
                        tv_Balance.setText(Util.GetNumber(dataBean.getBalance() + ""));
                        tv_ProportionName.setText(dataBean.getProportionName());
                        // Total machines are online plus offline, for example 3 online and 2
                        // offline show "5台".
                        tv_totalMinerOnNumber.setText((dataBean.getMinerOnNumber() + dataBean.getMinerOffNumber()) + "台");
                        tv_MinerOnNumber.setText(dataBean.getMinerOnNumber() + "台");
                        tv_MinerOffNumber.setText(dataBean.getMinerOffNumber() + "台");
                        tv_Hashrate.setText(Util.FormatHashrate(dataBean.getHashrate()) + "");
                        tv_Hashrate24H.setText(Util.FormatHashrate(dataBean.getHashrate24H()) + "");

                        //折线图表
                        List<GuestDetailBean.DataBean.HashrateChartBean> dataBeans = dataBean.getHashrateChart();
                        List<LineChartTestBean> list = new ArrayList<>();
                        String unit = "";
                        float maxHashrate = 0;
                        // Only the first point supplies the unit. A point whose CreatedTime fails
                        // to parse is logged and left off the chart, but its hashrate still counts
                        // toward maxHashrate.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (i == 0) {
                                unit = dataBeans.get(i).getHashrateUnit();
                            }
                            try {
                                list.add((new LineChartTestBean((TimeUtil.dealDateFormatNomm(dataBeans.get(i).getCreatedTime())), (float) (dataBeans.get(i).getHashrate()))));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // maxHashrate starts at 0, so with no points, or none above 0, the
                            // tracked maximum stays 0.
                            if (dataBeans.get(i).getHashrate() > maxHashrate) {
                                maxHashrate = (float) dataBeans.get(i).getHashrate();
                            }
                        }

                        List<String> names = new ArrayList<>();
                        List<Integer> colour = new ArrayList<>();

                        // One series with one label and one colour, matching the single list of
                        // points added below.
                        names.add("矿工");
                        colour.add(getResources().getColor(R.color.black3));

                        tv_unit.setText(unit + "");
                        lineChartManager = new AgentLineChartManager(mChart2, names, colour, 48, unit);
                        lineChartManager.setDescription("");
                        // The tracked maximum and 0 are passed before any entry is added.
                        lineChartManager.setYAxis(maxHashrate, 0, 6);
                        // Points go in server order, each after the axis setup above.
                        for (int i = 0; i < list.size(); i++) {
                            lineChartManager.addEntry(list.get(i));
                        }
                    } else {
                        // A type other than 1 shows a toast and leaves the earlier values and
                        // chart on screen.
                        ToastUtil.showToast(GuestDetailActivity.this, guestDetailBean.getContent());
                    }


                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(GuestDetailActivity.this, msg);
                }
            });
        }


    }


    @OnClick({R.id.ll_finish, R.id.ll_hierarchical, R.id.ll_currency, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.ll_currency:
                // The popup is null until a currency list has loaded successfully, so taps before
                // that are ignored.
                if (currencyPopupWindow != null)
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                break;
            case R.id.ll_hierarchical:
                HierarchicalModeActivity.start(this, proportionId);
                break;
            case R.id.btn_submit:
                // Passes the currency selected now; before any currency loads this sends "0" and
                // "".
                GuestChildAountActivity.start(this, getUserID(), currencyId + "",currencycode);
                break;
            default:
                break;
        }
    }

    /**
     * The chart drawn by the manager that getData creates.
     */
    @BindView(R.id.dynamic_chart2)
    LineChart mChart2;//算力折线图
    private AgentLineChartManager lineChartManager;

    /**
     * currencycode keeps "" and currencyId keeps 0 until the currency list loads or the user picks
     * a currency.
     */
    private String currencycode="";
    private int currencyId=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 32 reloads the details; the request code is not checked.
        if (resultCode == 32) {
            getData();

        }
    }
}
