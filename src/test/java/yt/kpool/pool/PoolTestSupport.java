package yt.kpool.pool;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.ChildAccountBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.SPUtil;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server, logs in as the login screens do, opens tabs and waits for answers. */
class PoolTestSupport {

    /** Idles the main looper until done holds or 10 s have passed. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a test that
     * ended right after a click leaves clicks off for the tests after it, so they are turned on.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets answers still on their way arrive (a screen that fires overlapping loads shows the last one). */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Logs in as 张三 (user 10001: sub-accounts demo1 = 101 and demo2 = 102); NetHelperNew keeps the token. */
    static void login() throws Exception {
        enableClicks();
        TestServer.start();
        final boolean[] done = new boolean[1];
        NetHelperNew.login("13800000001", "demo1234", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        SPUtil sp = new SPUtil(BaseApplication.context, "fileName");
        sp.putString("id", "10001");
        sp.putString("name", "张三");
    }

    /** Opens the read-only link of demo1 (101) as the quick-view screen does. */
    static void keyLogin() throws Exception {
        enableClicks();
        TestServer.start();
        final boolean[] done = new boolean[1];
        NetHelperNew.KeyLogin("ro101demo0001", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        SPUtil sp = new SPUtil(BaseApplication.context, "keylogin");
        sp.putString("ChildAccountId", "101");
        sp.putString("ChildAccountName", "demo1");
    }

    /** Starts the main screen and waits until it has picked a sub-account. */
    static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.childAccountId() != 0);
        return main;
    }

    /**
     * Lets answers still on their way arrive and runs what the last click posted (ButterKnife turns
     * clicks on again that way). The main screen stays alive, so an answer that comes later finds
     * its tab still attached; TestServer.start() clears EventBus for the next test.
     */
    static void tearDown() throws Exception {
        settle();
    }

    /** Clicks a bottom tab and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> type) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks row i of the list (or grid) with the given id in the latest popup. */
    static void clickPopupRow(int listId, int i) {
        AdapterView<?> list = popup().getContentView().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Picks a sub-account in the drawer of the main screen, by name. */
    static void pickAccount(MainActivity main, String name) {
        ListView lv = main.findViewById(R.id.lv_person);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((ChildAccountBean.DataBean) lv.getAdapter().getItem(i)).getChildAccountName())) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not in the drawer");
    }

    /** Lays the list out tall enough for all rows and returns row i. */
    static View row(RecyclerView rv, int i) {
        int width = Math.max(rv.getWidth(), 480);
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, width, 4000);
        return rv.getChildAt(i);
    }
}
