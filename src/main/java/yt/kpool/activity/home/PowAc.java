/*
 * Shows a searchable, sortable list of coins loaded from one network request. onCreate binds the
 * views and builds the adapter and listeners in init(). It then calls getNetData() only when the
 * network check passes; a successful response stores listData, sets up the adapter and sorts by
 * 24h output, highest first. Typing in the search box fills filteredList and hands it to the
 * adapter. The popup calls sort(), which reorders listData and filteredList in place, so the
 * adapter shows the new order whichever list it holds. A scroll listener adds up the scroll
 * distance to decide when to show the back-to-top button.
 */
package yt.kpool.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.PowAdapter;
import yt.kpool.bean.PowBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.PowPop;

public class PowAc extends AppCompatActivity {

    @BindView(R.id.image_button)
    ImageView image_button;
    @BindView(R.id.main_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ly_liner)
    LinearLayout ly_liner;
    /**
     * Reused on every text change: it is cleared, refilled and passed to the adapter, so the
     * adapter can end up holding this same instance.
     */
    private List<PowBean.DataBean.CoinListBean> filteredList = new ArrayList<>();
    /**
     * Null until the first successful response; the text filter and sort() both do nothing with it
     * while it is null.
     */
    private List<PowBean.DataBean.CoinListBean> listData;
    private PowAdapter powAdapter;
    private PowPop powPop;
    /**
     * Created in init(); getNetData() and onDestroy() rely on init() having run first.
     */
    private LoadingDialog dialog;
    private SPUtil spUtil;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pow);
        ButterKnife.bind(this);
        initTitle();
        init();
        // Data is requested only when NetWorkUtil.checkNet passes; otherwise a toast is shown and
        // the list stays empty.
        if (NetWorkUtil.checkNet(this)) {
            getNetData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }

    private void init() {
        if (spUtil == null) {
            // Opens the "fileName" preferences, which getNetData later reads for "moneykind".
            spUtil = new SPUtil(this, "fileName");
        }
        dialog = new LoadingDialog(this, 0);
        //默认LinearLayoutManager,垂直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // listData is still null here; getNetData later supplies the data through setNewData.
        powAdapter = new PowAdapter(this, listData);
        mRecyclerView.setAdapter(powAdapter);
        //给EditText添加文本变化监听事件
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当EditText数据发生改变的时候，开始进行查询
                filteredList.clear();
                // If the user types before the data arrives, the result is an empty list.
                if (listData != null) {
                    for (int index = 0; index < listData.size(); index++) {
                        // Match is a case-insensitive substring test on the code: typing "bt"
                        // matches "BTC" because "BT" is contained in "BTC". An empty query matches
                        // every item, since contains("") is true.
                        if (listData.get(index).getCode().toUpperCase().contains(s.toString().toUpperCase())) {

                            filteredList.add(listData.get(index));
                        }
                    }
                }
                // The adapter now shows the filtered list. A later sort() reorders it too.
                powAdapter.setNewData(filteredList);
                powAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Maps the popup index to a sort kind: 0 gives 2 (output, descending), 1 gives 1 (output,
        // ascending), 2 gives 4 (market cap, descending) and 3 gives 3 (market cap, ascending).
        // Any other index still updates the label and refreshes the list, but leaves the order
        // unchanged.
        powPop = new PowPop(this, new PowPop.OnSelectItemListener() {
            @Override
            public void select(int i, String name) {
                tv_name.setText(name);
                if (i == 0) {
                    sort(2);
                }else if (i == 1) {
                    sort(1);
                }else if (i == 2) {
                    sort(4);
                }else if (i == 3) {
                    sort(3);
                }

                // sort() reorders the lists in place, so a notify is enough to redraw them.
                powAdapter.notifyDataSetChanged();
            }
        });

        // This view is never added to the layout. It serves only as a counter: each scrollBy adds
        // dy to its scrollY, giving the total vertical distance scrolled.
        final View scrollTracker = new View(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollTracker.scrollBy(0,dy);
                // Example: scrolling down 1200 px and then back up 300 px leaves a total of 900,
                // so the button is hidden again.
                if (scrollTracker.getScrollY() > 1000){
                    image_button.setVisibility(View.VISIBLE);
                }else {
                    image_button.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Sorts both lists in place with one comparator. Kind 1 orders by output24h ascending, kind 2
     * by output24h descending, kind 3 by market cap ascending and kind 4 by market cap descending.
     */
    private void sort(int kind) {
        if (listData == null) {
            return;
        }
        Comparator<PowBean.DataBean.CoinListBean> comparator = new Comparator<PowBean.DataBean.CoinListBean>() {
            @Override
            public int compare(PowBean.DataBean.CoinListBean o1, PowBean.DataBean.CoinListBean o2) {
                //实现排序方法
                if (kind == 1) {
                    if (o1.getOutput24h() > o2.getOutput24h()) {
                        return 1;
                    } else if (o1.getOutput24h() == o2.getOutput24h()) {
                        return 0;
                    } else {
                        return  -1;
                    }
                } else if (kind == 2) {
                    if (o1.getOutput24h() > o2.getOutput24h()) {
                        return -1;
                    } else if (o1.getOutput24h() == o2.getOutput24h()) {
                        return 0;
                    } else {
                        return  1;
                    }
                } else if (kind == 3) {
                    if (o1.getMarketCap() > o2.getMarketCap()) {
                        return 1;
                    } else if (o1.getMarketCap() == o2.getMarketCap()) {
                        return 0;
                    } else {
                        return  -1;
                    }
                } else if (kind == 4) {
                    if (o1.getMarketCap() > o2.getMarketCap()) {
                        return -1;
                    } else if (o1.getMarketCap() == o2.getMarketCap()) {
                        return 0;
                    } else {
                        return  1;
                    }
                }
                // Reached only for kinds outside 1–4. Every pair then compares as equal, and the
                // stable Collections.sort keeps the current order.
                return 0;
            }
        };
        Collections.sort(listData, comparator);
        // filteredList is sorted as well, so the chosen order also holds while a search filter is
        // shown.
        Collections.sort(filteredList, comparator);
    }

    @OnClick({R.id.ly_liner, R.id.image_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_liner:
                // Opens the sort popup directly below the header row, with no offset.
                powPop.showAsDropDown(ly_liner, 0, 0);
                break;
            case R.id.image_button:
                // Scrolls back to the first row; this button becomes visible only after more than
                // 1000 px of downward scroll.
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("PoW排行");
    }

    /**
     * The loading dialog is shown here and dismissed on both the success path and the error path.
     */
    private void getNetData() {
        dialog.show();
        NetHelperNew.PowCoinList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {

                PowBean powBean = MyGson.getInstance().fromJson(data, PowBean.class);
                // Any type other than 1 counts as a failure; its content is shown as a toast and
                // the list is left as it was.
                if (powBean.getType() != 1) {
                    Toast.makeText(PowAc.this, powBean.getContent(), Toast.LENGTH_SHORT).show();
                } else {
                    // Replaces the data and points the adapter back at the full list, so any
                    // filter already shown is dropped until the next text change.
                    listData = powBean.getData().getCoinList();
                    //把顶部的Bean放到Adapter中进去并且把交易所也放进去
                    powAdapter.setNewData(listData);
                    powAdapter.setExchange(powBean.getData().getExchange());
                    //判断一下货币类型
                    if (spUtil.getInt("moneykind", 0) == 1) {
                        powAdapter.setKind(1, 0D);
                    } else if (spUtil.getInt("moneykind", 0) == 2) {
                        powAdapter.setKind(2, 0D);
                    }
                    // Initial order is output24h descending, the same as popup item 0.
                    sort(2);
                    powAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(PowAc.this, msg);
            }
        });
    }
}
