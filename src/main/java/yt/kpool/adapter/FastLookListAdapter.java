/*
 * Shows quick-view accounts as rows of name plus a fixed suffix, highlights at most one row, and
 * opens a detail screen from each row's more icon. The highlighted row is the one whose position
 * equals selectPos, which callers set through setSelectPos.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.personal.FastLookUserDetailActivity;
import yt.kpool.bean.FastLookAccountBean;

public class FastLookListAdapter extends ViewHolderAdapter<FastLookAccountBean> {

    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectPos = -1;

    public FastLookListAdapter(Context context, List<FastLookAccountBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, FastLookAccountBean fastLookAccountBean, int position) {
        return layoutInflater.inflate(R.layout.item_fastlook_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, FastLookAccountBean fastLookAccountBean, int position) {
        holder.setText(R.id.tv_content,fastLookAccountBean.getName()+"(只读页面)");
        if(position==selectPos){
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.fastlook_circle_white_selected_bg);
        }else{
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.fastlook_circle_white_bg);
        }
        // Tapping the more icon passes the name, remark and link to the detail screen; the context
        // must be an Activity for the cast to succeed.
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FastLookUserDetailActivity.start((Activity) context,fastLookAccountBean.getName(),fastLookAccountBean.getRemark(),fastLookAccountBean.getLink());
            }
        });
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the value; the caller must refresh the list before the new highlight shows.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
