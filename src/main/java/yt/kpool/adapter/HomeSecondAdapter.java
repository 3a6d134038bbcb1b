/*
 * Binds a miner model's coin list into the same row layout as the home coin selector, showing each
 * currency code upper-cased and its icon from a fixed server prefix plus relative path. There is
 * no selection state, tinting or divider handling here.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.MinerModelDetailsBean;
import yt.kpool.util.imageUtil.GlideUtil;

public class HomeSecondAdapter extends ViewHolderAdapter<MinerModelDetailsBean.DataBean.CoinListBean> {
    public HomeSecondAdapter(Context context, List<MinerModelDetailsBean.DataBean.CoinListBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, MinerModelDetailsBean.DataBean.CoinListBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_homeoneselect, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, MinerModelDetailsBean.DataBean.CoinListBean item, int position) {
        holder.setText(R.id.tv_content, item.getCurrency().toUpperCase());
        ImageView iv = holder.getView(R.id.iv_icon);
        // The launcher icon is passed for both trailing image arguments.
        GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

    }
}
