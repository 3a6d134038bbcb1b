package yt.kpool.pool;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.bean.ChildAccountBean;

import static org.robolectric.Shadows.shadowOf;

/** What only the pool tests share: the seeded logins, the main screen and its tabs, the drawer. */
class PoolTestSupport {

    /** Starts the stand-in server at its seed and logs in as 张三 (user 10001: sub-accounts demo1 = 101 and demo2 = 102). */
    static void login() throws Exception {
        TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
    }

    /** Opens the read-only link of demo1 (101) as the quick-view screen does. */
    static void keyLogin() throws Exception {
        TestServer.start();
        Ui.keyLogin();
    }

    /** Starts the main screen and waits until it has picked a sub-account. */
    static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> main.childAccountId() != 0);
        return main;
    }

    /** Opens a second main screen, taps a tab and closes the screen before the tab's currency list comes. */
    static void leaveBeforeTheCurrenciesCome(int tabId) throws Exception {
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitFor(() -> other.get().childAccountId() != 0);
        other.get().findViewById(tabId).performClick();
        other.pause().stop().destroy();
        Ui.settle();
    }

    /**
     * Lets answers still on their way arrive and runs what the last click posted (ButterKnife turns
     * clicks on again that way). The main screen stays alive, so an answer that comes later finds
     * its tab still attached; TestServer.start() clears EventBus for the next test.
     */
    static void tearDown() throws Exception {
        Ui.settle();
    }

    /** Taps a bottom tab and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> type) {
        Ui.tap(main, tabId);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(Fragment f, int id) {
        return Ui.text(f.getView(), id);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
}
