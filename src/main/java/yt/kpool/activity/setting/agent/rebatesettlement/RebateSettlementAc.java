/*
 * Shows a paged list of rebate settlement records for one currency between two dates, with a
 * currency picker and a date picker. onCreate binds the views, fills the defaults in initView,
 * then fetches the currency list; only after that succeeds does it set currencyId and call
 * getNetData for the first page. getNetData reads the two date text views and the shared
 * pageIndex, currencyId and kind fields, and appends each returned page to the list the adapter
 * holds. Search, currency selection and pull-to-refresh clear that list and restart at page 1,
 * while load-more advances pageIndex and rolls it back when a page fails.
 */
package yt.kpool.activity.setting.agent.rebatesettlement;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import yt.kpool.adapter.RebateSettlementAdapter;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.RebateSettlementBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

public class RebateSettlementAc extends AppCompatActivity

{

    private CurrencyPopupWindow currencyPopupWindow;
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private RebateSettlementAdapter rebateSettlementAdapter;
    private List<CurrencyList.DataBean> currencyListData;
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    /**
     * Zero means no currency chosen yet; getCurrrencyData then takes the first returned currency,
     * otherwise it keeps this id and only refreshes the icon and code shown for it.
     */
    private int currencyId = 0;

    private LoadingDialog loadingDialog;
    private String nowDate = "";
    /**
     * Default and picked dates are both written with this pattern, and startTime, endTime and
     * getFormatDate read that same text back, so requests carry year-month-day strings.
     */
    private SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
    private TimePickerView pvTimeDay;
    /**
     * Set to 1 by the start-date row and 2 by the end-date row; the picker listener uses it to
     * choose which text view receives the date, and at its initial 0 neither changes.
     */
    private int startOrEnd = 0;
    /**
     * One-based page number sent with each request; reset to 1 whenever the list is cleared.
     */
    private int pageIndex = 1;
    /**
     * Accumulates every page received; the adapter is built on this same list, so clearing it here
     * also empties what is shown.
     */
    private List<RebateSettlementBean.DataBean> list;
    /**
     * 1 = 显示加载框
     * 2 = 下拉刷新或加载更多
     */
    private int kind = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_rebatesettlement);
        ButterKnife.bind(this);
        initView();
        getCurrrencyData();
    }

    /**
     * Requests one page for currencyId, the two displayed dates and pageIndex. kind picks the
     * progress UI, either the modal dialog or the recycler's own indicator, and both callbacks
     * close the same one that was opened.
     */
    private void getNetData() {
        if (kind == 1)
            loadingDialog.show();
        NetHelperNew.ProportionStatementList(currencyId + "", startTime(), endTime(), pageIndex + "", new HttpUtils.HttpCallback()

        {
            @Override
            public void onSuccess(String data) {
                if (kind == 1)
                    loadingDialog.dismiss();
                else
                    mRecyclerView.refreshComplete(10);
                RebateSettlementBean rebateSettlementBean = MyGson.getInstance().fromJson(data, RebateSettlementBean.class);
                // A type of 1 marks success; any other value carries a message in content, shown
                // as a toast.
                if (rebateSettlementBean.getType() == 1) {
                    // An empty page leaves the list untouched and only tells the user there is
                    // nothing to show.
                    if (rebateSettlementBean.getData().size() > 0) {
                        list.addAll(rebateSettlementBean.getData());
                        rebateSettlementAdapter.setListData(list);
                        rebateSettlementAdapter.notifyDataSetChanged();
                    } else
                        ToastUtil.showToast(RebateSettlementAc.this, "没有可查询数据");
                } else {
                    // A failed further page is asked for again by the next load-more.
                    if (pageIndex > 1)
                        pageIndex--;
                    ToastUtil.showToast(RebateSettlementAc.this, rebateSettlementBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (kind == 1)
                    loadingDialog.dismiss();
                else
                    mRecyclerView.refreshComplete(10);
                // Same rollback as a refused page: if page 3 fails, pageIndex returns to 2 and the
                // next load-more asks for 3 again; page 1 is never decremented.
                if (pageIndex > 1)
                    pageIndex--;
                ToastUtil.showToast(RebateSettlementAc.this, msg);
            }

        }

        );

    }

    private String startTime() {
        return tv_startTime.getText().toString();
    }

    private String endTime() {
        return tv_endTime.getText().toString();

    }

    /**
     * Sets the default range to the 30 days ending today, prepares the year-month-day picker, and
     * wires the recycler view with refresh and load-more handlers that share the list and paging
     * fields with getNetData.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this, 0);
        currencyListData = new ArrayList<CurrencyList.DataBean>();
        Calendar c = Calendar.getInstance();
        // Calendar.add with a negative day count rolls back across month and year boundaries, so
        // the start date is always a valid calendar day.
        c.add(Calendar.DATE, -30);
        Date startDate = c.getTime();
        tv_startTime.setText(ymd.format(startDate));
        tv_endTime.setText(ymd.format(new Date(System.currentTimeMillis())));
        pvTimeDay = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // The picker only offers years 2017 through 2030.
        pvTimeDay.setRange(2017, 2030);
        pvTimeDay.setCyclic(false);
        pvTimeDay.setCancelable(true);
        pvTimeDay.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (startOrEnd == 1) {
                    tv_startTime.setText(ymd.format(date));


                } else if (startOrEnd == 2) {
                    tv_endTime.setText(ymd.format(date));
                }
            }
        });
        nowDate = ymd.format(new Date(System.currentTimeMillis()));
        list = new ArrayList<>();
        rebateSettlementAdapter = new RebateSettlementAdapter(this, list);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(rebateSettlementAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.d_13)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        // Pull-to-refresh empties the list and reloads page 1 with kind 2, so the header indicator
        // rather than the dialog shows progress.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                rebateSettlementAdapter.notifyDataSetChanged();
                kind = 2;
                pageIndex = 1;
                getNetData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Further pages are requested only once at least 10 rows are held; with 7 rows,
                // pageIndex stays at 1 and the footer is simply closed.
                if (list.size() >= 10) {
                    pageIndex++;
                    kind = 2;
                    getNetData();
                } else
                    mRecyclerView.refreshComplete(10);
            }
        });
    }

    /**
     * Nothing is fetched if the network check fails, since the first getNetData call is made only
     * from this success callback.
     */
    private void getCurrrencyData() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    if (currencyList.getType() == 1) {
                        // The popup is built from currencyListData after it is filled, so the
                        // currency row does nothing until this response succeeds.
                        currencyListData.addAll(currencyList.getData());
                        initCurrencyPopupWindow();
                        if (currencyList.getData().size() > 0) {
                            if (currencyId == 0) {
                                // The icon path from the server is appended to a fixed host to
                                // form the image URL; failimage serves as both placeholder and
                                // error image.
                                GlideUtil.loadImage(RebateSettlementAc.this, "http://203.0.113.10:8011" + currencyList.getData().get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                                tv_currrncyname.setText(currencyList.getData().get(0).getCode().toUpperCase());
                                currencyId = currencyList.getData().get(0).getId();
                            } else {
                                // When an id is already set, a matching entry only updates the
                                // icon and uppercase code; if none matches, the previous display
                                // remains.
                                for (int i = 0; i < currencyList.getData().size(); i++) {
                                    if (currencyId == currencyList.getData().get(i).getId()) {
                                        GlideUtil.loadImage(RebateSettlementAc.this, "http://203.0.113.10:8011" + currencyList.getData().get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                                        tv_currrncyname.setText(currencyList.getData().get(i).getCode().toUpperCase());
                                    }
                                }
                            }
                        }
                        // Runs even when the currency list is empty, in which case currencyId is
                        // still 0 in the query.
                        getNetData();
                    } else
                        new ErrorDialog(RebateSettlementAc.this, currencyList.getContent()).show();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(RebateSettlementAc.this, msg);
                }
            });
        }
    }

    private void initCurrencyPopupWindow() {
        // Choosing a currency by its position in currencyListData switches currencyId and starts a
        // fresh page-1 query with the loading dialog.
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int position) {
                currencyId = currencyListData.get(position).getId();
                GlideUtil.loadImage(RebateSettlementAc.this, "http://203.0.113.10:8011" + currencyListData.get(position).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(position).getCode().toUpperCase());
                list.clear();
                rebateSettlementAdapter.notifyDataSetChanged();
                pageIndex = 1;
                kind = 1;
                getNetData();
            }
        });
    }

    /**
     * Both title views close the screen; the date rows open the shared picker seeded with the
     * current field text; search restarts paging at page 1.
     */
    @OnClick({R.id.title_left, R.id.title_center, R.id.ly_start_time, R.id.ly_end_time, R.id.search, R.id.ll_currency})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_center:
                finish();
                break;
            case R.id.ly_start_time:
                startOrEnd = 1;
                pvTimeDay.setTime(getFormatDate(tv_startTime.getText().toString()));
                pvTimeDay.show();

                break;
            case R.id.ly_end_time:
                startOrEnd = 2;
                pvTimeDay.setTime(getFormatDate(tv_endTime.getText().toString()));
                pvTimeDay.show();
                break;
            case R.id.search:
                list.clear();
                rebateSettlementAdapter.notifyDataSetChanged();
                pageIndex = 1;
                kind = 1;
                getNetData();
                break;
            case R.id.ll_currency:
                // The popup exists only after the currency list has loaded successfully.
                if (currencyPopupWindow != null) {
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                }
                break;
        }
    }

    /**
     * Returns null when the text cannot be parsed as year-month-day; the date text views are only
     * filled through ymd, so their text parses.
     */
    private Date getFormatDate(String strdate) {
        Date date = null;
        try {
            date = ymd.parse(strdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
