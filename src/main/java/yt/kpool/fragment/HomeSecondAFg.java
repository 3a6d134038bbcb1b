/*
 * Shows a miner model's coins in a RecyclerView under a header, works out each coin's profit from
 * an electricity price, and lets the user pick that price and the sort order from two popups. init
 * runs once per created view. It restores the bean, reads moneykind to choose the default price
 * and currency, builds the header, fills the adapter from the coin list and sorts it by profit,
 * descending. A second copy of the header's filter bar, ly_top, sits in the fragment layout and is
 * shown or hidden on scroll. selectStyle styles both copies of the bar together, and popup choices
 * change electricityPrice, the adapter's kind, the list order and the scroll position.
 */
package yt.kpool.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import yt.kpool.R;
import yt.kpool.adapter.SimpleSecondAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.MinerModelDetailsBean;
import yt.kpool.network.MyGson;
import yt.kpool.util.SPUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.HeaderProductSecondLayout;
import yt.kpool.view.pop.HomeSelectThreePop;
import yt.kpool.view.pop.HomeSelectTwoPop;

/**
 * Takes its data through the constructor, which also keeps it in the arguments, so a fragment the
 * framework makes again with the no-argument constructor reads it back in init. Its getData() must
 * be non-null by onCreateView, because init reads it without checks.
 */
@SuppressLint("ValidFragment")
public class HomeSecondAFg extends android.support.v4.app.Fragment {
    boolean isfresh, isdownfresh;
    @BindView(R.id.main_recycler)
    RecyclerView mRecyclerView;
    /**
     * Electricity price as text. init and the price popup set it; sort and setKind parse it, so it
     * must stay a numeric string.
     */
    private String electricityPrice = "0.27";
    private HeaderProductSecondLayout mHeaderView;
    /**
     * These fields and tv_22, tv_33, iv_22, iv_33 hold views found inside the header, which use
     * the same ids as the bound fields of the sticky bar in the fragment layout.
     */
    private LinearLayout ly_top2, ly_top3, ly_changes;
    /**
     * Bound fields such as this one belong to the sticky bar in the fragment layout, not to the
     * header.
     */
    @BindView(R.id.ly_top2)
    LinearLayout ly_top22;
    @BindView(R.id.ly_top3)
    LinearLayout ly_top33;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    private ImageView iv_22, iv_33;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    private TextView tv_22, tv_33;
    private HomeSelectTwoPop homeSelectTwoPop;
    private HomeSelectThreePop homeSelectThreePop;
    /**
     * Bar container inside the header; smoothMoveToPosition uses its height when ly_top has zero
     * height.
     */
    private LinearLayout ly_tops;
    /**
     * Sticky bar in the fragment layout. The scroll listener shows or hides it, and its height
     * offsets scrolls in smoothMoveToPosition.
     */
    @BindView(R.id.ly_top)
    LinearLayout ly_top;
    private TextView tv_c1s, tv_c2s, tv_c3s;
    /**
     * imageY holds the sticky bar's last on-screen Y and starts at 0. kind is the currency kind
     * passed to the adapter: 1, 2, or 0 when moneykind is neither.
     */
    private int imageY = 0, kind;
    /**
     * Set by the sort popup: 2 for the descending choice, 1 otherwise.
     */
    private int pricekind = 2;
    private SPUtil spUtil;
    /**
     * Replaced in init by the bean's coin list, which is the list object handed to the adapter;
     * sort reorders it in place.
     */
    private List<MinerModelDetailsBean.DataBean.CoinListBean> listData = new ArrayList<>();
    private SimpleSecondAdapter simpleAdapter;
    private boolean mShouldScroll;
    /**
     * Set together with mShouldScroll when the target row lies past the last visible child.
     */
    private int mToPosition;
    private MinerModelDetailsBean minerModelDetailsBean;

    public HomeSecondAFg() {
    }

    @SuppressLint("ValidFragment")
    public HomeSecondAFg(MinerModelDetailsBean minerModelDetailsBean) {
        this.minerModelDetailsBean = minerModelDetailsBean;
        Bundle args = new Bundle();
        // The bean goes into the arguments as a JSON string under "bean", which init parses back
        // when the field is null.
        args.putString("bean", MyGson.getInstance().toJson(minerModelDetailsBean));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_homeseconda, container, false);
        // Binding has to come before init, because init writes to bound views such as ly_top, tv_2
        // and iv_2.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Preferences are read here and again in the popup listeners, so moneykind is read afresh
        // at each choice.
        if (spUtil == null) {
            spUtil = new SPUtil(getContext(), "fileName");
        }
        // The field is null only when the framework built the fragment with the no-argument
        // constructor. In that case the JSON copy in the arguments is used.
        if (minerModelDetailsBean == null) {
            minerModelDetailsBean = MyGson.getInstance().fromJson(getArguments().getString("bean"), MinerModelDetailsBean.class);
        }
        // Only moneykind 1 or 2 changes the defaults. Any other value leaves electricityPrice at "0.27" and
        // kind at 0.
        if (spUtil.getInt("moneykind", 0) == 1) {
            electricityPrice = "0.27";
            kind = 1;
        } else if (spUtil.getInt("moneykind", 0) == 2) {
            electricityPrice = "0.040";
            kind = 2;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The header is built in code, so its filter views are looked up in it rather than bound.
        mHeaderView = new HeaderProductSecondLayout(getContext());
        ly_top2 = mHeaderView.findViewById(R.id.ly_top2);
        ly_top3 = mHeaderView.findViewById(R.id.ly_top3);
        tv_22 = mHeaderView.findViewById(R.id.tv_2);
        tv_33 = mHeaderView.findViewById(R.id.tv_3);
        iv_22 = mHeaderView.findViewById(R.id.iv_2);
        iv_33 = mHeaderView.findViewById(R.id.iv_3);
        ly_tops = mHeaderView.findViewById(R.id.ly_top);
        ImageView imageview = mHeaderView.findViewById(R.id.imageview);

        // The image path from the bean is appended to a fixed server prefix.
        GlideUtil.loadImages(getContext(), "http://203.0.113.10:8011"+minerModelDetailsBean.getData().getImage(), imageview);


        // The adapter gets this same list, so the sort below changes the row order it shows.
        listData = minerModelDetailsBean.getData().getCoinList();
        simpleAdapter = new SimpleSecondAdapter(getContext(), listData);
        simpleAdapter.addHeaderView(mHeaderView);
        mRecyclerView.setAdapter(simpleAdapter);
        simpleAdapter.setExchange(minerModelDetailsBean.getData().getExchange());
        // Double.valueOf throws unless electricityPrice is numeric.
        simpleAdapter.setKind(kind, Double.valueOf(electricityPrice));
        // The first display uses order 2, highest profit first, with profits computed from the
        // default price.
        sort(2);
        simpleAdapter.notifyDataSetChanged();

        // The state callback records where the sticky bar is; the scroll callback then compares
        // the header's distance with that position.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] location = new int[2];
                ly_top.getLocationOnScreen(location);
                // Index 1 of getLocationOnScreen is the Y coordinate. Until the first scroll-state
                // change, imageY stays 0, so only a distance of 0 or less shows the bar.
                imageY = location[1];
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mHeaderView != null) {
                    int distanceY = mHeaderView.getDistanceY();
                    // For example, with imageY 300, a distance of 250 shows the bar and 350 hides
                    // it after moving it back to Y 0.
                    if (distanceY <= imageY) {
                        ly_top.setVisibility(View.VISIBLE);
                    } else {
                        ly_top.setY(0);
                        ly_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        // initPop must follow the header lookups above, because it writes tv_22 and its dismiss
        // listeners restyle header views.
        initPop();


        // Clicking the header bar marks it selected, scrolls row 1 toward the top, then opens the
        // price popup after closing the sort popup if it is open.
        ly_top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(2, true);
                smoothMoveToPosition(mRecyclerView, 1);
                // The popup is posted 200 ms later on this thread's looper, so it is shown after
                // the scroll has begun.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (homeSelectThreePop.isShowing()) {
                            homeSelectThreePop.dismiss();
                        }
                        homeSelectTwoPop.showAsDropDown(ly_top2, 0, 0);
                    }
                }, 200);
            }
        });
        ly_top3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(3, true);
                smoothMoveToPosition(mRecyclerView, 1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (homeSelectTwoPop.isShowing()) {
                            homeSelectTwoPop.dismiss();
                        }
                        homeSelectThreePop.showAsDropDown(ly_top2, 0, 0);
                    }
                }, 200);
            }
        });
    }


    /**
     * Clicks on the sticky bar open the popups anchored to it at once, with no scroll and no
     * delay.
     */
    @OnClick({R.id.ly_top2, R.id.ly_top3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top2:
                selectStyle(2, true);
                if (homeSelectThreePop.isShowing()) {
                    homeSelectThreePop.dismiss();
                }
                homeSelectTwoPop.showAsDropDown(ly_top22, 0, 0);
                break;
            case R.id.ly_top3:
                selectStyle(3, true);
                if (homeSelectTwoPop.isShowing()) {
                    homeSelectTwoPop.dismiss();
                }
                homeSelectThreePop.showAsDropDown(ly_top22, 0, 0);
                break;
        }
    }

    /**
     * Builds the price popup and the sort popup, sets the starting price labels on both bar
     * copies, and adds dismiss listeners that return each filter to its unselected look.
     */
    private void initPop() {
        // The selected name becomes electricityPrice and must parse as a double. The label suffix and
        // setKind follow moneykind; for any other moneykind value, only electricityPrice and the scroll
        // change.
        homeSelectTwoPop = new HomeSelectTwoPop(getActivity(), new HomeSelectTwoPop.OnSelectItemListener() {
            @Override
            public void select(int i, String name) {
                electricityPrice = name;
                if (spUtil.getInt("moneykind", 0) == 1) {
                    tv_2.setText(name + "¥/度");
                    tv_22.setText(name + "¥/度");
                } else if (spUtil.getInt("moneykind", 0) == 2) {
                    tv_2.setText(name + "$/度");
                    tv_22.setText(name + "$/度");
                }

                if (spUtil.getInt("moneykind", 0) == 1) {
                    simpleAdapter.setKind(1, Double.valueOf(name));
                    simpleAdapter.notifyDataSetChanged();
                } else if (spUtil.getInt("moneykind", 0) == 2) {
                    simpleAdapter.setKind(2, Double.valueOf(name));
                    simpleAdapter.notifyDataSetChanged();
                }
                smoothMoveToPosition(mRecyclerView, 1);
            }

        }, 2);
        // Starting labels match the defaults init gave electricityPrice for the same moneykind.
        if (spUtil.getInt("moneykind", 0) == 1) {
            homeSelectTwoPop.setKind(1);
            tv_2.setText("0.27¥/度");
            tv_22.setText("0.27¥/度");
        } else if (spUtil.getInt("moneykind", 0) == 2) {
            homeSelectTwoPop.setKind(2);
            tv_2.setText("0.040$/度");
            tv_22.setText("0.040$/度");
        }
        homeSelectThreePop = new HomeSelectThreePop(getActivity(), new HomeSelectThreePop.OnSelectItemListener() {
            @Override
            public void select(int i, String name) {
                // A name equal to this exact text selects order 2, descending by profit; any other
                // name selects order 1, ascending.
                if (name.equals("最赚钱")) {
                    pricekind = 2;
                    sort(2);
                } else {
                    pricekind = 1;
                    sort(1);
                }


                // After the sort, rows are redrawn and the list scrolls back to position 0.
                simpleAdapter.notifyDataSetChanged();
                smoothMoveToPosition(mRecyclerView, 0);
                tv_3.setText(name);
                tv_33.setText(name);
            }
        });
        // Dismissing a popup by any route, including a selection or the other popup's click,
        // restyles its filter as unselected.
        homeSelectTwoPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStyle(2, false);
            }
        });
        homeSelectThreePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStyle(3, false);
            }
        });
    }


    /**
     * 选中条目后，修改弹出框的状态刷新
     *
     * @param position
     * @param isSelect
     */
    private void selectStyle(int position, boolean isSelect) {
        // Position 2 is the price filter and 3 the sort filter; any other value changes nothing.
        // Each branch styles the sticky-bar copy and the header copy alike.
        if (position == 2) {
            if (isSelect) {
                ly_top22.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_2.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_2.setImageResource(R.mipmap.icon_up);

                ly_top2.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_22.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_22.setImageResource(R.mipmap.icon_up);
            } else {
                ly_top22.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_2.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_2.setImageResource(R.mipmap.icon_down);

                ly_top2.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_22.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_22.setImageResource(R.mipmap.icon_down);
            }
        } else if (position == 3) {
            if (isSelect) {
                ly_top33.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_3.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_3.setImageResource(R.mipmap.icon_up);

                ly_top3.setBackgroundResource(R.drawable.lable_corner_bg);
                tv_33.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_33.setImageResource(R.mipmap.icon_up);
            } else {
                ly_top33.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_3.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_3.setImageResource(R.mipmap.icon_down);

                ly_top3.setBackgroundResource(R.drawable.lable_corners_bg);
                tv_33.setTextColor(getActivity().getResources().getColor(R.color.home_top_word));
                iv_33.setImageResource(R.mipmap.icon_down);
            }
        }
    }

    /**
     * Recomputes every income from the current electricityPrice and BaseApplication.Exchange, then sorts
     * listData in place. Order 1 sorts ascending, any other order descending. Each intermediate step
     * after the price is rounded half-up to 2 places.
     */
    private void sort(final int order) {
        for (int i = 0; i < listData.size(); i++) {
            // The price text only reaches the stored incomes here. A price chosen in the popup is
            // used for incomes on the next sort call, such as a sort-popup choice.
            BigDecimal price = new BigDecimal(listData.get(i).getCurrencyPrice());
            BigDecimal rate = new BigDecimal(BaseApplication.Exchange);
            BigDecimal throughput = new BigDecimal(listData.get(i).getThroughput());
            BigDecimal localPrice = price.multiply(rate);
            // Example: currency price 2, Exchange 6.5 and throughput 1.5 give a local price of 13
            // and an income of 19.50, which becomes the text "19.5".
            String incomeText = throughput.multiply(localPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";

            BigDecimal power = new BigDecimal(listData.get(i).getPower());
            // The helper's result must parse as a BigDecimal; electricityPrice feeds into it.
            BigDecimal costPerWatt = new BigDecimal(Util.NMultiplication("0.024", electricityPrice));
            String powerCostText = power.multiply(costPerWatt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
            BigDecimal income = new BigDecimal(incomeText);
            BigDecimal powerCost = new BigDecimal(powerCostText);
            // Example: an income of "19.5" minus a power cost of "6.48" gives a profit of 13.02.
            String profitText = income.subtract(powerCost).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
            listData.get(i).setIncome(Double.valueOf(profitText));
        }
        Collections.sort(listData, new Comparator<MinerModelDetailsBean.DataBean.CoinListBean>() {
            @Override
            public int compare(MinerModelDetailsBean.DataBean.CoinListBean o1, MinerModelDetailsBean.DataBean.CoinListBean o2) {
                int result = 0;
                if (order == 1) {
                    // For order 1, a higher income returns 1, so it sorts later, which is
                    // ascending. The branch below reverses this.
                    result = o1.getIncome() > o2.getIncome() ? 1 : o1.getIncome() == o2.getIncome() ? 0 : -1;
                } else {
                    result = o1.getIncome() > o2.getIncome() ? -1 : o1.getIncome() == o2.getIncome() ? 0 : 1;
                }
                return result;
            }
        });

    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param recyclerView
     * @param position      一个要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {

        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // firstItem and lastItem are adapter positions of the first and last attached children,
        // and they decide which of the three scroll cases applies.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition turns the adapter position into a child index, so getChildAt returns
            // the target row.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // 智能滑动到指定位置的 items （根据即将要移动到的位置会出现上滑和下滑两种情况）
                /*top：将要滑动的列表中，该item距离顶部的距离
                 * ly_top.getHeight()状态栏距离顶部的距离*/
                if (ly_top.getHeight() == 0) {
                    // If the sticky bar has no height, for example because it is GONE, the header
                    // bar's height is used instead. With top 500 and a height of 120, the list
                    // scrolls by 380.
                    recyclerView.smoothScrollBy(0, top - ly_tops.getHeight());
                } else {
                    recyclerView.smoothScrollBy(0, top - ly_top.getHeight());
                }

            }
        }
        // 第三种可能:跳转位置在最后可见项之后
        else {
            // A target past the last visible row is scrolled into view, and the target and a flag
            // are kept in fields.
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
