/*
 * Fills a list of miner groups for the move-miner screen, one row per group from
 * item_moveminergroup_listview, showing only the group name. The constructor keeps the currency
 * ID, child account ID and click listener it receives in fields.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.MinerGroupBean;

public class MoveMinerGroupListviewAdapter extends ViewHolderAdapter<MinerGroupBean.DataBean> {
    private String CurrencyID;
    private String ChildAccountID;
    /**
     * Host callback for item clicks, set once in the constructor.
     */
    private OnClickItemListener onClickItemListener;

    public MoveMinerGroupListviewAdapter(Context context, String CurrencyID, String ChildAccountID, List<MinerGroupBean.DataBean> listData,OnClickItemListener onClickItemListener) {
        super(context, listData);
        this.CurrencyID=CurrencyID;
        this.ChildAccountID=ChildAccountID;
        this.onClickItemListener=onClickItemListener;
    }


    @Override
    public View buildConvertView(LayoutInflater layoutInflater, MinerGroupBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_moveminergroup_listview, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final MinerGroupBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_content,dataBean.getName());

    }

    /**
     * Single no-argument callback that the host implements.
     */
    public interface OnClickItemListener{
        public void clickItem();
    }
}
