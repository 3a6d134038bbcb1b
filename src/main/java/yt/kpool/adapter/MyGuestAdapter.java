/*
 * Lists guests in a RecyclerView with each guest's user name, phone and formatted 24-hour
 * hashrate. Tapping a row opens the guest detail screen for that guest, passing the user ID as a
 * string and the user name.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.setting.agent.myguest.GuestDetailActivity;
import yt.kpool.bean.MyGuestBean;
import yt.kpool.util.Util;

public class MyGuestAdapter extends ViewHolderRecyclerAdapter<MyGuestBean.DataBean> {

    /**
     * Kept to launch the detail screen; the click handler casts it to Activity, so an Activity
     * context is required.
     */
    private Context context;

    public MyGuestAdapter(Context context, List<MyGuestBean.DataBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_my_guest, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final MyGuestBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name,dataBean.getUserName());
        holder.setText(R.id.tv_phone,dataBean.getPhone());
        // Appending "" turns the formatted result into text for setText.
        holder.setText(R.id.tv_Hashrate24H, Util.FormatHashrate(dataBean.getHashrate24H())+"");
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's handler captures its own bean, so a tap always opens the guest bound
                // to that row.
                GuestDetailActivity.start((Activity) context,dataBean.getUserID()+"",dataBean.getUserName());
            }
        });
    }

}
