/*
 * Single-choice list of HomeThreeBean items that shows a name and a title per row. The selected
 * row tints both texts with the system color and the others use the home top word color. The last
 * row hides its divider, and setSelected stores the choice and refreshes all rows.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.HomeThreeBean;

public class HomeThreeSelectAdapter extends ViewHolderAdapter<HomeThreeBean> {



    /**
     * Defaults to 0, so the first item shows as selected before any call to setSelected.
     */
    private int selectedPos;


    public HomeThreeSelectAdapter(Context context, List<HomeThreeBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, HomeThreeBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_homethreeselect, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, HomeThreeBean item, int position) {
        TextView textView=holder.getView(R.id.tv_line);
        // getAdapterPosition is compared to the last index; in a three-item list only position 2
        // hides the line.
        if (holder.getAdapterPosition() == getListData().size() - 1) {
            textView.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_content, item.getName());
        holder.setText(R.id.tv_datePay, item.getTitle());
        // Both text views are recolored in each branch so a reused row does not keep another row's
        // tint.
        if(position == selectedPos) {
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.system_color));
            ((TextView)holder.getView(R.id.tv_datePay)).setTextColor(context.getResources().getColor(R.color.system_color));
        }else{
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.home_top_word));
            ((TextView)holder.getView(R.id.tv_datePay)).setTextColor(context.getResources().getColor(R.color.home_top_word));
        }
    }

    public void setSelected(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos(){
        return selectedPos;
    }
}
