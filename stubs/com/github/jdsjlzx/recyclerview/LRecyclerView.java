// Stand-in for LRecyclerView's LRecyclerView: a RecyclerView that shows an empty view while the wrapped
// adapter has no rows, calls OnRefreshListener when it is pulled down from the top (or refresh() is
// called), and calls OnLoadMoreListener when scrolling stops at the last row, with a progress footer
// row until refreshComplete. Written from this app's callers (MinerFragment, the agent screens,
// RecommendCustomersAdapter).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private static final int PULL_DISTANCE_DP = 80;

    private View emptyView;
    private LRecyclerViewAdapter wrapAdapter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int refreshProgressStyle;
    private int headerIndicatorColor;
    private int headerHintColor;
    private int headerBackgroundColor;
    private final FrameLayout footerView;
    private final ProgressBar footerProgress;
    private float downY;
    private boolean downAtTop;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footerView = new FrameLayout(context);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerProgress = new ProgressBar(context);
        footerView.addView(footerProgress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.setFooterView(footerView);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null || wrapAdapter == null) {
            return;
        }
        boolean empty = wrapAdapter.getInnerAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Stored only, since no refresh header exists here to take the style. LRecyclerView itself
     * shows a pull-down header animated in the chosen style.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    /** Colour resources of the refresh indicator, its hint and its background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // Stored only, for the same reason: the library colours its refresh header with these
        // values.
        headerIndicatorColor = indicatorColor;
        headerHintColor = hintColor;
        headerBackgroundColor = backgroundColor;
    }

    /** Colour resources of the load-more footer: its indicator, hint and background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footerProgress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Starts a refresh as a pull from the top would. */
    public void refresh() {
        if (pullRefreshEnabled && !refreshing && onRefreshListener != null) {
            refreshing = true;
            onRefreshListener.onRefresh();
        }
    }

    /** Ends the refresh or load-more in progress; pageSize is the number of rows a page holds. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        if (loadingMore) {
            loadingMore = false;
            if (wrapAdapter != null) {
                wrapAdapter.showFooter(false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
                // A pull of more than 80 dp that began at the top calls refresh() once, on
                // release. The library instead drags a header down while the finger moves.
                if (downAtTop && pulled > PULL_DISTANCE_DP) {
                    refresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadMoreEnabled || loadingMore || refreshing
                || onLoadMoreListener == null || wrapAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (wrapAdapter.getInnerAdapter().getItemCount() > 0 && last >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            wrapAdapter.showFooter(true);
            onLoadMoreListener.onLoadMore();
        }
    }
}
