/*
 * Shows the miner sort options as a list in a full-width popup built from pop_minerselect. Tapping
 * row i reports i and its label to the listener, then dismisses. Tapping view_null also dismisses.
 */
package yt.kpool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import yt.kpool.R;

/**
 * Popup with the miner list's sort options. Row i is sent to the server as Sort i+1. The context
 * must be an Activity.
 */
public class MinerSelectPop extends PopupWindow implements View.OnClickListener {

    /**
     * Row order is the position the listener gets, so reordering or inserting a label shifts every
     * later sort.
     */
    private static final String[] NAMES = {"矿工名 A-Z", "矿工名 Z-A", "算力从高到低", "算力从低到高", "24小时算力从高到低", "24小时算力从低到高"};

    private View view;
    private Activity context;
    private OnSelectHouseLayoutListener onSelectHouseLayoutListener;

    public MinerSelectPop(Context context, OnSelectHouseLayoutListener onSelectHouseLayoutListener) {
        super(context);
        // Throws ClassCastException if the context is not an Activity.
        this.context = (Activity) context;
        this.onSelectHouseLayoutListener = onSelectHouseLayoutListener;
        // initPop has to run first: it inflates view, which initView reads.
        initPop();
        initView();
    }

    private void initView() {
        view.findViewById(R.id.view_null).setOnClickListener(this);
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);
        lv_houselayout.setAdapter(new ArrayAdapter<>(context, R.layout.item_minerselect, R.id.tv_content, NAMES));
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both callbacks run before dismiss, the position first, then the label at the
                // same index.
                onSelectHouseLayoutListener.selectHouseLayout(i);
                onSelectHouseLayoutListener.selectName(NAMES[i]);
                dismiss();
            }
        });
    }

    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_minerselect, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // gray_bg fills the popup; with focusable and outside-touchable set, a tap outside or back
        // closes it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.gray_bg)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_null:
                dismiss();
                break;
        }
    }

    public interface OnSelectHouseLayoutListener {
        void selectHouseLayout(int position);

        void selectName(String name);
    }
}
