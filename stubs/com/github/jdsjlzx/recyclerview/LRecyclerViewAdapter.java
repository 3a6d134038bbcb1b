// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps the app's adapter and puts header rows before
// and a load-more footer row after the inner adapter's rows. Changes the inner adapter announces are
// passed on. Written from this app's callers (MinerFragment, the agent screens, RecommendCustomersAdapter).
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_TYPE = 0x70000000;
    private static final int FOOTER_TYPE = 0x7f000000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private View footerView;
    private boolean footerShown;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Every change from the inner adapter becomes a full notifyDataSetChanged here. The
        // library's adapter instead forwards ranged notifications, with positions shifted past its
        // headers.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    void setFooterView(View view) {
        footerView = view;
    }

    /** Shows or hides the load-more footer row that follows the inner rows. */
    void showFooter(boolean show) {
        if (footerView != null && footerShown != show) {
            footerShown = show;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No refresh-header row is counted here. The library's adapter keeps its refresh header at
        // position 0, ahead of the added headers.
        return headerViews.size() + innerAdapter.getItemCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return HEADER_TYPE + position;
        }
        int innerPosition = position - headerViews.size();
        if (innerPosition >= innerAdapter.getItemCount()) {
            return FOOTER_TYPE;
        }
        return innerAdapter.getItemViewType(innerPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            return new FixedViewHolder(footerView);
        }
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headerViews.size()) {
            return new FixedViewHolder(headerViews.get(viewType - HEADER_TYPE));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - headerViews.size();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    /** Holds a header or footer view; the view leaves any parent it still has and spans the width. */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {

        FixedViewHolder(View view) {
            super(detach(view));
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
