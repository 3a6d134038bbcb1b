/*
 * Lists the API keys of one child account and opens a read-only detail screen when a row is
 * tapped. The child account id and name arrive once through the constructor and are passed along
 * with each row's remark, creation time, key, URL and id.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.setting.OnlyReadActivity;
import yt.kpool.bean.ApiKeyBean;

public class ApiKeyListviewAdapter extends ViewHolderAdapter<ApiKeyBean.DataBean> {
    private String ChildAccountId;
    private String ChildAccountName;

    public ApiKeyListviewAdapter(Context context, List<ApiKeyBean.DataBean> listData, String ChildAccountId, String ChildAccountName) {
        super(context, listData);
        this.ChildAccountId = ChildAccountId;
        this.ChildAccountName = ChildAccountName;


    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ApiKeyBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_apikey, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ApiKeyBean.DataBean dataBean, int position) {
        // An empty remark is replaced by a fixed placeholder text; any other value is shown as is.
        holder.setText(R.id.tv_remark, dataBean.getRemark().equals("") ? "无备注" : dataBean.getRemark());
        holder.setText(R.id.tv_apikey, dataBean.getAPIKey());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an Activity or the cast fails on tap; the numeric id becomes
                // a string by concatenation with an empty string.
                OnlyReadActivity.start((Activity) context, ChildAccountId, dataBean.getRemark(), dataBean.getCreateTime(), dataBean.getAPIKey(), dataBean.getUrl(), ChildAccountName,dataBean.getID()+"");
            }
        });
    }

}
