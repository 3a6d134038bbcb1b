/*
 * Binds the add-miner remark text entries into rows that show each entry's title and content in
 * two text views, with no click handling or per-row state.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.AddMinerRemarkBean;

public class AddMinerTopListAdapter extends ViewHolderAdapter<AddMinerRemarkBean.DataBean.TextListBean> {

    public AddMinerTopListAdapter(Context context, List<AddMinerRemarkBean.DataBean.TextListBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, AddMinerRemarkBean.DataBean.TextListBean listBean, int position) {
        // The layout is inflated with a null root, so it is not attached to any parent here.
        return layoutInflater.inflate(R.layout.item_addminer_top_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder,AddMinerRemarkBean.DataBean.TextListBean listBean, int position) {
        holder.setText(R.id.tv_title,listBean.getTitle());
        holder.setText(R.id.tv_content,listBean.getContent());
    }

}
