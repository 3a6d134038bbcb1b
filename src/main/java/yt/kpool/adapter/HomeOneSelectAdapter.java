/*
 * Drives a single-choice coin list: each row shows the upper-cased code and an icon, the chosen
 * row's text is tinted with the system color, and the last row hides its divider. selectedPos
 * starts at 0, so the first row is highlighted until setSelected moves the choice and refreshes
 * every row.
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
import yt.kpool.bean.HomeTopOneBean;
import yt.kpool.util.imageUtil.GlideUtil;

public class HomeOneSelectAdapter extends ViewHolderAdapter<HomeTopOneBean.DataBean> {


    private int selectedPos;


    public HomeOneSelectAdapter(Context context, List<HomeTopOneBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, HomeTopOneBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_homeoneselect, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, HomeTopOneBean.DataBean item, int position) {
        holder.setText(R.id.tv_content, item.getCode().toUpperCase());
        ImageView iv = holder.getView(R.id.iv_icon);
        // One fixed code string marks an entry that gets no icon; every other entry loads its icon
        // from the server prefix plus its relative path.
        if(item.getCode().equals("全部币种")){
            iv.setVisibility(View.GONE);
        }else{
            GlideUtil.loadImage(context, "http://203.0.113.10:8011" + item.getIcon(), iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            iv.setVisibility(View.VISIBLE);
        }
        TextView textView = holder.getView(R.id.tv_line);
        // With five items, only the row at adapter position 4 equals size minus one and hides its
        // divider.
        if (holder.getAdapterPosition() == getListData().size() - 1) {
            textView.setVisibility(View.GONE);

        }
        if (position == selectedPos) {
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.system_color));

        } else {
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.black1));

        }
    }

    public void setSelected(int position) {
        this.selectedPos = position;
        // notifyDataSetChanged rebinds the rows, so the old choice loses its tint and the new one
        // gains it.
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

}
