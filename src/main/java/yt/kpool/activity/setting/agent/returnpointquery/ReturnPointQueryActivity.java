/*
 * Queries agent rebate records for one currency and a date range, and shows the records with a
 * total amount and a balance. onCreate fills both date labels with the range from one month ago to
 * today, prepares the date picker, starts the currency request, and builds the list. When
 * currencies arrive, the first becomes the selection, a popup is built for switching, and
 * refreshClear runs. The refresh button, pull-to-refresh, date picks and currency picks all go
 * through refreshClear as well, which empties the list and calls getdata. getdata sends the
 * currency id and the text of both date labels, so those labels hold the query range shared
 * between the picker and the request.
 */
package yt.kpool.activity.setting.agent.returnpointquery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.ReturnPointAdapter;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.ReturnPointBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

/**
 * 代理返点查询
 */

public class ReturnPointQueryActivity extends AppCompatActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_Balance)
    TextView tv_Balance;
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    private LoadingDialog loadingDialog;
    private TimePickerView pvTimeDay;
    private CurrencyPopupWindow currencyPopupWindow;
    /**
     * Currency choices from the server; the popup and the selection handler both index into it by
     * position.
     */
    private List<CurrencyList.DataBean> currencyListData;
    private ReturnPointAdapter returnPointAdapter;
    /**
     * Shared with returnPointAdapter; after initList it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<ReturnPointBean.DataBean.ProportionRunningsBean> dataBeanList;
    /**
     * Sent with every query. It stays 0 until a non-empty currency list arrives or a currency is
     * picked.
     */
    private int currencyId;
    private String currencycode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_point_query);
        ButterKnife.bind(this);
        // Must come first: it fills tv_starttime and tv_endtime, which getdata sends as the query
        // range.
        initPvTimeYear();
        // init only starts an asynchronous request; its success path calls refreshClear, which
        // needs the dataBeanList and returnPointAdapter that initList creates next.
        init();
        initList();
    }

    private void initList() {

        dataBeanList = new ArrayList<>();
        returnPointAdapter = new ReturnPointAdapter(this, dataBeanList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(returnPointAdapter);
        //添加空view需要在调用setLayoutManager之前设置
        mRecyclerView.setEmptyView(findViewById(R.id.empty));
        findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-view refresh button reruns the query with the current labels and
                // currency.
                refreshClear();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        //分割线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.d_1)
                .setPadding(R.dimen.d_0)
                .setColorResource(R.color.colorLine)
                .build();

        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshClear();
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so each query returns the whole range at once; the listener attached
        // next does nothing.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    private void refreshClear() {
        // getdata appends with addAll, so the list is emptied first to keep the previous query's
        // rows out of the new result.
        dataBeanList.clear();
        returnPointAdapter.notifyDataSetChanged();
        getdata();
    }

    private void init() {
        loadingDialog = new LoadingDialog(this, 0);
        // The network check guards only the currency request. With no network, a toast is shown
        // and no query runs until a manual refresh, which then queries with currencyId 0.
        if (NetWorkUtil.checkNet(this)) {
            getCurrrencyData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }

    }


    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.ll_currency, R.id.ll_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_currency://币种
                // The popup exists only after the currency list has loaded, so taps before that do
                // nothing.
                if (null != currencyPopupWindow) {
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                }
                break;
            case R.id.ll_endtime://结束时间
                // The shared picker opens at the date shown in this label, and startOrEnd tells
                // its callback which label to overwrite.
                startOrEnd = 2;
                pvTimeDay.setTime(getFormatDate(tv_endtime.getText().toString()));
                pvTimeDay.show();
                break;
            case R.id.ll_finish://关闭页面
                finish();
                break;
            case R.id.ll_starttime://开始时间
                startOrEnd = 1;
                pvTimeDay.setTime(getFormatDate(tv_starttime.getText().toString()));
                pvTimeDay.show();
                break;
            default:
                break;
        }
    }

    /**
     * One yyyy-MM-dd format both writes the labels and parses them back for the picker, so label
     * text and picker dates stay consistent.
     */
    private SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 0 until the first date tap, then 1 for the start label and 2 for the end label.
     */
    private int startOrEnd = 0;

    /**
     * Returns null, after printing the stack trace, when the text is not in yyyy-MM-dd form.
     */
    private Date getFormatDate(String time) {
        Date date = null;
        try {
            date = ymd.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    //初始化时间
    private void initPvTimeYear() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of the month: from the 31st, when the previous month has 30
        // days, the start becomes the 30th, so the range is one calendar month ending today.
        calendar.add(Calendar.MONTH,-1);//月份减1
        Date date=calendar.getTime();

        tv_starttime.setText(ymd.format(date));
        tv_endtime.setText(ymd.format(new Date(System.currentTimeMillis())));

        pvTimeDay = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        pvTimeDay.setRange(2017, 2030);
        pvTimeDay.setCyclic(false);
        pvTimeDay.setCancelable(true);
        //时间选择后回调
        pvTimeDay.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (startOrEnd == 1) {
                    tv_starttime.setText(ymd.format(date));
                } else if (startOrEnd == 2) {
                    tv_endtime.setText(ymd.format(date));
                }
                // Every pick, even of the date already shown, clears the list and queries again
                // with both labels' current text.
                refreshClear();
            }
        });

    }

    /**
     * 返点明细信息查询
     */
    private void getdata() {
        // If check fails, nothing is requested or shown, and the list that refreshClear emptied
        // stays empty; only a pull-to-refresh header is stopped.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // The range is read from the label text rather than from stored Date values, so
            // whatever the picker last wrote is what the server receives; currencyId is sent as a
            // decimal string.
            NetHelperNew.ProportionList(currencyId+"", tv_starttime.getText().toString().trim(), tv_endtime.getText().toString().trim(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "返点查询" + data);
                    ReturnPointBean returnPointBean = MyGson.getInstance().fromJson(data, ReturnPointBean.class);
                    // Type 1 marks success; any other type leaves the list empty and shows the
                    // server's content message.
                    if (returnPointBean.getType() == 1) {

                        // The totals are overwritten on each success, while the records are
                        // appended to the list that refreshClear emptied.
                        tv_totalAmount.setText(returnPointBean.getData().getTotalAmount() + "");
                        tv_Balance.setText(returnPointBean.getData().getBalance() + "");
                        // Called on every response path, errors included, so the pull-to-refresh
                        // header does not stay visible.
                        mRecyclerView.refreshComplete(10);
                        dataBeanList.addAll(returnPointBean.getData().getProportionRunnings());
                        returnPointAdapter.notifyDataSetChanged();


                    } else {
                        mRecyclerView.refreshComplete(10);
                        ToastUtil.showToast(ReturnPointQueryActivity.this, returnPointBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showToast(ReturnPointQueryActivity.this, msg);
                }
            });

        } else {
            mRecyclerView.refreshComplete(10);
        }
    }


    private void initCurrencyPopupWindow() {
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int position) {
                // The position comes from the popup, which was built from this same
                // currencyListData, so the index points at the tapped currency.
                currencyId = currencyListData.get(position).getId();
                currencycode = currencyListData.get(position).getCode();
                // The icon path from the server is appended to a fixed base URL, and failimage
                // serves as both placeholder and error image.
                GlideUtil.loadImage(ReturnPointQueryActivity.this, "http://203.0.113.10:8011" + currencyListData.get(position).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(position).getCode().toUpperCase());
                // Picking a currency immediately clears the list and reruns the query.
                refreshClear();
            }
        });
    }


    /**
     * 获取币种类型
     */
    private void getCurrrencyData() {
        // A new list on each call; the popup built in onSuccess keeps indexing this instance.
        currencyListData = new ArrayList<>();
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {

                    Log.i("-->", "币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    if (currencyList.getType() == 1) {
                        currencyListData.addAll(currencyList.getData());
                        // The popup is built even from an empty list; only a non-empty list
                        // selects a default currency and updates the icon and name.
                        initCurrencyPopupWindow();
                        if (currencyList.getData().size() > 0) {
                            currencycode = currencyList.getData().get(0).getCode();
                            currencyId = currencyList.getData().get(0).getId();
                            GlideUtil.loadImage(ReturnPointQueryActivity.this, "http://203.0.113.10:8011" + currencyListData.get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                            tv_currrncyname.setText(currencyListData.get(0).getCode().toUpperCase());
                        }
                        // Runs even with no currencies, querying with currencyId 0. The loading
                        // dialog shown above is left up here, and getdata shows and dismisses it
                        // again.
                        refreshClear();

                    } else {

                        // On a failed type no query follows, so the dialog must be dismissed here.
                        loadingDialog.dismiss();
                        new ErrorDialog(ReturnPointQueryActivity.this, currencyList.getContent()).show();
                    }


                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(ReturnPointQueryActivity.this, msg);
                }
            });
        }


    }


}
