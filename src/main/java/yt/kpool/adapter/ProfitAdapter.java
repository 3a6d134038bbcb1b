/*
 * Lists profit records, each row showing time, average 24-hour hashrate, amount followed by the
 * coin unit, and state. Tapping a row opens the detail screen with that record and the unit. The
 * unit is shared by all rows and comes from setDw.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.text.NumberFormat;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.profit.ProfitDetailAc;
import yt.kpool.bean.ProfitBean;

public class ProfitAdapter extends ViewHolderRecyclerAdapter<ProfitBean.DataBean> {
    private Context contexts;
    private String unit;

    public ProfitAdapter(Activity context, List<ProfitBean.DataBean> listData) {
        super(context, listData);
        contexts=context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.adapter_profit, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final ProfitBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_time,dataBean.getProfitTime());
        holder.setText(R.id.tv_sl,"平均算力："+dataBean.getHashrate24H());
        // The format follows the device locale and allows up to 20 fraction digits, so small
        // amounts are not cut to the default three. In an English locale 1234.5 shows as
        // "1,234.5".
        NumberFormat nf =NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(20);
            // setDw must be called before binding, because unit is upper-cased here.
            holder.setText(R.id.tv_price,nf.format(dataBean.getAmount())+" "+unit.toUpperCase());
        holder.setText(R.id.tv_state,dataBean.getState());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes unit to the detail screen as given, not upper-cased.
                ProfitDetailAc.start(context,dataBean,unit);
            }
        });
    }
    /**
     * Sets the one unit used by every row; rows that are already bound keep the old unit until
     * they are rebound.
     */
    public void setDw(String unit){
        this.unit=unit;
    }


}
