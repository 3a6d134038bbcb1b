/*
 * Writes the bitmap as a full-quality PNG under Pictures/kpool, named by the current time in
 * milliseconds. A write failure shows a toast and returns before the media scan. Otherwise the
 * file is handed to the media scanner so galleries list it, and a toast shows its full path.
 */
package yt.kpool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a PNG in the public pictures folder, lets the media scanner find it, and says
 * where it went.
 */
public class SaveImageUtils {

    public static void saveImageToGallerys(Context context, Bitmap bmp) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "kpool");
        // Its result is not checked; if the folder still doesn't exist, opening the stream throws
        // and lands in the failure branch.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Returning here skips the scan and the success toast; the finally block still closes
            // the stream.
            ToastUtil.showToast(context, "保存失败");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Without this scan, gallery apps may not list the new file until the device rescans on
        // its own.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        ToastUtil.showToast(context, "图片已保存到" + file.getAbsolutePath());
    }
}
