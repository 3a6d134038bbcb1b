/*
 * Reads the display's width and height in pixels from the context's resources, as they stand at
 * the call, with no conversion.
 */
package yt.kpool.util;

import android.content.Context;

/**
 * The screen size in pixels.
 */
public class DisplayUtil {

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
