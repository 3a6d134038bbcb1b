/*
 * Presents the currency list as a grid in a dropdown popup and reports which cell was tapped.
 * initPop sizes the popup from the entry count and sets a dismiss listener, and initView then
 * binds the grid. showAsDropDown dims the host activity window to 0.6 alpha, and the dismiss
 * listener sets it back to 1, so the two stay paired. The popup is focusable and outside-touchable
 * with a background set, so a touch outside it closes it.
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
import yt.kpool.adapter.CurrencyListAdapter;
import yt.kpool.bean.CurrencyList;
import yt.kpool.util.DensityUtil;

public class CurrencyPopupWindow extends PopupWindow {

    private View view;
    private Activity context;
    private CurrencyListAdapter currencyListAdapter;
    private OnSeleCurrencyLayoutListener onSeleCurrencyLayoutListener;
    private List<CurrencyList.DataBean> currencyList;

    public CurrencyPopupWindow(List<CurrencyList.DataBean> currencyList, Context context, OnSeleCurrencyLayoutListener onSeleCurrencyLayoutListener) {
        super(context);
        // This must be an Activity, because its window is dimmed and its window manager is read.
        this.context = (Activity) context;
        this.currencyList = currencyList;
        this.onSeleCurrencyLayoutListener = onSeleCurrencyLayoutListener;
        initPop();
        initView();
    }

    private void initView() {
        View view_null = view.findViewById(R.id.view_null);
        GridView gridview = view.findViewById(R.id.gridview);
        currencyListAdapter = new CurrencyListAdapter(context, currencyList);
        gridview.setAdapter(currencyListAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onSeleCurrencyLayoutListener.selectHouseLayout(i);
                dismiss();
            }
        });
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_currency_select_layout, null);
        int maxWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rows of three items: 70dp per row, 20dp spacing, 30dp padding
        int partialRow = 0;
        if (currencyList.size() % 3 > 0) {
            partialRow = 1;
        }
        // For example, 7 entries give 7/3 = 2 full rows plus 1 partial row, so 3 rows times 70
        // gives 210.
        int rowsHeight = (currencyList.size() / 3 + partialRow) * 70;
        // Spacing counts only full rows, so 7 entries add 2 times 20 = 40, and the total is 210 +
        // 40 + 30 = 280 dp. An empty list gives just the 30.
        int spacingHeight = currencyList.size() / 3 * 20;
        int height = rowsHeight + spacingHeight + 30;
        // The dp total goes through DensityUtil.dip2px before it becomes the fixed popup height.
        setHeight(DensityUtil.dip2px(context, height));
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg2));
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationPreview);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
               // This runs however the popup closes, including after an item tap, so the dimming
               // ends with the popup.
               backgroundAlpha(1f);
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Only this overload dims the window, so showing the popup through another show method
        // leaves the alpha as it is.
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public interface OnSeleCurrencyLayoutListener {
        void selectHouseLayout(int position);
    }
}
