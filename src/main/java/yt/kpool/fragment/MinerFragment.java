/*
 * Shows a paged, filterable list of miners for one child account and currency, with batch delete
 * and move-to-group actions. onAttach takes the host activity as an OnSelectPersonListener, which
 * supplies the starting currency and child account ids and receives currency picks.
 * onActivityCreated builds the views and popups, then fetches the currency list, and a successful
 * answer with at least one currency starts the first page load through refreshClear. The filters
 * (currencyId, childaccountId, State, Sort, MinerGroupID and the search box text) are shared
 * fields: each control changes one of them and calls refreshClear, which empties the list and asks
 * getData for page 1. The host pushes account and currency changes through the Observer methods
 * updatePerson and updateCurrency, and an EventBus string event can run a refresh left pending by
 * an account change.
 */
package yt.kpool.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yt.kpool.R;
import yt.kpool.activity.miner.AddMinerRemarkActivity;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.adapter.MinerListAdapter;
import yt.kpool.bean.BaseBean;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.MinerBean;
import yt.kpool.bean.MinerGroupBean;
import yt.kpool.interfac.Observer;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DensityUtil;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ContentDialog;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;
import yt.kpool.view.pop.CurrencyPopupWindow;
import yt.kpool.view.pop.MinerGroupPop;
import yt.kpool.view.pop.MinerSelectPop;
import yt.kpool.view.pop.MoveMinerGroupPop;

public class MinerFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable, Observer {
    /**
     * Pending-refresh flag, set by updatePerson when the account switches into or out of read-only
     * mode, and consumed once by handleData.
     */
    private boolean isUserVisibleRefresh = false;
    /**
     * Holds 0 or 1: 1 while the last updatePerson call had type 3, so a later call can tell that
     * the mode changed.
     */
    private int fastloginNum = 0;
    /**
     * Mirrors whether the ll_operation bar is shown, so the show and hide animations play only
     * when the state actually changes.
     */
    private boolean isOperation = false;
    /**
     * True while the ll_add panel is open; most click handlers close it as a side effect.
     */
    private boolean isAdd = false;
    private boolean isSearch = false;
    private LoadingDialog loadingDialog;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * notifying the adapter is what changes the rows; position i here matches key i in the
     * adapter's getIsCheck map.
     */
    private List<MinerBean.DataBean.MinerListBean> dataBeanList;
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private MinerListAdapter minerListAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String key = "";
    /**
     * Next page to request: reset to 1 by refreshClear and pull-to-refresh, and raised by one
     * after each successful page.
     */
    private int pagenum = 1;
    /**
     * Status filter sent to the server; the four tabs set -1, 1, 0 and -2 in that order, and -1 is
     * the starting value that matches tab 1.
     */
    private int State = -1;
    /**
     * Sort option sent to the server; the type popup sets it to the chosen index plus one.
     */
    private int Sort = 1;
    /**
     * Group filter; -1 is the id of the synthetic all-groups entry built in getOwnMinerGroup, and
     * account or currency changes reset it to that.
     */
    private int MinerGroupID = -1;
    @BindView(R.id.rl_out)
    RelativeLayout rl_out;
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_operation)
    LinearLayout ll_operation;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    private OnSelectPersonListener onSelectPersonListener;
    private MinerSelectPop minerSelectPop;
    /**
     * A value of 0 from the host makes getCurrrencyData fall back to the first currency in the
     * list.
     */
    private int currencyId;
    /**
     * While this is 0, getData sends no request and shows zero counts.
     */
    private int childaccountId;
    @BindView(R.id.tv_change)
    TextView tv_change;
    private List<CurrencyList.DataBean> currencyListData;
    private CurrencyPopupWindow currencyPopupWindow;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Set while a miner-list request is outstanding, so load-more cannot start a second one.
     */
    private boolean isRefresh = false;
    /**
     * Counter bumped for every miner-list request; each callback compares against it to see
     * whether it is still the newest.
     */
    private int requestNum = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; binding right after fills every @BindView
        // field before onActivityCreated uses them.
        View view = inflater.inflate(R.layout.fg_miner, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initview must come first: it creates loadingDialog, which getCurrrencyData shows, and
        // minerListAdapter, which the fast-login branch below configures.
        initview();
        initMinerTypeSelectPop();
        // Read before the currency request so the success callback can match it against the
        // returned list.
        currencyId = onSelectPersonListener.getCurrencyId();
        getCurrrencyData();
        // getData, reached from the currency success path through refreshClear, needs this nonzero
        // to send anything.
        childaccountId = onSelectPersonListener.childAccountId();
        // Fast-login opens a read-only view: a different account icon, a suffix on the name, no
        // select-all checkbox and an adapter told to match.
        if (onSelectPersonListener.getIsFastLogin()) {
            iv_account.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.daohang2));
            tv_person.setText(onSelectPersonListener.childAccountName() + " （只读页面）");
            checkbox.setVisibility(View.GONE);
            minerListAdapter.setIsFastLogin(true);
        } else {
            iv_account.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.daohang));
            tv_person.setText(onSelectPersonListener.childAccountName());
            checkbox.setVisibility(View.VISIBLE);
            minerListAdapter.setIsFastLogin(false);
        }

    }

    private void getCurrrencyData() {
        // A fresh list each call, so the popup built on success never shows currencies from an
        // earlier fetch.
        currencyListData = new ArrayList<>();
        // With no network nothing is requested, so no currency popup is built and no first page is
        // loaded.
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    // Left the page before the answer came: the host and its listener are gone.
                    if (onSelectPersonListener == null) {
                        return;
                    }
                    Log.i("-->", "币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    // Only type 1 counts as success; any other type shows the server's content
                    // text in an error dialog.
                    if (currencyList.getType() == 1) {
                        currencyListData.addAll(currencyList.getData());
                        initCurrencyPopupWindow();
                        // An empty currency list builds an empty popup and loads no miners.
                        if (currencyList.getData().size() > 0) {
                            // No currency id was given, so the first entry fills the header and
                            // becomes the current id, and the host is told about it.
                            if (currencyId == 0) {
                                //默认显示第一个币种
                                GlideUtil.loadImage(getActivity(), "http://203.0.113.10:8011" + currencyList.getData().get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                                tv_currrncyname.setText(currencyList.getData().get(0).getCode().toUpperCase());
                                currencyId = currencyList.getData().get(0).getId();//如果没有传币种id，重置为默认币种
                                onSelectPersonListener.selectCurrency(currencyId);
                            } else {
                                // Finds the entry with the given id to fill the header icon and
                                // code; if none matches, the header is left as it was and the list
                                // still loads with that id.
                                for (int i = 0; i < currencyList.getData().size(); i++) {
                                    if (currencyId == currencyList.getData().get(i).getId()) {
                                        GlideUtil.loadImage(getActivity(), "http://203.0.113.10:8011" + currencyList.getData().get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                                        tv_currrncyname.setText(currencyList.getData().get(i).getCode().toUpperCase());
                                    }
                                }
                            }
                            // Runs for both branches, so the first page always loads with the
                            // currency settled above.
                            refreshClear();
                        }
                    } else {
                        new ErrorDialog(getContext(), currencyList.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);
                }
            });

        }

    }

    /**
     * Built only after the currency list arrives; until then currencyPopupWindow is null and the
     * currency click does nothing.
     */
    private void initCurrencyPopupWindow() {
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, getActivity(), new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {

            @Override
            public void selectHouseLayout(int i) {
                // Index i refers to currencyListData, so the popup must show that same list; this
                // updates the header and tells the host, but does not reload the list here.
                currencyId = currencyListData.get(i).getId();
                GlideUtil.loadImage(getActivity(), "http://203.0.113.10:8011" + currencyListData.get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode().toUpperCase());
                onSelectPersonListener.selectCurrency(currencyId);

            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later call through onSelectPersonListener depends on this cast, so a host that
        // does not implement the interface fails at attach time.
        if (!(activity instanceof OnSelectPersonListener)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        onSelectPersonListener = (OnSelectPersonListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the listener is null; of the network callbacks, only the currency success
        // one checks for this.
        onSelectPersonListener = null;

    }


    private void initMinerTypeSelectPop() {
        minerSelectPop = new MinerSelectPop(getActivity(), new MinerSelectPop.OnSelectHouseLayoutListener() {

            @Override
            public void selectHouseLayout(int i) {
                Log.i("-->", "选择矿工类型：" + i);
                // Maps a zero-based popup index to the server's sort value, so the third option (i
                // = 2) sends Sort 3, and then reloads from page 1.
                Sort = i + 1;
                refreshClear();
            }

            @Override
            public void selectName(String name) {
                // The popup reports the label separately, so the header text changes only through
                // this callback.
                tv_sort.setText(name);
            }
        });
    }

    private void initview() {
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(getActivity(), 0);
        // Tab 1 starts selected, in white, matching the initial State of -1.
        radioButton1.setChecked(true);
        radioButton1.setTextColor(getResources().getColor(R.color.white));
        radioButton2.setTextColor(getResources().getColor(R.color.black3));
        radioButton3.setTextColor(getResources().getColor(R.color.black3));
        radioButton4.setTextColor(getResources().getColor(R.color.black3));
        dataBeanList = new ArrayList<>();

        // The adapter calls clickCheck whenever a single row's checkbox changes.
        minerListAdapter = new MinerListAdapter(getActivity(), dataBeanList, new MinerListAdapter.OnCheckBoxListener() {
            @Override
            public void clickCheck() {
                // A change to any single row clears the select-all box, even if every row is still
                // checked.
                checkbox.setChecked(false);
                Map<Integer, Boolean> isCheck = minerListAdapter.getIsCheck();
                boolean anyChecked = false;
                // Scans every row's check state; the first checked row shows the operation bar if
                // it is hidden.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (isCheck.get(i)) {
                        anyChecked = true;
                        if (!isOperation) {
                            isOperation = true;
                            ll_operation.setVisibility(View.VISIBLE);
                            ll_operation.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popbottomshow));
                        }
                    }
                }
                // With no row checked, the bar is hidden again, so it shows exactly when some row
                // is selected.
                if ((!anyChecked) && isOperation) {
                    isOperation = false;
                    ll_operation.setVisibility(View.GONE);
                    ll_operation.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popbottomhidden));
                }
            }
        });

        // The plain adapter is wrapped so the LRecyclerView can add its refresh header and
        // load-more footer around the rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(minerListAdapter);
        // The empty view and its tv_refresh button live in the inflated layout, which is why
        // getView() must already exist here.
        mRecyclerView.setEmptyView(getView().findViewById(R.id.empty));
        getView().findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user retry from the empty state with the same filters.
                refreshClear();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        //添加HorizontalDivider
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.d_1)
                .setPadding(R.dimen.d_0)
                .setColorResource(R.color.colorLine)
                .build();
        mRecyclerView.addItemDecoration(divider);
        // Same reset as refreshClear, but it passes false so the pull header shows progress
        // instead of the loading dialog.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagenum = 1;
                dataBeanList.clear();
                minerListAdapter.notifyDataSetChanged();
                getData(pagenum, false);
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        // pagenum already points at the next page because the success path raises it, so this just
        // asks for it.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(pagenum, false);
            }
        });

        edit_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // Searches with the current box text and reloads from page 1.
                    key = edit_content.getText().toString();
                    refreshClear();
                    return true;
                }
                return false;
            }
        });
        // Select-all sets every row's check state and redraws, then shows or hides the operation
        // bar to match.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox.isChecked()) {
                    minerListAdapter.initCheck(true);
                    minerListAdapter.notifyDataSetChanged();
                    if (!isOperation) {
                        isOperation = true;
                        ll_operation.setVisibility(View.VISIBLE);
                        ll_operation.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popbottomshow));
                    }
                } else {
                    minerListAdapter.initCheck(false);
                    minerListAdapter.notifyDataSetChanged();
                    if (isOperation) {
                        isOperation = false;
                        ll_operation.setVisibility(View.GONE);
                        ll_operation.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popbottomhidden));
                    }
                }
            }
        });

    }

    private void getData(int pageIndex, boolean showLoading) {
        // With no child account selected, no request is made. The four tabs just show zero counts
        // and the list stays as it is. Without a request the refresh or load-more ends here.
        if (childaccountId == 0) {
            radioButton1.setText("全部\n" + 0);
            radioButton2.setText("在线\n" + 0);
            radioButton3.setText("离线\n" + 0);
            radioButton4.setText("失效\n" + 0);
            mRecyclerView.refreshComplete(10);
        } else {
            if (NetWorkUtil.check(getActivity())) {
                // While isRefresh is set, a later load-more returns without sending anything. A
                // first page is always sent, and the answer to any earlier request is then dropped.
                // Both the success and error callbacks of the last request clear the flag.
                if (!isRefresh || pageIndex == 1) {
                    isRefresh = true;
                    // Example: a page-1 load takes num 3, a new tab tap then takes num 4; when the
                    // answer for 3 arrives, 3 differs from 4 and it is ignored.
                    final int num = ++requestNum;
                    if (showLoading) {
                        loadingDialog.show();
                    }
                    // Every filter goes out as a string; the search term is read from the box and
                    // trimmed at send time, so text typed but not yet searched is also sent.
                    NetHelperNew.GetOwnMinersList(pageIndex, currencyId + "", childaccountId + "", edit_content.getText().toString().trim(), State + "", Sort + "", MinerGroupID + "", new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (num != requestNum) {
                                return;
                            }
                            isRefresh = false;
                            if (showLoading) {
                                loadingDialog.dismiss();
                            }
                            Log.i("-->", "矿工列表：" + data);
                            MinerBean minerBean = MyGson.getInstance().fromJson(data, MinerBean.class);
                            if (minerBean.getType() == 1) {
                                int onNumber = minerBean.getData().getOnNumber();
                                int offNumber = minerBean.getData().getOffNumber();
                                int loseNumber = minerBean.getData().getLoseNumber();
                                // The All tab shows the sum of the three status counts, e.g. 5
                                // online, 2 offline and 1 invalid give 8.
                                int allNumber = onNumber + offNumber + loseNumber;
                                radioButton1.setText("全部\n" + allNumber);
                                radioButton2.setText("在线\n" + onNumber);
                                radioButton3.setText("离线\n" + offNumber);
                                radioButton4.setText("失效\n" + loseNumber);
                                mRecyclerView.refreshComplete(10);
                                // Rows are appended; a first page depends on the list having been
                                // cleared by refreshClear or the pull handler beforehand.
                                dataBeanList.addAll(minerBean.getData().getMinerList());

                                // Uses the field pagenum, not pageIndex, to pick between the
                                // full-refresh and appended-rows notifications.
                                if (pagenum == 1)
                                    minerListAdapter.refrashMinerNotifyDataSetChanged();
                                else
                                    minerListAdapter.moreMinerNotifyDataSetChanged();

                                // The adapter receives the ids behind the current rows after each
                                // page.
                                minerListAdapter.setChildaccountId(childaccountId);
                                minerListAdapter.setCurrencyID(currencyId);
                                // An empty page after the first means the end was reached; an
                                // empty first page just leaves the empty view.
                                if (minerBean.getData().getMinerList().size() == 0 && pagenum > 1) {
                                    ToastUtil.showToast(getActivity(), "没有更多数据");
                                }
                                // A new first page replaces the rows, so the select-all box and
                                // the operation bar are reset to match.
                                if (pagenum == 1) {
                                    checkbox.setChecked(false);
                                    if (isOperation) {
                                        isOperation = false;
                                        ll_operation.setVisibility(View.GONE);
                                        ll_operation.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popbottomhidden));
                                    }
                                }
                                // Raised only on success, so a failed page is asked for again on
                                // the next load-more.
                                pagenum++;
                            } else {
                                // The flag was already cleared above, so a load-more can be tried
                                // again after this error dialog.
                                mRecyclerView.refreshComplete(10);
                                new ErrorDialog(getActivity(), minerBean.getContent()).show();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            if (num != requestNum) {
                                return;
                            }
                            isRefresh = false;
                            if (showLoading) {
                                loadingDialog.dismiss();
                            }
                            // pagenum is not changed here, so the next load-more requests the same
                            // page again.
                            mRecyclerView.refreshComplete(10);
                            ToastUtil.showToast(getActivity(), msg);
                        }
                    });
                }
            } else {
                // Without network the spinner is stopped so the pull header or footer does not
                // keep showing progress.
                mRecyclerView.refreshComplete(10);
            }
        }

    }

    @OnClick({R.id.iv_search2, R.id.iv_search, R.id.fab01Add, R.id.ll_menu, R.id.ll_currency, R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.ll_minertype, R.id.ll_minergroup, R.id.ll_move, R.id.ll_del, R.id.tv_add1, R.id.tv_add2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search2:
                // Toggles the search bar on each tap.
                isSearch = !isSearch;
                ll_search.setVisibility(isSearch ? View.VISIBLE : View.GONE);
                break;
            //删除
            case R.id.ll_del:
                // Collects the names of the checked rows by position; the list sent for deletion
                // is built when the button is pressed.
                List<String> names = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (minerListAdapter.getIsCheck().get(i)) {
                        names.add(dataBeanList.get(i).getName());
                    }
                }
                // Nothing is deleted until the dialog's confirm callback runs.
                new ContentDialog(getActivity(), "确定要删除" + names.size() + "个矿工吗?", "提示", new ContentDialog.OnSuccessListener() {
                    @Override
                    public void sure() {
                        delMiner(names);
                    }
                }).show();
                break;
            case R.id.tv_add1:
                // Opens the add screen with the current currency id and the code shown in the
                // header.
                AddMinerRemarkActivity.start(getActivity(), currencyId + "", tv_currrncyname.getText().toString().trim());
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_add2:
                // The tutorial page address ends with the currency code shown in the header.
                String url = "http://tutorials.example/tutorial/" + tv_currrncyname.getText().toString().trim();
                if (!"".equals(url)) {
                    ProfitWebAc.start(getActivity(), url, tv_currrncyname.getText().toString().trim() + "挖矿教程");
                    if (isAdd) {
                        isAdd = false;
                        ll_add.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ll_move:
                getMoveOwnMinerGroup();
                break;
            //选择币种
            case R.id.ll_currency:
                // Does nothing until the currency list has loaded and the popup exists.
                if (currencyPopupWindow != null) {
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                }
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_menu:
                // Asks the host to open its account picker with 2 and the current account id.
                onSelectPersonListener.selectPersonLayout(2, childaccountId);
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.fab01Add:
                // Toggles the add panel, with a different animation for opening and closing.
                isAdd = !isAdd;
                ll_add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
                if (isAdd) {
                    ll_add.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.add_bill_anim));
                } else {
                    ll_add.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.add_bill_anim2));
                }

                break;
            //矿工分组
            case R.id.ll_minergroup:
                // The group popup is shown only after the group list comes back from the server.
                getOwnMinerGroup();
                break;
            //矿工类型
            case R.id.ll_minertype:
                if (minerSelectPop != null) {
                    minerSelectPop.showAsDropDown(view_line, 0, 0);
                    if (isAdd) {
                        isAdd = false;
                        ll_add.setVisibility(View.GONE);
                    }
                }
                break;
            // Each tab colors itself white and the rest black3, sets State and the adapter's
            // display type, sets the column header, then reloads from page 1.
            case R.id.radioButton1:
                radioButton1.setTextColor(getResources().getColor(R.color.white));
                radioButton2.setTextColor(getResources().getColor(R.color.black3));
                radioButton3.setTextColor(getResources().getColor(R.color.black3));
                radioButton4.setTextColor(getResources().getColor(R.color.black3));
                tv_change.setText("拒绝率");
                State = -1;
                minerListAdapter.setType(0);
                refreshClear();
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.radioButton2:
                radioButton2.setTextColor(getResources().getColor(R.color.white));
                radioButton1.setTextColor(getResources().getColor(R.color.black3));
                radioButton3.setTextColor(getResources().getColor(R.color.black3));
                radioButton4.setTextColor(getResources().getColor(R.color.black3));
                tv_change.setText("拒绝率");
                State = 1;
                minerListAdapter.setType(0);
                refreshClear();
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.radioButton3:
                // The offline and invalid tabs switch the column header to the last-submit-time
                // text and the adapter to type 1; the other two tabs use type 0.
                tv_change.setText("最近\n提交时间");
                radioButton3.setTextColor(getResources().getColor(R.color.white));
                radioButton1.setTextColor(getResources().getColor(R.color.black3));
                radioButton2.setTextColor(getResources().getColor(R.color.black3));
                radioButton4.setTextColor(getResources().getColor(R.color.black3));
                State = 0;
                minerListAdapter.setType(1);
                refreshClear();
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.radioButton4:
                tv_change.setText("最近\n提交时间");
                radioButton4.setTextColor(getResources().getColor(R.color.white));
                radioButton1.setTextColor(getResources().getColor(R.color.black3));
                radioButton2.setTextColor(getResources().getColor(R.color.black3));
                radioButton3.setTextColor(getResources().getColor(R.color.black3));
                State = -2;
                minerListAdapter.setType(1);
                refreshClear();
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_search:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    // The focused view is checked for null before its window token is used.
                    if (getActivity().getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                key = edit_content.getText().toString();
                refreshClear();
                if (isAdd) {
                    isAdd = false;
                    ll_add.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Fetches the groups, removes the 未分组 entry by name, and shows a move popup just above the
     * operation bar.
     */
    private void getMoveOwnMinerGroup() {
        if (isAdd) {
            isAdd = false;
            ll_add.setVisibility(View.GONE);
        }
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.OwnMinerGroup(currencyId + "", childaccountId + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "获得矿机分组列表：" + data);
                    MinerGroupBean groupBean = MyGson.getInstance().fromJson(data, MinerGroupBean.class);
                    if (groupBean.getType() == 1) {
                        List<MinerGroupBean.DataBean> targetGroups = new ArrayList<>();
                        for (int i = 0; i < groupBean.getData().size(); i++) {
                            // Entries are matched by exact name; every other group stays a
                            // possible target.
                            if (!"未分组".equals(groupBean.getData().get(i).getName())) {
                                targetGroups.add(groupBean.getData().get(i));
                            }
                        }
                        MoveMinerGroupPop minerGroupPop = new MoveMinerGroupPop(tv_person.getText().toString().trim(), currencyId + "", childaccountId + "", targetGroups, getActivity(), new MoveMinerGroupPop.OnSelectHouseLayoutListener() {

                            @Override
                            public void selectHouseLayout(String name, int id) {
                                // The checked rows are collected when a group is picked, not when
                                // the popup opened.
                                List<String> names = new ArrayList<>();
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    if (minerListAdapter.getIsCheck().get(i)) {
                                        names.add(dataBeanList.get(i).getName());
                                    }
                                }
                                new ContentDialog(getActivity(), "将" + names.size() + "个矿工移动到 " + name + " ?", "提示", new ContentDialog.OnSuccessListener() {
                                    @Override
                                    public void sure() {
                                        MyGson.getInstance().toJson(names);

                                        moveMinerGroup(id, names);
                                    }
                                }).show();
                            }

                        });
                        int[] location = new int[2];
                        ll_operation.getLocationOnScreen(location);
                        // Height estimate in dp: 40 per target group, 0.5 per divider counted from
                        // all server groups, plus 10; with three server groups, one of them 未分组,
                        // this gives 2*40 + 2*0.5 + 10 = 91.
                        float heightDp = targetGroups.size() * 40 + (groupBean.getData().size() - 1) * 0.5f + 10;
                        int heightPx = DensityUtil.dip2px(getActivity(), heightDp);
                        Log.i("-->", location[1] + "pop高" + (location[1] - minerGroupPop.getHeight()) + "度" + heightPx);

                        // Places the popup's top at the bar's screen y minus the estimated height,
                        // so it sits directly above the bar.
                        minerGroupPop.showAtLocation(ll_operation, Gravity.NO_GRAVITY, location[0], location[1] - heightPx);
                    } else {
                        new ErrorDialog(getActivity(), groupBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);

                }
            });

        }

    }

    /**
     * Sends the names with the current currency and account; on success the list reloads from page
     * 1 so removed miners vanish.
     */
    private void delMiner(List<String> minerNames) {
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.DeleteMiners(minerNames, currencyId + "", childaccountId + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "删除矿机：" + data);
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        // Reloading also clears the selection and hides the operation bar, through
                        // the first-page branch in getData.
                        refreshClear();
                        ToastUtil.showToast(getActivity(), baseBean.getContent());
                    } else {
                        new ErrorDialog(getActivity(), baseBean.getContent()).show();
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);

                }
            });

        }

    }


    //移动矿工到分组
    private void moveMinerGroup(int groupId, List<String> minerNames) {
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            // On success this only shows the server message; the rows and their selection are left
            // as they were.
            NetHelperNew.MoveMinerGroup(groupId + "", minerNames, currencyId + "", childaccountId + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "移动矿机到分组：" + data);
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        ToastUtil.showToast(getActivity(), baseBean.getContent());
                    } else {
                        new ErrorDialog(getActivity(), baseBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);
                }
            });

        }

    }

    //获得分组列表
    private void getOwnMinerGroup() {
        if (isAdd) {
            isAdd = false;
            ll_add.setVisibility(View.GONE);
        }
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.OwnMinerGroup(currencyId + "", childaccountId + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "获得矿机分组列表：" + data);
                    MinerGroupBean groupBean = MyGson.getInstance().fromJson(data, MinerGroupBean.class);
                    if (groupBean.getType() == 1) {
                        List<MinerGroupBean.DataBean> groups = new ArrayList<>();
                        MinerGroupBean.DataBean allGroups = new MinerGroupBean.DataBean();
                        allGroups.setID(-1);
                        allGroups.setName("全部");
                        double hashrate = 0;
                        int onNumber = 0;
                        int offNumber = 0;
                        int loseNumber = 0;
                        for (int i = 0; i < groupBean.getData().size(); i++) {
                            MinerGroupBean.DataBean dataBean = groupBean.getData().get(i);
                            onNumber = onNumber + dataBean.getOnNumber();
                            offNumber = offNumber + dataBean.getOffNumber();
                            loseNumber = loseNumber + dataBean.getLoseNumber();
                            // Each group's hashrate arrives as a string and is parsed as a double
                            // to add up, e.g. "1.5" and "2" give 3.5, stored back as the text
                            // "3.5".
                            hashrate = hashrate + Double.valueOf(dataBean.getHashrate());

                        }
                        allGroups.setHashrate(hashrate + "");
                        allGroups.setOnNumber(onNumber);
                        allGroups.setOffNumber(offNumber);
                        allGroups.setLoseNumber(loseNumber);
                        groups.add(allGroups);
                        groups.addAll(groupBean.getData());
                        // The popup receives the current group id, the read-only flag and the
                        // account and currency, so it can mark the active entry.
                        MinerGroupPop minerGroupPop = new MinerGroupPop(MinerGroupID, onSelectPersonListener.getIsFastLogin(), tv_person.getText().toString().trim(), currencyId + "", childaccountId + "", groups, getActivity(), new MinerGroupPop.OnSelectHouseLayoutListener() {
                            @Override
                            public void selectHouseLayout(int groupId) {
                                // Picking a group, including the synthetic one with id -1, reloads
                                // the list filtered by that id.
                                MinerGroupID = groupId;
                                refreshClear();
                            }

                            @Override
                            public void selectName(String name) {
                                // The header label is set only through this callback.
                                tv_group.setText(name + "");
                            }
                        });
                        minerGroupPop.showAsDropDown(view_line, 0, 0);
                    } else {
                        new ErrorDialog(getActivity(), groupBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);

                }
            });

        }

    }

    /**
     * Clears the shared list and redraws before the request, so stale rows do not stay on screen
     * while page 1 loads with the loading dialog.
     */
    private void refreshClear() {
        dataBeanList.clear();
        minerListAdapter.notifyDataSetChanged();
        pagenum = 1;
        getData(pagenum, true);
    }

    @Subscribe(
            priority = 0,
            sticky = false,
            threadMode = ThreadMode.MAIN)
    public void handleData(String str) {
        // Only the string 222 with a pending flag set triggers a refresh, and the flag is cleared
        // so one event refreshes once.
        if (str.equals("222")) {
            if (dataBeanList != null) {
                if (isUserVisibleRefresh) {
                    isUserVisibleRefresh = false;
                    refreshClear();
                    Log.i("-->", "====miner============" + str);
                }
            }
        }
        // Runs for every string event received, whether or not it matched.
        rl_out.requestLayout();
    }

    @Override
    public void updatePerson(int type, String name, int id) {
        // A new account starts with the group filter back on all groups.
        tv_group.setText("全部");
        MinerGroupID = -1;
        childaccountId = id;
        // Type 3 switches to the read-only view; any other type switches back to the normal one.
        if (type == 3) {
            // Entering read-only from normal mode flips fastloginNum to 1 and marks a pending
            // refresh for handleData; a repeat type 3 call leaves both alone.
            if (fastloginNum == 0) {
                fastloginNum = 1;
                isUserVisibleRefresh = true;
            }

            tv_person.setText(name + " （只读页面）");
            iv_account.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.daohang2));
            checkbox.setVisibility(View.GONE);
            minerListAdapter.setIsFastLogin(true);
        } else {
            // The reverse switch, from read-only back to normal, flips fastloginNum to 0 and marks
            // a pending refresh.
            if (fastloginNum == 1) {
                fastloginNum = 0;
                isUserVisibleRefresh = true;
            }

            tv_person.setText(name);
            iv_account.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.daohang));
            checkbox.setVisibility(View.VISIBLE);
            minerListAdapter.setIsFastLogin(false);
        }
        // The list reloads for the new account right away, on top of any refresh left pending
        // above.
        refreshClear();
        Log.i("-->", type + "MInerfragment" + name);
    }

    @Override
    public void updateCurrency(int type, String name, int id) {
        // A new currency also resets the group filter to all groups.
        tv_group.setText("全部");
        MinerGroupID = -1;
        currencyId = id;
        // Fills the header from the loaded currency list; an id not in the list leaves the header
        // as it was, but the reload below still uses the new id.
        for (int i = 0; i < currencyListData.size(); i++) {
            if (currencyListData.get(i).getId() == id) {
                GlideUtil.loadImage(getActivity(), "http://203.0.113.10:8011" + currencyListData.get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode().toUpperCase());
            }
        }
        refreshClear();
    }

    @Override
    public void fragmentRefresh(int type) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initview, which runs each time the view is made.
        EventBus.getDefault().unregister(this);
    }


}
