/*
 * Shows one row per proportion detail, with the upper-cased code and two ratios written as
 * percentages. RecommendCustomersAdapter uses it to fill the list in its details dialog.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.RecommendCustomersBean;

public class RCAdapter  extends ViewHolderRecyclerAdapter<RecommendCustomersBean.DataBean.ProportionsDetailsBean> {

    public RCAdapter(Context context, List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.adapter_rc, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, RecommendCustomersBean.DataBean.ProportionsDetailsBean dataBean, int position) {
        holder.setText(R.id.tv_1,dataBean.getCode().toUpperCase());
        // Each ratio is a fraction moved two places to the right. 0.1234 shows "12.34%", and 0.1
        // shows "10.0%" because doubleValue prints at least one decimal.
        holder.setText(R.id.tv_2,BigDecimal.valueOf(dataBean.getAmountRatio()).movePointRight(2).doubleValue()+"%");
        holder.setText(R.id.tv_3,BigDecimal.valueOf(dataBean.getAmountAddRatio()).movePointRight(2).doubleValue()+"%");
    }
}
