package yt.kpool.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class OtherUitl {

    /**
     * The app's versionCode as text; callers compare it as an integer with the server's.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
