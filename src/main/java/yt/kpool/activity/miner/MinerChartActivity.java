/*
 * Shows one miner's current stats and a line chart of its hashrate history. start() packs the
 * account, currency, name and summary values into the launch intent. onCreate calls initTitle
 * first, because it also creates the loading dialog that getData needs. initView fills the text
 * views from the intent extras. getData fetches the chart points, turns each one into a
 * time/hashrate entry, takes the unit from the first point and the largest hashrate for the Y
 * axis, then feeds the entries to a new chart manager.
 */
package yt.kpool.activity.miner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.bean.MinerCharBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DynamicLineChartManager;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TimeUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

public class MinerChartActivity extends AppCompatActivity {
    @BindView(R.id.dynamic_chart2)
    LineChart mChart2;
    /**
     * A new manager is created on each successful response.
     */
    private DynamicLineChartManager dynamicLineChartManager2;//曲线图管理类
    /**
     * Created in initTitle, which onCreate runs before getData shows it.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_Hashrate)
    TextView tv_Hashrate;
    @BindView(R.id.tv_Hashrate24H)
    TextView tv_Hashrate24H;
    @BindView(R.id.tv_LastShare)
    TextView tv_LastShare;
    @BindView(R.id.tv_Reject)
    TextView tv_Reject;
    @BindView(R.id.tv_unit)
    TextView tv_unit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miner_chart);
        ButterKnife.bind(this);
        initTitle();
        initView();
        getData();
    }

    private void initView() {
        tv_Hashrate.setText(getHashrate());
        tv_Hashrate24H.setText(getHashrate24H());
        // The LastShare string is reformatted by TimeUtil before it is shown.
        tv_LastShare.setText(TimeUtil.dataString2String(getLastShare()));
        //百分比格式

        NumberFormat.getPercentInstance().setMaximumFractionDigits(1);//设置保留小数位
        // The float is shown as it is with "%" appended; for example, 1.5 becomes "1.5%".
        tv_Reject.setText(getReject()+"%");

    }

    private void getData() {
        // Without a network connection, neither the loading dialog nor the request runs.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetOwnMinersChart(getChildAccountID(), getCurrencyID(), getName(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "矿工图表数据：" + data);
                    // Dismissed before parsing, so the dialog closes on any successful response,
                    // whatever its type.
                    loadingDialog.dismiss();
                    MinerCharBean minerBean = MyGson.getInstance().fromJson(data, MinerCharBean.class);
                    if (minerBean.getType() == 1) {
                        final List<MinerCharBean.DataBean> dataBeans = minerBean.getData();
                        List<LineChartTestBean> list = new ArrayList<>();
                        String unit = "";
                        float max = 0;
                        //  获取一些初始数据保存
                        for (int i = 0; i < dataBeans.size(); i++) {
                            // The unit comes from the first point only; an empty list leaves the
                            // unit "" and max at 0.
                            if (i == 0) {
                                unit = dataBeans.get(i).getHashrateUnit();
                            }
                            // A point whose time fails to parse is left out of the chart, but its
                            // hashrate still counts toward max.
                            try {
                                list.add(new LineChartTestBean(TimeUtil.dealDateFormatNomm(dataBeans.get(i).getCreatedTime()), (float) dataBeans.get(i).getHashrate()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // max starts at 0, so it is never below 0; for example, hashrates 3.2,
                            // 5.1 and 4.0 give a max of 5.1.
                            if (dataBeans.get(i).getHashrate() > max) {
                                max = (float) dataBeans.get(i).getHashrate();
                            }

                        }
                        //传进去小曲线的list,颜色集合,曲线集合长度,单位
                        List<String> names = new ArrayList<>();
                        List<Integer> colour = new ArrayList<>();
                        names.add("矿工");
                        colour.add(getResources().getColor(R.color.white));
                        tv_unit.setText(unit + "");
                        // One series, so names and colour each hold exactly one entry.
                        dynamicLineChartManager2 = new DynamicLineChartManager(mChart2, names, colour, 48, unit);
                        dynamicLineChartManager2.setDescription("");
                        // The Y axis runs from 0 up to the largest hashrate found above.
                        dynamicLineChartManager2.setYAxis(max, 0, 6);
                        // Entries are added in the order the server returned them.
                        for (int i = 0; i < list.size(); i++) {
                            dynamicLineChartManager2.addEntry(list.get(i));
                        }
                    } else {
                        new ErrorDialog(MinerChartActivity.this, minerBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(MinerChartActivity.this, msg);
                }
            });
        }
    }

    /**
     * Reject is stored as a float and read back by getReject with getFloatExtra.
     */
    public static void start(Activity activity, String childAccountID, String currencyID
            , String name, String hashrate, String hashrate24H, String lastShare, float reject) {
        Intent intent = new Intent(activity, MinerChartActivity.class);
        intent.putExtra("ChildAccountID", childAccountID);
        intent.putExtra("CurrencyID", currencyID);
        intent.putExtra("Name", name);
        intent.putExtra("Hashrate", hashrate);
        intent.putExtra("Hashrate24H", hashrate24H);
        intent.putExtra("LastShare", lastShare);
        intent.putExtra("Reject", reject);
        activity.startActivity(intent);
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle(getName());

        // The loading dialog is created here, so initTitle must run before getData.
        loadingDialog = new LoadingDialog(MinerChartActivity.this, 0);
    }

    public String getName() {
        return getIntent().getStringExtra("Name");
    }

    public String getHashrate() {
        return getIntent().getStringExtra("Hashrate");
    }

    public String getHashrate24H() {
        return getIntent().getStringExtra("Hashrate24H");
    }

    public String getLastShare() {
        return getIntent().getStringExtra("LastShare");
    }

    /**
     * Returns 0 when the extra is missing.
     */
    public float getReject() {
        return getIntent().getFloatExtra("Reject", 0);
    }

    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }

    public String getCurrencyID() {
        return getIntent().getStringExtra("CurrencyID");
    }

}
