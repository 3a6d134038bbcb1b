/*
 * Wraps Toast.makeText with LENGTH_SHORT so a message shows with one static call.
 */
package yt.kpool.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
