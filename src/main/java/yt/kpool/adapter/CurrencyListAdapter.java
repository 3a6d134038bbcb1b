/*
 * Shows currencies as rows of upper-cased code plus icon, with the icon loaded from a fixed server
 * prefix joined to the item's relative icon path.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.CurrencyList;
import yt.kpool.util.imageUtil.GlideUtil;

public class CurrencyListAdapter extends ViewHolderAdapter<CurrencyList.DataBean> {

    public CurrencyListAdapter(Context context, List<CurrencyList.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, CurrencyList.DataBean currencyListBean, int position) {
        return layoutInflater.inflate(R.layout.item_currency_list, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder,CurrencyList.DataBean currencyListBean, int position) {
        holder.setText(R.id.text,currencyListBean.getCode().toUpperCase());
        // No separator is added between the prefix and getIcon, so the icon path has to carry its
        // own leading slash; failimage is passed for both trailing image arguments.
        GlideUtil.loadImage(context, "http://203.0.113.10:8011"+currencyListBean.getIcon(),holder.getView(R.id.image),R.mipmap.failimage,R.mipmap.failimage);
    }

}
