/*
 * Lists miner groups in a full-width popup from pop_moveminergroup. The rows come from
 * MoveMinerGroupListviewAdapter, which gets the currency and sub-account IDs and a callback that
 * closes the popup. Tapping a row reports that group's name and ID to the listener and closes the
 * popup as well.
 */
package yt.kpool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.MoveMinerGroupListviewAdapter;
import yt.kpool.bean.MinerGroupBean;

/**
 * Popup listing the groups the checked miners can be moved to. The caller places it above its
 * action bar. The context must be an Activity.
 */
public class MoveMinerGroupPop extends PopupWindow {

    private View view;
    private Activity context;
    private OnSelectHouseLayoutListener onSelectHouseLayoutListener;
    private List<MinerGroupBean.DataBean> list;
    private String CurrencyID;
    private String ChildAccountID;

    /**
     * The list is held by reference and shared with the adapter, so row i on screen is entry i
     * here.
     */
    public MoveMinerGroupPop(String ChildAccountName, String CurrencyID, String ChildAccountID, List<MinerGroupBean.DataBean> list, Context context, OnSelectHouseLayoutListener onSelectHouseLayoutListener) {
        super(context);
        // Throws ClassCastException unless the context is an Activity.
        this.context = (Activity) context;
        this.CurrencyID = CurrencyID;
        this.ChildAccountID = ChildAccountID;
        this.list = list;
        this.onSelectHouseLayoutListener = onSelectHouseLayoutListener;
        // initPop inflates view before initView looks up the list inside it.
        initPop();
        initView();
    }

    private void initView() {
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);
        lv_houselayout.setAdapter(new MoveMinerGroupListviewAdapter(context, CurrencyID, ChildAccountID, list, new MoveMinerGroupListviewAdapter.OnClickItemListener() {
            @Override
            public void clickItem() {
                // Lets the adapter close the popup from within a row, separately from the item
                // click below.
                dismiss();
            }
        }));
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is the adapter position, read straight from list, so name and ID come
                // from the same entry.
                onSelectHouseLayoutListener.selectHouseLayout(list.get(i).getName(), list.get(i).getID());
                dismiss();
            }
        });
    }

    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_moveminergroup, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // Focusable and outside-touchable with a background, so a tap outside or back closes it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public interface OnSelectHouseLayoutListener {
        void selectHouseLayout(String name, int id);
    }
}
