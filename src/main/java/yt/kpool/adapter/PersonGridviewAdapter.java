/*
 * Shows child accounts in a RecyclerView, one cell per account from item_person_gridview_layout,
 * with only the account name filled in. The constructor also stores the account list and colour
 * list it is given, and creates an empty list of selected IDs.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.ChildAccountBean;

public class PersonGridviewAdapter extends ViewHolderRecyclerAdapter<ChildAccountBean.DataBean>{
    private List<ChildAccountBean.DataBean> listData;
    private List<Integer> colorlist;
    private List<Integer> selectedIdlist;

    public PersonGridviewAdapter(Context context, List<ChildAccountBean.DataBean> listData, List<Integer> colorlist) {
        super(context, listData);
        this.listData=listData;
        this.colorlist=colorlist;
        // Each adapter instance gets its own new, empty list.
        selectedIdlist=new ArrayList<Integer>();
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_person_gridview_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final ChildAccountBean.DataBean dataBean, final int position) {
        // Only the name view is written for each cell.
        holder.setText(R.id.tv_name,dataBean.getChildAccountName());
    }
}
