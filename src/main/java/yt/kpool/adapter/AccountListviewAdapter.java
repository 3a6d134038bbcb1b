/*
 * Shows child accounts in a list: each row inflates one item layout and fills a name view and a
 * remark view from a single ChildAccountBean.DataBean.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.ChildAccountBean;

public class AccountListviewAdapter  extends ViewHolderAdapter<ChildAccountBean.DataBean> {

    /**
     * Holds the same list reference that is also handed to the base class.
     */
    private List<ChildAccountBean.DataBean> listData;
    public AccountListviewAdapter(Context context, List<ChildAccountBean.DataBean> listData) {
        super(context, listData);
        this.listData = listData;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ChildAccountBean.DataBean dataBean, int position) {
        // With a null root, the inflated row is not attached to a parent and the parent's layout
        // params are not applied to it.
        return layoutInflater.inflate(R.layout.item_account_list_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ChildAccountBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name,dataBean.getChildAccountName());
        // The remark follows a fixed label prefix, and string concatenation turns a null remark
        // into the text null.
        holder.setText(R.id.tv_num,"备注： "+ dataBean.getChildAccountRemark());
    }
}
