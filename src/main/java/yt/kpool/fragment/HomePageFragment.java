/*
 * Shows a list of miner models fetched from the server, each with a net daily income worked out
 * here. Above the list sits a header with shortcuts and three dropdown tabs (coin, electricity
 * price, sort order), and a floating copy of those tabs appears once the header scrolls away.
 * onCreateView runs init to build the views, adapter and popups, then getNetData and getNetCoin
 * fill the list and the coin popup. Each successful load stores the exchange rate in
 * BaseApplication.Exchange and calls sort, which reads that rate with kind and electricityPrice.
 * The popups change code, electricityPrice and pricekind, which later loads and sorts reuse. A
 * String posted on EventBus sets isfresh, and the next setUserVisibleHint call re-sorts the cached
 * response at the saved currency's default price.
 */
package yt.kpool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yt.kpool.R;
import yt.kpool.activity.home.CalculatorAc;
import yt.kpool.activity.home.MainstreamCurrencyAc;
import yt.kpool.activity.home.PowAc;
import yt.kpool.activity.personal.FastLookActivity;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.adapter.SimpleAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.HomeListBean;
import yt.kpool.bean.HomeTopOneBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.view.HeaderProductLayout;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;
import yt.kpool.view.pop.HomeSelectOnePop;
import yt.kpool.view.pop.HomeSelectThreePop;
import yt.kpool.view.pop.HomeSelectTwoPop;

public class HomePageFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable{

    @BindView(R.id.ly_top) LinearLayout ly_top;//最上层选项卡
    @BindView(R.id.main_recycler) RecyclerView mRecyclerView; //recyclerView
    @BindView(R.id.swipe) SwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    @BindView(R.id.image_button) ImageView image_button;//滚到顶部按钮

    /**
     * These are bound from the fragment layout and belong to the floating bar ly_top; the header's
     * own copies are the unbound ly_top1/ly_top2/ly_top3 fields below, so names ending in a
     * doubled digit mean the bar, not the header.
     */
    @BindView(R.id.ly_top1) LinearLayout ly_top11;//第一个选项卡
    @BindView(R.id.ly_top2) LinearLayout ly_top22;//第二个选项卡
    @BindView(R.id.ly_top3) LinearLayout ly_top33;//第三个选项卡

    @BindView(R.id.tv_1) TextView tv_1;//第一个选项卡名称
    @BindView(R.id.tv_2) TextView tv_2;//第二个选项卡名称
    @BindView(R.id.tv_3) TextView tv_3;//第三个选项卡名称

    @BindView(R.id.iv_1) ImageView iv_1;//第一个选项卡图标
    @BindView(R.id.iv_2) ImageView iv_2;//第二个选项卡图标
    @BindView(R.id.iv_3) ImageView iv_3;//第三个选项卡图标

    @BindView(R.id.ly_change) LinearLayout ly_change;//最上层转换按钮布局
    /**
     * Column headings of the floating bar; changeText rewrites them together with the header
     * copies tv_c1s to tv_c3s so both rows always show the same mode.
     */
    @BindView(R.id.tv_c1) TextView tv_c1;
    @BindView(R.id.tv_c2) TextView tv_c2;
    @BindView(R.id.tv_c3) TextView tv_c3;

    private HeaderProductLayout mHeaderView;
    /**
     * Refreshed only in onScrollStateChanged, so onScrolled compares against the bar position
     * recorded at the last scroll state change.
     */
    private int imageY = 0;//顶部选项卡在屏幕上的位置
    private SimpleAdapter simpleAdapter;//adapter
    /**
     * Replaced by the list from each successful response; sort writes an income into every item
     * and reorders the list in place.
     */
    private List<HomeListBean.DataBean.MinerModelListBean> listData = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * Flipped only by changeText; true pairs with adapter mode 1 and false with mode 2.
     */
    private boolean isChange = true;//true挖矿，false支出
    /**
     * Last parsed response; setUserVisibleHint re-sorts from it and does nothing while it is still
     * null.
     */
    private HomeListBean homeListBean;
    /**
     * isdownfresh decides whether getNetData shows the loading dialog or leaves the swipe spinner
     * running; both callbacks reset it to false after a response.
     */
    private boolean isfresh,isdownfresh;//isfresh 收到刷新事件时为true，isdownfresh 下拉刷新时为true
    /**
     * Entry 0 is the synthetic "全部币种" item added in getNetCoin, so popup index i maps straight to
     * list_coin.get(i).
     */
    private List<HomeTopOneBean.DataBean> list_coin= new ArrayList<>();
    private HomeSelectOnePop homeSelectOnePop;
    private HomeSelectTwoPop homeSelectTwoPop;
    private HomeSelectThreePop homeSelectThreePop;
    /**
     * Kept as a string because sort feeds it to Util.NMultiplication and the adapter receives
     * Double.valueOf of it; a value that does not parse as a number throws NumberFormatException
     * there.
     */
    private String electricityPrice = "0.27";
    private Double Exchange;
    /**
     * Views found inside the header layout; each tab label change must be written to both these
     * and the bound bar views.
     */
    private LinearLayout ly_top1,ly_top2,ly_top3,ly_changes;//顶部选择栏
    private TextView tv_11,tv_22,tv_33,tv_c1s,tv_c2s,tv_c3s;
    private SPUtil spUtil;
    /**
     * sort takes the Util.Transformation branch for any kind other than 1, including the unset
     * value 0.
     */
    private int kind;//kind =1 为人名币，kind=2为美元
    /**
     * Coin code of the current filter, "" meaning all coins; pull-to-refresh reloads with it so
     * the filter survives a refresh.
     */
    private String code = "";
    private LinearLayout ly_tops;//头部布局中的选项卡
    /**
     * The comparator in sort treats any value other than 1 like 2.
     */
    private int pricekind = 2;//1代表按照日净收益由低到高排列 2代表按照日净收益由高到低排列
    private boolean mShouldScroll;
    private int mToPosition;
    private int Dis = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_homepage,container,false);
        ButterKnife.bind(this,view);
        // init must run before the loads below, because getNetData uses the dialog and adapter
        // that init creates and getNetCoin fills a popup made in initPop.
        init();
        // When offline, only a toast appears and the list stays empty until pull-to-refresh or a
        // coin selection starts a load.
        if (NetWorkUtil.checkNet(getActivity())){
            getNetData("");
            getNetCoin();
        }else {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.internet_error));
        }
        return view;
    }

    private void init(){
        // Created once and kept with the fragment, so a recreated view reuses it; it is read for
        // "moneykind" and "token".
        if (spUtil ==null){
            spUtil = new SPUtil(getContext(),"fileName");
        }
        // The default price and kind follow the saved currency: 1 uses "0.27" ¥, 2 uses "0.040" $.
        // When unset, kind stays 0 and electricityPrice keeps its initial value.
        if (spUtil.getInt("moneykind",0)==1){
            electricityPrice = "0.27";
            kind = 1;
        }else if (spUtil.getInt("moneykind",0)==2){
            electricityPrice = "0.040";
            kind = 2;
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.system_color);
        dialog = new LoadingDialog(getActivity(),0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //注册事件
        EventBus.getDefault().register(this);

        //把上层布局作为 header 添加到 Adapter
        mHeaderView = new HeaderProductLayout(getContext());
        // The header repeats the floating bar's tabs, so listeners and labels are set on both
        // copies throughout this class.
        LinearLayout ly_zlb = mHeaderView.findViewById(R.id.ly_zlb);
        LinearLayout ly_pow = mHeaderView.findViewById(R.id.ly_pow);
        LinearLayout ly_jsq = mHeaderView.findViewById(R.id.ly_jsq);
        ly_top1 = mHeaderView.findViewById(R.id.ly_top1);
        ly_top2 = mHeaderView.findViewById(R.id.ly_top2);
        ly_top3 = mHeaderView.findViewById(R.id.ly_top3);
        ly_changes = mHeaderView.findViewById(R.id.ly_change);
        tv_11 = mHeaderView.findViewById(R.id.tv_1);
        tv_22 = mHeaderView.findViewById(R.id.tv_2);
        tv_33 = mHeaderView.findViewById(R.id.tv_3);
        tv_c1s = mHeaderView.findViewById(R.id.tv_c1);
        tv_c2s = mHeaderView.findViewById(R.id.tv_c2);
        tv_c3s = mHeaderView.findViewById(R.id.tv_c3);
        ly_tops = mHeaderView.findViewById(R.id.ly_top);
        //adapter设置数据
        simpleAdapter = new SimpleAdapter(getContext(),listData);
        // A view made again shows the rows of the last load at once, so they need its rate and price.
        simpleAdapter.setExchange(BaseApplication.Exchange);
        // kind and electricityPrice were just set from the saved currency above, so the adapter
        // starts with the same values sort will use.
        simpleAdapter.setKind(kind,Double.valueOf(electricityPrice));

        //添加header
        simpleAdapter.addHeaderView(mHeaderView);
        mRecyclerView.setAdapter(simpleAdapter);

        //主流币种
        ly_zlb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),MainstreamCurrencyAc.class));
            }
        });

        //算力大厅
        ly_pow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),PowAc.class));
            }
        });

        //计算器
        ly_jsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculatorAc.start(getActivity(),"0");
            }
        });


        // 滚动时判断是否显示上层选项卡
        // 位置在 onScrollStateChanged 中计算
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int[] location = new int[2];
                // Records the floating bar's vertical screen position each time the scroll state
                // changes, for the comparison in onScrolled.
                ly_top.getLocationOnScreen(location);
                //每一次滚动状态改变都重新给 imageY 赋值
                imageY = location[1];
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(mHeaderView != null){
                    // The bar is shown when the header's getDistanceY is no greater than the
                    // recorded imageY; otherwise it is moved back to y 0 and hidden.
                    int distanceY = mHeaderView.getDistanceY();
                    if (distanceY <= imageY){ // 可以重合
                        ly_top.setVisibility(View.VISIBLE);

                    } else { // 回到起点
                        ly_top.setY(0);
                        ly_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetWorkUtil.checkNet(getActivity())){
                    // Set before the call so getNetData skips the loading dialog, since the swipe
                    // spinner already shows progress.
                    isdownfresh = true;
                    getNetData(code);
                }else {
                    // Offline, the spinner is stopped at once because no response will arrive to
                    // stop it.
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtil.showToast(getActivity(), getResources().getString(R.string.internet_error));
                }
            }
        });

        // Creates the three popups; this happens inside init, before onCreateView starts
        // getNetCoin, whose callback fills homeSelectOnePop.
        initPop();

        //第一个下拉栏点击事件
        ly_top1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectStyle(1,true);
                // Position 1 is passed to smoothMoveToPosition, and the popup is shown 200 ms
                // after the scroll starts rather than at once.
                smoothMoveToPosition(mRecyclerView, 1);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The delayed Runnable uses a new Handler made on the main thread where
                        // the click arrives, so the popup is shown on that thread.
                        homeSelectOnePop.showAsDropDown(ly_top1,0,0);
                    }
                }, 200);
            }
        });

        //第二个下拉栏点击事件
        ly_top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectStyle(2,true);
                smoothMoveToPosition(mRecyclerView, 1);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Like the other two header tabs, this popup is anchored under ly_top1.
                        homeSelectTwoPop.showAsDropDown(ly_top1,0,0);
                    }
                }, 200);

            }
        });

        //第三个下拉栏点击事件
        ly_top3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectStyle(3,true);
                smoothMoveToPosition(mRecyclerView, 1);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        homeSelectThreePop.showAsDropDown(ly_top1,0,0);
                    }
                }, 200);

            }
        });

        //转换切换点击事件
        ly_changes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares changeText with the bar's ly_change button, so either button flips the
                // same isChange state.
                changeText();
            }
        });
        // An off-screen View used as a counter: scrollBy adds each dy, so getScrollY is the net
        // distance scrolled. Example: three scrolls of 400 px give 1200, above 1000, so the
        // back-to-top button shows; scrolling back 300 px gives 900 and hides it again.
        final View scrollTracker = new View(getActivity());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动时给这个view设置滚动
                scrollTracker.scrollBy(0, dy);
                //每次滚动都要去判断 按钮是否需要显示和隐藏
                if (scrollTracker.getScrollY() > 1000) {
                    image_button.setVisibility(View.VISIBLE);
                } else {
                    image_button.setVisibility(View.GONE);
                }
            }
        });
    }

    //首页数据请求
    private void getNetData(final String currencyCode){
        // Checked here as well as by callers, because pull-to-refresh and popup selections call
        // this method directly.
        if (NetWorkUtil.checkNet(getActivity())){
            if (isdownfresh==false){
                dialog.show();
            }
            // currencyCode "" requests all coins; popup selections pass a coin code.
            NetHelperNew.MinerModelList(currencyCode, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    homeListBean = MyGson.getInstance().fromJson(data,HomeListBean.class);
                    // listData now points to the response's list, which the adapter also receives.
                    listData = homeListBean.getData().getMinerModelList();
                    simpleAdapter.setNewData(listData);

                    //这是兑换一美元等于多少人名币
                    BaseApplication.Exchange = homeListBean.getData().getExchange();
                    simpleAdapter.setExchange(homeListBean.getData().getExchange());

                    simpleAdapter.setKind(kind,Double.valueOf(electricityPrice));
                    // Re-sorts with the last chosen order, so a reload or coin change keeps the
                    // sort the user picked.
                    sort(pricekind);

                    simpleAdapter.notifyDataSetChanged();
                    // The same flag chooses which indicator to stop; clearing it afterwards makes
                    // the next non-swipe load show the dialog again.
                    if (isdownfresh==false){
                        dialog.dismiss();
                    }
                    if (isdownfresh){
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isdownfresh = false;
                }

                @Override
                public void onError(String msg) {
                    // On failure the previous list and incomes stay on screen; only the indicator
                    // is stopped and the message shown as a toast.
                    super.onError(msg);
                    if (isdownfresh==false){
                        dialog.dismiss();
                    }
                    if (isdownfresh){
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isdownfresh = false;
                    ToastUtil.showToast(getActivity(), msg);
                }
            });
        }else {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.internet_error));
        }

    }

    //计算日净收益并排序   1代表升序 2代表降序
    private void sort(final int order){
        // Net income per row is income minus power cost, each rounded to 2 places half-up and passed
        // through a double string. Example with kind 1: price 2.5 × Exchange 6.8 = 17.00,
        // throughput 0.5 × 17.00 = 8.50; with a power cost of 3.24 the income is 5.26.
        for (int i=0;i<listData.size();i++){
            BigDecimal price = new BigDecimal(listData.get(i).getCurrencyPrice());
            // Reads the global rate that getNetData and setUserVisibleHint store just before they
            // call sort.
            BigDecimal rate = new BigDecimal(BaseApplication.Exchange);

            BigDecimal throughput = new BigDecimal(listData.get(i).getThroughput());
            BigDecimal localPrice = price.multiply(rate);
            String incomeText ;
            // With kind 1 the rounded income is used as is; any other kind passes its string
            // through Util.Transformation before the power cost is subtracted.
            if (kind==1){
                incomeText = throughput.multiply(localPrice).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"";
            }else {
                incomeText = Util.Transformation(throughput.multiply(localPrice).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"");
            }

            BigDecimal power = new BigDecimal(listData.get(i).getPower());
            // electricityPrice is read here, so a price picked in homeSelectTwoPop only reaches the stored
            // incomes on the next sort call.
            BigDecimal costPerWatt = new BigDecimal(Util.NMultiplication("0.024",electricityPrice));
            // Power cost is power times the per-watt cost, rounded to 2 places half-up and turned
            // into a string like the income.
            String powerCostText = power.multiply(costPerWatt).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"";

            BigDecimal income = new BigDecimal(incomeText);
            BigDecimal powerCost = new BigDecimal(powerCostText);
            String profitText = income.subtract(powerCost).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"";
            // The stored income is what the comparator below reads.
            listData.get(i).setIncome(Double.valueOf(profitText));
        }

        // The list is reordered in place and the adapter is not notified here; every caller calls
        // notifyDataSetChanged afterwards. Collections.sort is stable, so equal incomes keep the
        // server order. Any order other than 1 puts the highest income first.
        Collections.sort(listData, new Comparator<HomeListBean.DataBean.MinerModelListBean>() {
            @Override
            public int compare(HomeListBean.DataBean.MinerModelListBean o1, HomeListBean.DataBean.MinerModelListBean o2) {
                int result =0;
                if (order == 1){
                    result= o1.getIncome() > o2.getIncome() ? 1
                            : (o1.getIncome() == o2.getIncome() ? 0 : -1);
                }else {
                    result= o1.getIncome() > o2.getIncome() ? -1
                            : (o1.getIncome() == o2.getIncome() ? 0 : 1);
                }
                return result;
            }
        });
    }

    //获取币种列表
    private void getNetCoin(){
        // Only onSuccess is overridden here, so this method adds no failure handling of its own.
        NetHelperNew.CoinDropDownModelList( new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                HomeTopOneBean coinBean = MyGson.getInstance().fromJson(data,HomeTopOneBean.class);
                // The synthetic first entry lets index 0 of the popup mean "all coins", which
                // initPop's select maps to code "".
                HomeTopOneBean.DataBean dataBean = new HomeTopOneBean.DataBean();
                dataBean.setCode("全部币种");
                dataBean.setName("全部币种");
                // Cleared first so a repeated load replaces the list instead of appending
                // duplicates.
                list_coin.clear();
                list_coin.add(dataBean);
                list_coin.addAll(coinBean.getData());

                homeSelectOnePop.setData(list_coin);
            }
        });
    }

    @OnClick({R.id.ly_change,R.id.ly_top1,R.id.ly_top2,R.id.ly_top3,R.id.iv_quick,R.id.image_button})
    public void onClick(View view){
        switch (view.getId()){
            //转换按钮
            case R.id.ly_change:
                changeText();
                break;

            //第一个下拉菜单
            case R.id.ly_top1:
                // Each dropdown case closes the other two popups first, so only one of them is
                // open from the bar, and all are anchored under ly_top11.
                selectStyle(1,true);
                if (homeSelectTwoPop.isShowing()){
                    homeSelectTwoPop.dismiss();
                }
                if (homeSelectThreePop.isShowing()){
                    homeSelectThreePop.dismiss();
                }

                homeSelectOnePop.showAsDropDown(ly_top11,0,0);
                break;

            //第二个下拉菜单
            case R.id.ly_top2:
                selectStyle(2,true);
                if (homeSelectOnePop.isShowing()){
                    homeSelectOnePop.dismiss();
                }
                if (homeSelectThreePop.isShowing()){
                    homeSelectThreePop.dismiss();
                }

                homeSelectTwoPop.showAsDropDown(ly_top11,0,0);
                break;

            //第三个下拉菜单
            case R.id.ly_top3:
                selectStyle(3,true);
                if (homeSelectOnePop.isShowing()){
                    homeSelectOnePop.dismiss();
                }
                if (homeSelectTwoPop.isShowing()){
                    homeSelectTwoPop.dismiss();
                }

                homeSelectThreePop.showAsDropDown(ly_top11,0,0);
                break;

            //快速了解
            case R.id.iv_quick:

                // With no saved token the user goes to LoginActivity with type 1 and request code
                // 50; otherwise FastLookActivity opens with request code 12.
                if (spUtil.getString("token","").equals("")){
                    Intent intent =new Intent(getActivity(),LoginActivity.class);
                    intent.putExtra("type",1);
                    startActivityForResult(intent,50);
                }else{
                    Intent intent = new Intent(getContext(),FastLookActivity.class);
                    startActivityForResult(intent,12);
                }
                break;
            case R.id.image_button:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            default:break;
        }
    }


    //切换 算力/功率 就是产出和支出
    private void changeText(){
        // Both heading rows and both button backgrounds change together, then the adapter switches
        // mode and redraws every row.
        if (isChange){
            tv_c1s.setText("算力/功率");
            tv_c2s.setText("单位功耗");
            tv_c3s.setText("关机币价");
            tv_c1.setText("算力/功率");
            tv_c2.setText("单位功耗");
            tv_c3.setText("关机币价");
            ly_change.setBackgroundResource(R.drawable.button_select_bg);
            ly_changes.setBackgroundResource(R.drawable.button_select_bg);
            isChange = false;
            simpleAdapter.setChange(2);
            simpleAdapter.notifyDataSetChanged();
        }else {
            tv_c1s.setText("日产值/日电费");
            tv_c2s.setText("当前币价");
            tv_c3s.setText("日净收益");
            tv_c1.setText("日产值/日电费");
            tv_c2.setText("当前币价");
            tv_c3.setText("日净收益");
            ly_change.setBackgroundResource(R.drawable.button_corner_bg);
            ly_changes.setBackgroundResource(R.drawable.button_corner_bg);
            isChange = true;
            simpleAdapter.setChange(1);
            simpleAdapter.notifyDataSetChanged();
        }
    }

    //RecyclerView 滚动到指定位置，减去上层选项卡的高度
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {

        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Position is compared with the layout positions of the first and last attached children
        // to choose between a plain smooth scroll and an exact offset scroll.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            Log.d("XX","111");
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            Log.d("XX","222");
            // Example: visible rows 0 to 5 and position 1 give child index 1; if its top is 600
            // and the bar is 120 high, the list scrolls by 480.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // When the floating bar reports height 0, the header's tab row height is used as
                // the offset instead.
                if (ly_top.getHeight()==0){
                    recyclerView.smoothScrollBy(0, top-ly_tops.getHeight());
                }else {
                    recyclerView.smoothScrollBy(0, top-ly_top.getHeight());
                }
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            Log.d("XX","3333");
            // The target is past the last attached child, so only a plain smooth scroll is
            // possible; the target and a flag are recorded in mToPosition and mShouldScroll.
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    //初始化菜单
    private void initPop(){
        homeSelectOnePop = new HomeSelectOnePop(getActivity(), new HomeSelectOnePop.OnSelectItemListener() {
            @Override
            public void select(int i) {
                // Index 0 is the "all coins" entry; other indexes read the code from list_coin,
                // which getNetCoin keeps aligned with the popup's rows.
                if(i==0){
                    getNetData("");
                    code = "";
                    tv_1.setText("全部币种");
                    tv_11.setText("全部币种");
                }else{
                    code = list_coin.get(i).getCode();
                    getNetData(code);
                    // The tab shows the coin code in upper case on both the bar and header copies.
                    tv_1.setText(list_coin.get(i).getCode().toUpperCase());
                    tv_11.setText(list_coin.get(i).getCode().toUpperCase());
                }
            }
        });

        // 1.是人民币 2.是美元
        homeSelectTwoPop = new HomeSelectTwoPop(getActivity(), new HomeSelectTwoPop.OnSelectItemListener() {
            @Override
            public void select(int i, String name) {
                // The chosen name becomes the new price string, which later sorts and loads use.
                electricityPrice = name;

                // 这里的 electricityPrice 需要判断是美元或者人民币
                if(spUtil.getInt("moneykind",0)==1){
                    tv_2.setText(name+"¥/度");
                    tv_22.setText(name+"¥/度");
                }else if(spUtil.getInt("moneykind",0)==2){
                    tv_2.setText(name+"$/度");
                    tv_22.setText(name+"$/度");
                }

                if(spUtil.getInt("moneykind",0)==1){
                    simpleAdapter.setKind(1,Double.valueOf(name));
                    simpleAdapter.notifyDataSetChanged();
                }else if(spUtil.getInt("moneykind",0)==2){
                    simpleAdapter.setKind(2,Double.valueOf(name));
                    simpleAdapter.notifyDataSetChanged();
                }

                smoothMoveToPosition(mRecyclerView,1);
            }
        }, 1);

        // The initial labels and popup kind mirror the defaults init chose from the same saved
        // currency.
        if(spUtil.getInt("moneykind",0)==1){
            homeSelectTwoPop.setKind(1);
            tv_2.setText("0.27"+"¥/度");
            tv_22.setText("0.27"+"¥/度");
        }else if(spUtil.getInt("moneykind",0)==2){
            homeSelectTwoPop.setKind(2);
            tv_2.setText("0.040"+"$/度");
            tv_22.setText("0.040"+"$/度");
        }

        //排序效果
        homeSelectThreePop = new HomeSelectThreePop(getActivity(), new HomeSelectThreePop.OnSelectItemListener() {
            @Override
            public void select(int i, String name) {
                // "最赚钱" selects descending order (2) and any other name ascending (1); pricekind
                // keeps the choice for later loads and refreshes.
                if (name.equals("最赚钱")){
                    pricekind = 2;
                    sort(2);
                }else {
                    pricekind = 1;
                    sort(1);
                }
                // sort reorders without notifying, so the adapter is told here before the list
                // scrolls to the top.
                simpleAdapter.notifyDataSetChanged();
                smoothMoveToPosition(mRecyclerView,0);
                tv_3.setText(name);
                tv_33.setText(name);
            }
        });

        //点击背景回复下拉菜单样式
        homeSelectOnePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStyle(1,false);

            }
        });

        homeSelectTwoPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStyle(2,false);

            }
        });

        homeSelectThreePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStyle(3,false);

            }
        });
    }

    //下拉菜单样式变化 selected=true时选中样式，selected=false时复原样式  tab代表第几个下拉菜单
    private void selectStyle(int tab,boolean selected){
        // Only the floating bar's tab views are restyled; the header copies keep their look, and a
        // tab number other than 1 to 3 changes nothing.
        if (tab==1){
            if (selected){
                ly_top11.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_1.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_1.setImageResource(R.mipmap.icon_up);
            }else {
                ly_top11.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_1.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_1.setImageResource(R.mipmap.icon_down);
            }
        }else if (tab==2){
            if (selected){
                ly_top22.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_2.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_2.setImageResource(R.mipmap.icon_up);
            }else {
                ly_top22.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_2.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_2.setImageResource(R.mipmap.icon_down);
            }
        }else if (tab==3){
            if (selected){
                ly_top33.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_3.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_3.setImageResource(R.mipmap.icon_up);
            }else {
                ly_top33.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_3.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_3.setImageResource(R.mipmap.icon_down);
            }
        }
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void handleData(String str) {
        // Both branches set isfresh to true, so any String event marks the list for a refresh on
        // the next setUserVisibleHint call.
        if (str.equals("1")){
            isfresh = true;
        }else {
            isfresh = true;
        }
    }

    /**
     * 收到刷新事件后，按当前货币单位重新计算并刷新列表
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // homeListBean is set only by a successful load that starts after init, so spUtil, the
        // popups and the adapter already exist whenever this branch runs.
        if (homeListBean!=null){
            // The refresh runs on any visibility change while isfresh is true, including when the
            // fragment is being hidden.
            if (isfresh){
                if(spUtil.getInt("moneykind",0)==1){
                    // Resets the price to the saved currency's default, replacing any price picked
                    // in homeSelectTwoPop, and re-sorts the cached response without a network
                    // call.
                    electricityPrice = "0.27";
                    homeSelectTwoPop.setKind(1);
                    kind = 1;
                    tv_2.setText("0.27"+"¥/度");
                    tv_22.setText("0.27"+"¥/度");
                    listData = homeListBean.getData().getMinerModelList();
                    simpleAdapter.setNewData(listData);

                    BaseApplication.Exchange = homeListBean.getData().getExchange();
                    simpleAdapter.setExchange(homeListBean.getData().getExchange());
                    simpleAdapter.setKind(kind,Double.valueOf(electricityPrice));
                    sort(pricekind);
                    simpleAdapter.notifyDataSetChanged();
                }else if(spUtil.getInt("moneykind",0)==2){
                    electricityPrice = "0.040";
                    homeSelectTwoPop.setKind(2);
                    tv_2.setText("0.040"+"$/度");
                    tv_22.setText("0.040"+"$/度");
                    kind = 2;
                    listData = homeListBean.getData().getMinerModelList();
                    simpleAdapter.setNewData(listData);

                    BaseApplication.Exchange = homeListBean.getData().getExchange();
                    simpleAdapter.setExchange(homeListBean.getData().getExchange());
                    simpleAdapter.setKind(kind,Double.valueOf(electricityPrice));
                    sort(pricekind);
                    simpleAdapter.notifyDataSetChanged();
                }

                // Cleared even when moneykind is unset and no recompute happened, so one event
                // causes at most one refresh.
                isfresh = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in init; since init runs for each created view, each view
        // registers and unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }
}
