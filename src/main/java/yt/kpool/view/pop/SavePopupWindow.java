/*
 * Offers saving a bitmap as a bottom sheet inflated from pop_save. The save view passes the
 * activity and the held bitmap to SaveImageUtils.saveImageToGallerys and then closes; the cancel
 * view only closes. The sheet slides with the AnimBottom style over a transparent background.
 */
package yt.kpool.view.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import yt.kpool.R;
import yt.kpool.util.SaveImageUtils;

/**
 * Bottom sheet for a long-pressed image: "保存到相册" saves the bitmap to the gallery, "取消" closes.
 */
public class SavePopupWindow extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    /**
     * Held for the popup's lifetime and read only when save is tapped.
     */
    private Bitmap bitmap;

    public SavePopupWindow(Activity context, Bitmap bitmap) {
        super(context);
        this.context = context;
        this.bitmap = bitmap;
        initPop();
    }

    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        setFocusable(true);
        // Focusable and outside-touchable with a background, so back or a tap outside closes it
        // without saving.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                SaveImageUtils.saveImageToGallerys(context, bitmap);
                // Dismissed only after the save call has returned.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
