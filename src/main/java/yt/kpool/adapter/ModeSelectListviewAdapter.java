/*
 * Shows selectable options as rows with a name and a radio icon. The option whose getProportionID
 * equals selectedId gets the system colour and a checked icon, and the others get black text and
 * an unchecked icon. setSelected stores an ID, not a position, and redraws the list; selectedId is
 * 0 until it is set.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.RecommendCustomersBean;

public class ModeSelectListviewAdapter extends ViewHolderAdapter<RecommendCustomersBean.DataBean> {
    private int selectedId;

    public ModeSelectListviewAdapter(Context context, List<RecommendCustomersBean.DataBean>listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, RecommendCustomersBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_mode_select, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, RecommendCustomersBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_content,dataBean.getProportionName());
        // Both branches set the colour and the icon, so a reused row view never keeps the previous
        // row's look.
        if (dataBean.getProportionID()==selectedId){
            ((TextView)  holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.system_color));
            ((ImageView)  holder.getView(R.id.iv_check)).setImageDrawable(context.getResources().getDrawable(R.mipmap.radiochecked));
        }else {
            ((TextView)  holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.black1));
            ((ImageView)  holder.getView(R.id.iv_check)).setImageDrawable(context.getResources().getDrawable(R.mipmap.radionochecked));
        }
    }


    /**
     * Takes a proportion ID and rebinds every row, so the old choice loses its highlight.
     */
    public void setSelected(int id) {
        this.selectedId=id;
        notifyDataSetChanged();
    }
    public int getSelectedId() {
        return selectedId;
    }
}
