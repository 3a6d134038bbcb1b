// Stand-in for KingBase's adapter ViewHolder: a RecyclerView.ViewHolder over one row view that finds
// and keeps its child views by id. Written from this app's callers (the adapters in yt.kpool.adapter).
package com.king.base.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        super(convertView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public TextView setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return textView;
    }

    public View getConvertView() {
        return itemView;
    }
}
