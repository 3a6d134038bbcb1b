/*
 * Lists guest child accounts with name, formatted hashrate and formatted balance, plus one balance
 * unit text shared by all rows. The unit is held in a field set through setBlanceunit, so it
 * should be set before rows are bound.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.GuestChildAountBean;
import yt.kpool.util.Util;

public class GuestChildAountListviewAdapter extends ViewHolderAdapter<GuestChildAountBean.DataBean> {
    private String blanceunit;

    public GuestChildAountListviewAdapter(Context context, List<GuestChildAountBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, GuestChildAountBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_guest_child_aount_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, GuestChildAountBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name,dataBean.getChildAccountName());
        holder.setText(R.id.tv_num, Util.FormatHashrate(dataBean.getHashrate())+"");
        // The balance is concatenated into a string before Util.GetNumber formats it, and the
        // hashrate goes through Util.FormatHashrate.
        holder.setText(R.id.tv_blance,Util.GetNumber(dataBean.getBalance()+""));
        holder.setText(R.id.tv_blanceunit,getBlanceunit());
    }

    public String getBlanceunit() {
        return blanceunit;
    }

    public void setBlanceunit(String blanceunit) {
        this.blanceunit = blanceunit;
    }
}
