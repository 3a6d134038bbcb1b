/*
 * Lists miner setup entries as rows of title and content. Rows flagged as copyable show an icon
 * that copies the content to the system clipboard and confirms with a toast. The only state is the
 * list passed to the base class.
 */
package yt.kpool.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.AddMinerRemarkBean;
import yt.kpool.util.ToastUtil;

public class AddMinerBottomListAdapter extends ViewHolderAdapter<AddMinerRemarkBean.DataBean.MinerSetupBean> {

    public AddMinerBottomListAdapter(Context context, List<AddMinerRemarkBean.DataBean.MinerSetupBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, AddMinerRemarkBean.DataBean.MinerSetupBean setupBean, int position) {
        return layoutInflater.inflate(R.layout.item_addminer_bottom_layout, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, AddMinerRemarkBean.DataBean.MinerSetupBean setupBean, int position) {
        holder.setText(R.id.tv_title,setupBean.getTitle());
        holder.setText(R.id.tv_content,setupBean.getContent());
        // Visibility is set in both branches because a reused row may still carry the icon state
        // of another entry.
        if(setupBean.isIsCopy()){
            holder.getView(R.id.iv_copy).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_copy).setVisibility(View.GONE);
        }
        // The listener is attached on every bind and replaces any earlier one, so a reused icon
        // copies the content of the entry it now shows.
        holder.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb= (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(setupBean.getContent());
                ToastUtil.showToast(context,"已复制到剪贴板");
            }
        });
    }

}
