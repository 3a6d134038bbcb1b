/*
 * Offers two fixed sort choices in a popup list and reports the picked one by index and name.
 * initView builds both entries itself in a fixed order, so index 0 is the first entry and index 1
 * is the second. The adapter starts with index 0 marked, and each tap moves the mark, reports the
 * choice and closes the popup. The popup ignores outside touches, so the view_null area is what
 * closes it without a choice.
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
import yt.kpool.adapter.HomeThreeSelectAdapter;
import yt.kpool.bean.HomeThreeBean;

public class HomeSelectThreePop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private HomeThreeSelectAdapter homeThreeSelectAdapter;
    private OnSelectItemListener onSelectItemListener;

    public HomeSelectThreePop(Context context, OnSelectItemListener onSelectItemListener) {
        super(context);
        this.context = (Activity) context;
        this.onSelectItemListener = onSelectItemListener;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        v.setOnClickListener(this);
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);
        lv_houselayout.setDivider(null);
        // This local list is effectively final, which lets the anonymous click listener below read
        // it.
        List<HomeThreeBean> list = new ArrayList<>();
        HomeThreeBean mostProfitable = new HomeThreeBean();
        mostProfitable.setName("最赚钱");
        mostProfitable.setTitle("(日净收益倒序)");
        list.add(mostProfitable);
        HomeThreeBean leastProfitable = new HomeThreeBean();
        leastProfitable.setName("最不赚钱");
        leastProfitable.setTitle("(日净收益正序)");
        list.add(leastProfitable);

        homeThreeSelectAdapter = new HomeThreeSelectAdapter(context, list);
        // Index 0 is marked before any tap, so the popup first opens with the first entry shown as
        // chosen.
        homeThreeSelectAdapter.setSelected(0);
        lv_houselayout.setAdapter(homeThreeSelectAdapter);
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 // The string sent is the entry's name, not its title.
                 onSelectItemListener.select(i, list.get(i).getName());
                // Moving the mark here keeps it on this entry the next time this instance is
                // shown.
                homeThreeSelectAdapter.setSelected(i);
                dismiss();
            }
        });
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_hs_three, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole host activity window, and 1f is fully opaque.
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
