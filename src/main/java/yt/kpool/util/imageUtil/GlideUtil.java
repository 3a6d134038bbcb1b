package yt.kpool.util.imageUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import yt.kpool.network.HttpUtils;

/**
 * Loads images through the application context, so that no request fragment is added to an
 * activity (MainActivity counts its fragments to find new tab pages). Both image hosts the screens
 * name are sent to the configured server, HttpUtils.baseUrl().
 */
public class GlideUtil {

    private static final String HOST = "http://203.0.113.10:8011";
    private static final String HOST2 = "http://203.0.113.1:8011";

    private static String url(String url) {
        if (url.startsWith(HOST)) {
            return HttpUtils.baseUrl() + url.substring(HOST.length());
        }
        if (url.startsWith(HOST2)) {
            return HttpUtils.baseUrl() + url.substring(HOST2.length());
        }
        return url;
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        // getActivity() is null once a fragment has left its activity.
        if (context == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(url(url)).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadImages(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(url(url)).into(imageView);
    }
}
