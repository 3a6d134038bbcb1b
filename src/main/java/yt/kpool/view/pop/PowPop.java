/*
 * Shows the four sort choices of the PoW ranking in a full-width popup from pop_hs_three. initView
 * builds HomeThreeBean rows and marks row 0 in HomeThreeSelectAdapter. A tap reports the index and
 * the joined label, moves the mark and dismisses. The adapter lives as long as the popup, so the
 * marked row persists between shows.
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

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.HomeThreeSelectAdapter;
import yt.kpool.bean.HomeThreeBean;

/**
 * Popup with the four sort orders of the PoW ranking: 0 24h output high to low, 1 low to high,
 * 2 market cap high to low, 3 low to high. The context must be an Activity.
 */
public class PowPop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private HomeThreeSelectAdapter homeThreeSelectAdapter;
    private OnSelectItemListener onSelectItemListener;

    public PowPop(Context context, OnSelectItemListener onSelectItemListener) {
        super(context);
        // Throws ClassCastException unless the context is an Activity.
        this.context = (Activity) context;
        this.onSelectItemListener = onSelectItemListener;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        v.setOnClickListener(this);
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);
        // No divider line between rows.
        lv_houselayout.setDivider(null);
        // Final so the click listener can read it; an index in this list is the position reported.
        final List<HomeThreeBean> list = new ArrayList<>();
        list.add(item("24h产出", "(从高到低)"));
        list.add(item("24h产出", "(从低到高)"));
        list.add(item("市值", "(从高到低)"));
        list.add(item("市值", "(从低到高)"));
        homeThreeSelectAdapter = new HomeThreeSelectAdapter(context, list);
        // The ranking opens sorted by 24h output, high first.
        homeThreeSelectAdapter.setSelected(0);
        lv_houselayout.setAdapter(homeThreeSelectAdapter);
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label joins name and title; row 2 gives "市值(从高到低)".
                onSelectItemListener.select(i, list.get(i).getName() + list.get(i).getTitle());
                // The mark moves only after the listener has been told.
                homeThreeSelectAdapter.setSelected(i);
                dismiss();
            }
        });
    }

    private HomeThreeBean item(String name, String title) {
        HomeThreeBean homeThreeBean = new HomeThreeBean();
        homeThreeBean.setName(name);
        homeThreeBean.setTitle(title);
        return homeThreeBean;
    }

    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_hs_three, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        // Neither focusable nor closed by outside touches: it stays up until a row or view_null is
        // tapped or the caller dismisses it.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // view_null sits outside the list; tapping it closes the popup without a choice.
            case R.id.view_null:
                dismiss();
                break;
        }
    }

    public interface OnSelectItemListener {
        void select(int position, String name);
    }
}
