/*
 * Lists proportion running records, each row showing the amount as text and the creation time,
 * with no click handling.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.ReturnPointBean;

public class ReturnPointAdapter extends ViewHolderRecyclerAdapter<ReturnPointBean.DataBean.ProportionRunningsBean> {
    private Context context;

    public ReturnPointAdapter(Context context, List<ReturnPointBean.DataBean.ProportionRunningsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_returnpoint, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ReturnPointBean.DataBean.ProportionRunningsBean proportionRunningsBean, int position) {
        // The amount is turned into text by string concatenation, with no rounding or unit.
        holder.setText(R.id.tv_Amount,""+proportionRunningsBean.getAmount());
        holder.setText(R.id.tv_time,proportionRunningsBean.getCreatedTime());
    }
}
