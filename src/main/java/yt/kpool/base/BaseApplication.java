package yt.kpool.base;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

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
    }
}
