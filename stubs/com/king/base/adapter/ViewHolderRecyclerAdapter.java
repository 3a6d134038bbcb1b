// Stand-in for KingBase's ViewHolderRecyclerAdapter: a RecyclerView.Adapter over a list whose rows come
// from buildConvertView and are filled by bindViewDatas. Written from this app's callers (the adapters in
// yt.kpool.adapter).
package com.king.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

public abstract class ViewHolderRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    private List<T> listData;

    public ViewHolderRecyclerAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    /** Rows that buildConvertView inflates with a null root still get their layout's size in the list. */
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(buildConvertView(new LayoutInflater(inflater, context) {
            @Override
            public View inflate(int resource, ViewGroup root) {
                return root == null ? inflater.inflate(resource, parent, false) : inflater.inflate(resource, root);
            }

            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return inflater.cloneInContext(newContext);
            }
        }, viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindViewDatas(holder, listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public abstract View buildConvertView(LayoutInflater layoutInflater, int viewType);

    public abstract void bindViewDatas(ViewHolder holder, T t, int position);
}
