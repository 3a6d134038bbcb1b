/*
 * Binds child accounts into item_payset rows through the BaseQuickAdapter library, showing each
 * account's name. Tapping a row opens the payment settings detail screen for that account.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.setting.PaySetDetailAc;
import yt.kpool.bean.ChildAccountBean;

public class PaySetAdapter extends BaseQuickAdapter<ChildAccountBean.DataBean, BaseViewHolder> {
    private Context context;

    public PaySetAdapter(Context context, @Nullable List<ChildAccountBean.DataBean> data) {
        super(R.layout.item_payset, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChildAccountBean.DataBean item) {
        // convert runs for each bound row, so the name and the click handler are set again
        // whenever a view is reused.
        helper.setText(R.id.tv_name, item.getChildAccountName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so it must be one; the account ID is passed as
                // a string with the account name.
                PaySetDetailAc.start((Activity) context, item.getChildAccountId() + "", item.getChildAccountName());
            }
        });
    }
}
