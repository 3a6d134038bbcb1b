// Stand-in for KingBase's ViewHolderAdapter: a BaseAdapter for ListView/GridView over a list. A new
// row view comes from buildConvertView, a reused one keeps its ViewHolder in its tag, and
// bindViewDatas fills the row every time. Written from this app's callers (the adapters in yt.kpool.adapter).
package com.king.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

public abstract class ViewHolderAdapter<T> extends BaseAdapter {

    protected Context context;
    private List<T> listData;
    private final LayoutInflater layoutInflater;

    public ViewHolderAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        T item = getItem(position);
        if (convertView == null) {
            convertView = buildConvertView(layoutInflater, item, position);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewDatas(holder, item, position);
        return convertView;
    }

    public abstract View buildConvertView(LayoutInflater layoutInflater, T t, int position);

    public abstract void bindViewDatas(ViewHolder holder, T t, int position);
}
