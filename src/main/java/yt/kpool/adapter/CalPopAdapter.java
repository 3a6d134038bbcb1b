/*
 * Binds coin entries for a pop-up list, showing each coin's icon and its code in upper case. The
 * icon URL is a fixed server prefix joined to the item's relative path, loaded through GlideUtil
 * with the launcher icon passed for both trailing image arguments.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.util.imageUtil.GlideUtil;

public class CalPopAdapter extends ViewHolderAdapter<PoolCoinBean.DataBean.CoinListBean> {


    private int selectedPos;
    private int kind;


    public CalPopAdapter(Context context, List<PoolCoinBean.DataBean.CoinListBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, PoolCoinBean.DataBean.CoinListBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.adapter_calpop, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, PoolCoinBean.DataBean.CoinListBean item, int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv = holder.getView(R.id.iv_coin);
        GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // The code is upper-cased for display only; the item itself is left unchanged.
        tv_name.setText(item.getCode().toUpperCase());

    }
}
