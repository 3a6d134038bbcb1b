/*
 * Shows a list of generated numeric strings in a popup and reports the chosen one. The kind given
 * to the constructor only sets the list height. The values come from setKind, which must be called
 * after construction, and an argument other than 1 or 2 leaves the list as it was. One list object
 * backs both the adapter and the click handler, so setKind clears and refills it in place. A tap
 * reports the index and its string, marks the row and dismisses.
 */
package yt.kpool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.HomeTwoSelectAdapter;
import yt.kpool.util.DisplayUtil;
import yt.kpool.util.Util;

public class HomeSelectTwoPop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private HomeTwoSelectAdapter homeTwoSelectAdapter;
    private OnSelectItemListener onSelectItemListener;
    private List<String> list = new ArrayList<>();
    /**
     * This is read only in initView to choose the list height, and setKind does not change it.
     */
    private int kind = 1;

    public HomeSelectTwoPop(Context context, OnSelectItemListener onSelectItemListener,int kind) {
        super(context);
        this.context = (Activity) context;
        this.kind = kind;
        this.onSelectItemListener = onSelectItemListener;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        v.setOnClickListener(this);
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);
        lv_houselayout.setDivider(null);
        ViewGroup.LayoutParams params = lv_houselayout.getLayoutParams();
        // Kind 1 gives half of DisplayUtil.getHeightPixels plus 150 pixels, which is 1110 for
        // 1920. Any other kind gives a quarter, which is 480 for 1920.
        if (kind == 1) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtil.getHeightPixels(context) / 2 + 150;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtil.getHeightPixels(context) / 4;
        }
        homeTwoSelectAdapter = new HomeTwoSelectAdapter(context, list);
        lv_houselayout.setAdapter(homeTwoSelectAdapter);
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The caller gets the generated string itself along with its index.
                onSelectItemListener.select(i, list.get(i));
                homeTwoSelectAdapter.setSelected(i);
                dismiss();
            }
        });
    }

    public void setKind(int kind) {
        if (kind == 1) {
            list.clear();
            // This builds 71 strings, for i = 0 to 70, each from Util.Addition of "0.1" and
            // Util.Division of i by "100".
            for (int i = 0; i < 71; i++) {
                list.add(Util.Addition("0.1", Util.Division("" + i, "100")));
            }
            // Index 17 is the entry built from i = 17.
            homeTwoSelectAdapter.setSelected(17);
            homeTwoSelectAdapter.setListData(list);
            homeTwoSelectAdapter.setKind(1);
            homeTwoSelectAdapter.notifyDataSetChanged();
        } else if (kind == 2) {
            list.clear();
            for (int i = 1; i < 61; i++) {
                // This builds 60 strings, for i = 1 to 60, so index 0 is built from i = 1.
                list.add(Util.TMultiplication("0.002", "" + i));
            }
            // Index 19 is therefore the entry built from i = 20.
            homeTwoSelectAdapter.setSelected(19);
            homeTwoSelectAdapter.setListData(list);
            homeTwoSelectAdapter.setKind(2);
            homeTwoSelectAdapter.notifyDataSetChanged();
        }
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_hs_two, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the host activity window, and 1f is fully opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_null:
                dismiss();
                break;
        }
    }

    public interface OnSelectItemListener {
        void select(int position, String name);
    }
}
