/*
 * Lists rebate settlements with amount, creation time, address and transaction hash. Long-pressing
 * the address or the hash copies that text to the clipboard and shows a toast. The context passed
 * in must be an AppCompatActivity, because the constructor casts it and copying goes through its
 * runOnUiThread.
 */
package yt.kpool.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.RebateSettlementBean;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;

public class RebateSettlementAdapter  extends ViewHolderRecyclerAdapter<RebateSettlementBean.DataBean> {
    private AppCompatActivity context;

    public RebateSettlementAdapter(Context context, List<RebateSettlementBean.DataBean> listData) {
        super(context, listData);
        // The cast throws ClassCastException for any context that is not an AppCompatActivity.
        this.context= (AppCompatActivity) context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.adapter_rebatesettlement, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, RebateSettlementBean.DataBean dataBean, int position) {
        final TextView tv_address=holder.getView(R.id.tv_address);
        final TextView tv_txid= holder.getView(R.id.tv_txid);
        holder.setText(R.id.tv_pay, Util.Knumber(dataBean.getAmount()));
        holder.setText(R.id.tv_time,dataBean.getCreatedTime());
        holder.setText(R.id.tv_address,dataBean.getAddress());
        holder.setText(R.id.tv_txid,dataBean.getHash());
        // Copies whatever the view shows at press time, here the address set above. Returning
        // false leaves the long press unconsumed.
        tv_address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyTextToClipboard(tv_address.getText().toString());
                return false;
            }
        });
        // Same as the address handler, but for the transaction hash.
        tv_txid.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyTextToClipboard(tv_txid.getText().toString());
                return false;
            }
        });
    }
    /**
     * Posts the copy to the UI thread; if the caller is already on the UI thread, runOnUiThread
     * runs it at once. The clip is plain text labelled "content", and the toast "复制成功" reports the
     * copy.
     */
    public void copyTextToClipboard(final String text) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("content", text);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(context, "复制成功");
            }
        });
    }
}
