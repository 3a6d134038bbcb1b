/*
 * Renders each miner group as a list row with its name, formatted hashrate and online, offline and
 * lost miner counts, and lets the user open edit or delete dialogs for the group. The row whose ID
 * equals the groupId given at construction gets its title in the system colour. Edit and delete
 * icons are hidden for the groups named "全部" and "未分组", and for every row when isFastlogin is set.
 * Before either dialog opens, the host's clickItem callback runs, and the stored currency and
 * child account IDs are handed to the edit dialog.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.MinerGroupBean;
import yt.kpool.util.Util;
import yt.kpool.view.dialog.AddGroupDialog;
import yt.kpool.view.dialog.DelectGroupDialog;

public class MinerGroupSelectListviewAdapter extends ViewHolderAdapter<MinerGroupBean.DataBean> {
    private String CurrencyID;
    private String ChildAccountID;
    private boolean isFastlogin;
    private OnClickItemListener onClickItemListener;
    /**
     * Group ID to highlight, compared with each row's getID in bindViewDatas; fixed at
     * construction.
     */
    private int groupId;
    /**
     * Written by setSelected and read back by getSelectedPos.
     */
    private int selectedPos;

    public MinerGroupSelectListviewAdapter(int groupId, boolean isFastlogin, Context context, String CurrencyID, String ChildAccountID, List<MinerGroupBean.DataBean> listData,OnClickItemListener onClickItemListener) {
        super(context, listData);
        this.groupId=groupId;
        this.CurrencyID=CurrencyID;
        this.isFastlogin=isFastlogin;
        this.ChildAccountID=ChildAccountID;
        this.onClickItemListener=onClickItemListener;
    }


    @Override
    public View buildConvertView(LayoutInflater layoutInflater, MinerGroupBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_minergroup_listview, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final MinerGroupBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_content,dataBean.getName());
        // The hashrate is parsed with Double.valueOf before formatting, so a non-numeric value
        // throws NumberFormatException during binding.
        holder.setText(R.id.tv_Hashrate, Util.FormatHashrate(Double.valueOf(dataBean.getHashrate())));
        // The total is the sum of the three counts, e.g. 5 on, 2 off and 1 lost shows 8; appending
        // "" turns the int into text.
        holder.setText(R.id.all,(dataBean.getOnNumber()+dataBean.getOffNumber()+dataBean.getLoseNumber())+"");
        holder.setText(R.id.OnNumber,dataBean.getOnNumber()+"");
        holder.setText(R.id.OffNumber,dataBean.getOffNumber()+"");
        holder.setText(R.id.LoseNumber,dataBean.getLoseNumber()+"");
        // Both branches set both icons because row views are reused, so a recycled row must not
        // keep the previous row's visibility.
        if ("全部".equals(dataBean.getName())||"未分组".equals(dataBean.getName())||isFastlogin){
            holder.getView(R.id.iv_edit).setVisibility(View.GONE);
            holder.getView(R.id.iv_del).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        }

        // The title colour is reset in the else branch for the same reuse reason.
        if (dataBean.getID()==groupId){
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.system_color));
        }else {
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.black1));
        }

        holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host callback runs before the dialog is built, so a null listener throws
                // here and no dialog opens.
                onClickItemListener.clickItem();
                // The edit dialog gets the group's current name and ID, an empty string as its
                // third text argument, and the stored currency and child account IDs.
                new AddGroupDialog(context,dataBean.getName(),dataBean.getID(),"",CurrencyID, ChildAccountID, new AddGroupDialog.OnSuccessListener(){

                    @Override
                    public void getResult() {

                    }
                }).show();
            }
        });

        holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.clickItem();
                // The delete dialog needs only the group's name and ID.
                new DelectGroupDialog(context,dataBean.getName(),dataBean.getID(),new DelectGroupDialog.OnSuccessListener(){

                    @Override
                    public void getResult() {
                    }
                }).show();
            }
        });
    }

    /**
     * Stores the position and rebinds every row through notifyDataSetChanged.
     */
    public void setSelected(int position) {
        selectedPos=position;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public interface OnClickItemListener{
        public void clickItem();
    }
}
