/*
 * Shows a full-width popup listing the coin entries passed in, so a caller can pick one by
 * position. The constructor inflates the layout in initPop and only then wires the list in
 * initView, which reads that inflated view. A tap on a row hands its index to the
 * OnSelectItemListener and closes the popup, and a tap on the view_null area closes it without a
 * choice. The popup is neither focusable nor outside-touchable, so taps elsewhere do not close it.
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

import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.CalPopAdapter;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.util.DisplayUtil;

public class CalculatorAcPop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private CalPopAdapter calPopAdapter;
    private OnSelectItemListener onSelectItemListener;
    private List<PoolCoinBean.DataBean.CoinListBean> list;

    public CalculatorAcPop(Context context, List<PoolCoinBean.DataBean.CoinListBean> list, OnSelectItemListener onSelectItemListener) {
        super(context);
        // The context must be an Activity, because the cast throws ClassCastException otherwise
        // and backgroundAlpha needs its window.
        this.context = (Activity) context;
        this.list = list;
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
        params.width = DisplayUtil.getWidthPixels(context);
        // The height is half of what DisplayUtil.getHeightPixels returns, minus 150 pixels, so a
        // value of 1920 gives 810.
        params.height = DisplayUtil.getHeightPixels(context) / 2 - 150;
        calPopAdapter = new CalPopAdapter(context, list);
        lv_houselayout.setAdapter(calPopAdapter);
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index is the row position in the list given to the constructor, so the
                // caller looks it up in that same list.
                onSelectItemListener.select(i);
                dismiss();
            }
        });
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_cal, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not just the popup, and 1f restores
        // full opacity.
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
        void select(int position);
    }
}
