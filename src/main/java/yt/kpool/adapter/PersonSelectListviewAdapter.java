/*
 * Shows child accounts as selectable rows with name, formatted hashrate, balance and one shared
 * balance unit. The selected account is drawn white on the system colour and the others dark on
 * white. Selection is matched by ChildAccountId, and ID 0 marks a summary row that setTotal
 * inserts at the top or removes. setTotal edits the list object passed to the constructor, so that
 * list must be mutable, and the caller's list changes too.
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
import yt.kpool.bean.ChildAccountBean;
import yt.kpool.util.Util;

public class PersonSelectListviewAdapter extends ViewHolderAdapter<ChildAccountBean.DataBean> {
    private boolean IsTotal;
    private int selectedPos;
    /**
     * One unit string shared by every row; null until setBlanceunit is called.
     */
    private String blanceunit;
    private List<ChildAccountBean.DataBean> listData;
    public PersonSelectListviewAdapter(Context context, List<ChildAccountBean.DataBean> listData) {
        super(context, listData);
        this.listData=listData;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ChildAccountBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_person_select_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ChildAccountBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name,dataBean.getChildAccountName());
        holder.setText(R.id.tv_num, Util.FormatHashrate(dataBean.getHashrate())+"");
        // The balance is turned into text by appending "" before Util.GetNumber formats it.
        holder.setText(R.id.tv_blance, Util.GetNumber(dataBean.getBalance()+""));
        holder.setText(R.id.tv_blanceunit,getBlanceunit());
        // Every text colour and the row background are set in both branches, because row views are
        // reused.
        if (dataBean.getChildAccountId()==selectedPos){
            ((TextView)holder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.white));
            ((TextView)holder.getView(R.id.tv_num)).setTextColor(context.getResources().getColor(R.color.white));
            ((TextView)holder.getView(R.id.tv_blance)).setTextColor(context.getResources().getColor(R.color.white));
            ((TextView)holder.getView(R.id.tv_blanceunit)).setTextColor(context.getResources().getColor(R.color.white));
            holder.getConvertView().setBackgroundColor(context.getResources().getColor(R.color.system_color));
        }else {
            ((TextView)holder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.black2));
            ((TextView)holder.getView(R.id.tv_num)).setTextColor(context.getResources().getColor(R.color.black3));
            ((TextView)holder.getView(R.id.tv_blance)).setTextColor(context.getResources().getColor(R.color.black3));
            ((TextView)holder.getView(R.id.tv_blanceunit)).setTextColor(context.getResources().getColor(R.color.black3));
            holder.getConvertView().setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    public String getBlanceunit() {
        return blanceunit;
    }

    public void setBlanceunit(String blanceunit) {
        this.blanceunit = blanceunit;
    }

    public boolean isTotal() {
        return IsTotal;
    }

    /**
     * Repeated calls with the same flag change nothing: the summary row is added only when index 0
     * is not already an ID-0 row, and removed only when it is. Any row at index 0 with ID 0 counts
     * as the summary row.
     */
    public void setTotal(boolean total) {
        IsTotal = total;
        if (isTotal()){
            if (!(listData.size()>0&&listData.get(0).getChildAccountId()==0)){
                ChildAccountBean.DataBean dataBean=new ChildAccountBean.DataBean();
                dataBean.setChildAccountName("合计");
                double hashrateSum=0;
                // The sum runs before the insert, so it covers only the real accounts, e.g. 1.5
                // and 2.5 give 4.0.
                for (int i=0;i<listData.size();i++){
                    hashrateSum=hashrateSum+listData.get(i).getHashrate();
                }
                dataBean.setHashrate(hashrateSum);
                dataBean.setChildAccountId(0);
                // Inserted at index 0 so it becomes the first row, and every other row shifts down
                // by one.
                listData.add(0,dataBean);
                notifyDataSetChanged();
            }
        }else {
            if (listData.size()>0&&listData.get(0).getChildAccountId()==0){
                listData.remove(0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The argument is compared with ChildAccountId in bindViewDatas; every row is rebound so only
     * the match is highlighted.
     */
    public void setSelected(int position) {
        selectedPos=position;
        notifyDataSetChanged();
    }
    public String getSelectedName(){
        // selectedPos holds a ChildAccountId, as in bindViewDatas, so the row is found by ID.
        for (ChildAccountBean.DataBean dataBean : listData) {
            if (dataBean.getChildAccountId()==selectedPos) return dataBean.getChildAccountName();
        }
        // Returned when no row has the selected ID, e.g. before any selection, when selectedPos is
        // 0 and no summary row is present.
        return "";
    }
}
