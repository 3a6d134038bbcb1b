/*
 * Wraps ZLoadingDialog with the app's color and loading text, choosing one of two presets from
 * kind in the constructor.
 */
package yt.kpool.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import yt.kpool.R;

public class LoadingDialog extends ZLoadingDialog {

    public LoadingDialog(@NonNull Context context, int kind) {
        super(context);
        // Zero gives a text-style indicator that outside touches cannot dismiss but the back key
        // can; any other value gives a circle-clock indicator with the library's default cancel
        // behaviour.
        if (kind == 0) {
            init(context);
        } else {
            initcancel(context);
        }

    }

    private void init(Context context) {
        setLoadingBuilder(Z_TYPE.TEXT)
                .setLoadingColor(ContextCompat.getColor(context,R.color.system_color))
                .setHintText(context.getResources().getString(R.string.str_loading))
                .setCanceledOnTouchOutside(false)
                .setCancelable(true);
    }
    private void initcancel(Context context) {
        setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(ContextCompat.getColor(context,R.color.system_color))
                .setHintText(context.getResources().getString(R.string.str_loading));
    }
}
