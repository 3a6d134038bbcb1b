package yt.kpool.base;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import yt.kpool.util.SPUtil;

/**
 * Holds the application context and the CNY/USD rate for the whole app.
 */
public class BaseApplication extends Application {

    public static Context context;

    /**
     * The CNY/USD rate, written from the home list and model detail responses.
     */
    public static double Exchange;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
        // Screens show prices only for moneykind 1 (CNY) or 2 (USD), and the settings tab only swaps between them.
        SPUtil spUtil = new SPUtil(context, "fileName");
        if (spUtil.getInt("moneykind", 0) == 0) {
            spUtil.putInt("moneykind", 1);
        }
    }
}
