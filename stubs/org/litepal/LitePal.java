// Stand-in for LitePal's LitePal entry point: keeps the application context the database is opened
// with. Written from this app's callers (BaseApplication.onCreate calls initialize(Context)).
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
