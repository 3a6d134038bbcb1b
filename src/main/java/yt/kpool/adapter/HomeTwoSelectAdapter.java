/*
 * Single-choice list of price strings with a unit label, where kind picks between two display
 * formats and selectedPos decides which row is tinted. setKind must be called with 1 or 2 before
 * rows bind, since any other value leaves the content and unit text untouched. setSelected stores
 * the choice and refreshes every row.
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

public class HomeTwoSelectAdapter extends ViewHolderAdapter<String> {



    /**
     * 1 uses the ¥ unit label and 2 the $ unit label; the default 0 matches neither.
     */
    private int kind;
    private int selectedPos;


    public HomeTwoSelectAdapter(Context context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, String dataBean, int position) {
        return layoutInflater.inflate(R.layout.item_hometwoselect, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, String item, int position) {
        TextView textView=holder.getView(R.id.tv_line);
        TextView tv_datePay=holder.getView(R.id.tv_datePay);
        if (holder.getAdapterPosition() == getListData().size() - 1) {
            textView.setVisibility(View.GONE);

        }

        if(kind==1){
            // One zero is appended when the length differs from 4, so 0.5 becomes 0.50.
            if(item.length()!=4){
                holder.setText(R.id.tv_content, item+"0");
            }else{
                holder.setText(R.id.tv_content, item);
            }
            tv_datePay.setText(   "¥/度");
        }else if(kind==2){
            // Same padding with a target length of 5, so 0.05 becomes 0.050.
            if(item.length()!=5){
                holder.setText(R.id.tv_content, item+"0");
            }else{
                holder.setText(R.id.tv_content, item);
            }
            tv_datePay.setText(   "$/度");
        }
        // Content and unit text share one color: system color when selected, black1 otherwise.
        if(position == selectedPos) {
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.system_color));
            tv_datePay.setTextColor(context.getResources().getColor(R.color.system_color));

        }else{
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(context.getResources().getColor(R.color.black1));
            tv_datePay.setTextColor(context.getResources().getColor(R.color.black1));

        }
    }

    public void setSelected(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    public void setKind(int kind) {
        this.kind=kind;
    }

    public int getSelectedPos(){
        return selectedPos;
    }
}
