/*
 * Binds miner rows for a RecyclerView: the name, the current and 24-hour hashrate split into value
 * and unit, and either a reject percentage or a last-share time depending on type. Tapping a row
 * opens the miner chart screen with the child account and currency IDs set through the setters
 * plus the row's own values. Each row's checkbox stores its state in isCheck, keyed by list
 * position, and reports each change through OnCheckBoxListener. After the backing list changes,
 * callers use moreMinerNotifyDataSetChanged to keep existing checks for appended rows, or
 * refrashMinerNotifyDataSetChanged to clear every check.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yt.kpool.R;
import yt.kpool.activity.miner.MinerChartActivity;
import yt.kpool.bean.MinerBean;
import yt.kpool.util.TimeUtil;

public class MinerListAdapter extends ViewHolderRecyclerAdapter<MinerBean.DataBean.MinerListBean> {
    private boolean isIsFastLogin = false;
    /**
     * The same list passed to the base adapter, kept so the check map can be sized from it.
     */
    private List<MinerBean.DataBean.MinerListBean> listData;
    /**
     * Checked state by row position; after initialisation the keys run from 0 to listData.size() -
     * 1.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<Integer, Boolean>();
    private int childaccountId;
    private int currencyID;
    private OnCheckBoxListener onCheckBoxListener;
    /**
     * 0 shows the reject rate in tv_reject; any other value shows the formatted last-share time in
     * that same view.
     */
    private int type;
    public MinerListAdapter(Context context, List<MinerBean.DataBean.MinerListBean> listData,OnCheckBoxListener onCheckBoxListener) {
        super(context, listData);
        this.listData=listData;
        this.onCheckBoxListener=onCheckBoxListener;
        // Seeds every current position as unchecked, so the map starts with one entry per row.
        initCheck(false);

    }

    public int getChildaccountId() {
        return childaccountId;
    }

    public void setChildaccountId(int childaccountId) {
        this.childaccountId = childaccountId;
    }

    public int getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(int currencyID) {
        this.currencyID = currencyID;
    }

    public boolean isIsFastLogin() {
        return isIsFastLogin;
    }

    public void setIsFastLogin(boolean isFastLogin) {
        isIsFastLogin = isFastLogin;
    }

    public Map<Integer, Boolean> getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Map<Integer, Boolean> isCheck) {
        this.isCheck = isCheck;
    }
    /**
     * Writes the given value for every current position, overwriting existing entries; it does not
     * refresh the view.
     */
    public void initCheck(boolean ischeck){
        for(int i = 0; i< listData.size(); i++){
            isCheck.put(i, ischeck);
        }
    }
    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_minerlist, null);
    }
    public void setType(int type){
        this.type=type;
    }
    @Override
    public void bindViewDatas(ViewHolder holder, final MinerBean.DataBean.MinerListBean minerListBean, final int position) {
        holder.setText(R.id.tv_name,minerListBean.getName());
        // The hashrate text is expected as a value and a unit separated by one space, e.g. "12.5
        // TH/s" gives "12.5" and "TH/s"; any other shape leaves both views unchanged.
        String[] hashrate=minerListBean.getHashrate().split(" ");
        if (hashrate.length==2){
            holder.setText(R.id.tv_hashrate,hashrate[0]);
            holder.setText(R.id.tv_hashrateunit,hashrate[1]);
        }
        String[] hashrate24H=minerListBean.getHashrate24H().split(" ");
        if (hashrate24H.length==2){
            holder.setText(R.id.tv_hashrate24H,hashrate24H[0]);
            holder.setText(R.id.tv_hashrate24Hunit,hashrate24H[1]);
        }
        // Type 0 shows the reject value with "%" appended.
        if (type==0){
            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMaximumFractionDigits(1);
            holder.setText(R.id.tv_reject,minerListBean.getReject()+"%");
        }else {
            holder.setText(R.id.tv_reject, TimeUtil.dataString2String(minerListBean.getLastShare()));
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context; the IDs are passed as strings.
                MinerChartActivity.start((Activity) context,childaccountId+"",currencyID+"",minerListBean.getName()+"",minerListBean.getHashrate(),minerListBean.getHashrate24H(),minerListBean.getLastShare(),minerListBean.getReject());
            }
        });
        // The checkbox is hidden in fast-login mode but its state is still bound below.
        if (isIsFastLogin()){
            holder.getView(R.id.checkbox).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
        }
       ((CheckBox)holder.getView(R.id.checkbox)).setOnCheckedChangeListener(null);
        // The previous listener is removed just before setChecked, so restoring a recycled
        // checkbox's state does not fire the old callback and overwrite another position's entry.
        if (isCheck.get(position)!=null) ((CheckBox)holder.getView(R.id.checkbox)).setChecked(isCheck.get(position));// 根据isCheck来设置checkbox的选中状况
        ((CheckBox)holder.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position captured at bind time is updated first, so the listener reads the
                // new state when it is notified.
                isCheck.put(position, isChecked);
                onCheckBoxListener.clickCheck();
            }
        });

    }
    /**
     * Adds false only for positions missing from the map, so checks survive when rows are
     * appended; e.g. 20 rows with row 3 checked growing to 40 rows gives keys 20–39 as false while
     * row 3 stays checked.
     */
    public void moreMinerNotifyDataSetChanged(){
        for(int i = 0; i< listData.size(); i++){
            if (isCheck.get(i)==null){
                isCheck.put(i, false);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * The map is cleared first so entries beyond a smaller new size do not linger, then every row
     * is marked unchecked.
     */
    public void refrashMinerNotifyDataSetChanged(){
        isCheck.clear();
        for(int i = 0; i< listData.size(); i++){
            isCheck.put(i, false);
        }
        notifyDataSetChanged();
    }

    public interface OnCheckBoxListener{
        public void clickCheck();
    }
}
