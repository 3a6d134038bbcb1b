/*
 * Shows a grid of options in a full-width popup and keeps a mark on the last choice. The
 * constructor builds the adapter with the Data field as it stands, and the items arrive later
 * through setData. A tap reports the index, moves the adapter's mark to that cell and dismisses,
 * so the mark is still there when the same instance is shown again. Outside touches are not
 * handled, so the view_null area is what closes it without a choice.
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
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.HomeOneSelectAdapter;
import yt.kpool.bean.HomeTopOneBean;
import yt.kpool.util.DisplayUtil;

public class HomeSelectOnePop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private HomeOneSelectAdapter homeOneSelectAdapter;
    private OnSelectItemListener onSelectItemListener;
    private List<HomeTopOneBean.DataBean> Data;

    public HomeSelectOnePop(Context context, OnSelectItemListener onSelectItemListener) {
        super(context);
        this.context = (Activity) context;
        this.onSelectItemListener = onSelectItemListener;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        v.setOnClickListener(this);
        GridView gridView = view.findViewById(R.id.lv_houselayout);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The grid height is half of what DisplayUtil.getHeightPixels returns, plus 150 pixels, so
        // a value of 1920 gives 1110.
        params.height = DisplayUtil.getHeightPixels(context) / 2 + 150;
        homeOneSelectAdapter = new HomeOneSelectAdapter(context, Data);
        gridView.setAdapter(homeOneSelectAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener is called before the mark moves to index i.
                onSelectItemListener.select(i);

                homeOneSelectAdapter.setSelected(i);
                dismiss();
            }
        });
    }

    public void setData(List<HomeTopOneBean.DataBean> Data) {
        // This relies on initView having created the adapter, which the constructor does before
        // returning.
        this.Data = Data;
        homeOneSelectAdapter.setListData(Data);
        homeOneSelectAdapter.notifyDataSetChanged();
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_hs_one, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Sets the alpha of the host activity window, and 1f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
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
