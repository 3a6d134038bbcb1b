package yt.kpool;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.SPUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: waits for the stand-in server's answers, taps, reads, and the login screen. */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds or 10 s have passed. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /**
     * Lets answers still on their way arrive (a screen that fires overlapping loads shows the last
     * one), and gives a request that should not come a moment to come anyway.
     */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        answered();
    }

    /**
     * Idles the main looper until no request is on its way and each answer has been handled, so
     * that none lands in the next test (whose looper would not fit the screens it touches).
     */
    public static void answered() throws Exception {
        Dispatcher requests = ReflectionHelpers.<OkHttpClient>getStaticField(HttpUtils.class, "client").dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the frame ends: ButterKnife's click debouncing lets the next tap through. */
    public static void tap(View v) {
        v.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether the view with that id is VISIBLE. */
    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text on the clipboard. */
    public static String clipboard() {
        Context app = RuntimeEnvironment.getApplication();
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Waits for a toast and returns its text. */
    public static String waitForToast() throws Exception {
        waitFor(() -> toast() != null);
        return toast();
    }

    /** Waits for a message dialog and returns its text. */
    public static String waitForDialog() throws Exception {
        waitFor(() -> dialogText() != null);
        return dialogText();
    }

    /** The text of the latest message dialog (ErrorDialog, SuccessDialog...) still showing, else null. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView content = d.findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    public static void dialogOk() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    /** Picks row i of the list or grid in the pop-up window shown last. */
    public static void pick(int i) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        AdapterView<?> list = find(windows.get(windows.size() - 1));
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
    }

    private static AdapterView<?> find(View v) {
        if (v instanceof AdapterView) {
            return (AdapterView<?>) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            AdapterView<?> found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at adapter position pos, laid out. */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The app's preferences file of that name ("fileName", "keylogin", "UserLogin"). */
    public static SPUtil prefs(String file) {
        return new SPUtil(RuntimeEnvironment.getApplication(), file);
    }

    /** Opens the read-only link of demo1 (101) as the quick-view screen does. */
    public static void keyLogin() throws Exception {
        final boolean[] done = new boolean[1];
        NetHelperNew.KeyLogin("ro101demo0001", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        SPUtil sp = prefs("keylogin");
        sp.putString("ChildAccountId", "101");
        sp.putString("ChildAccountName", "demo1");
    }

    /** Takes the network away and returns what was on, for online() to bring back. */
    public static NetworkInfo offline() {
        NetworkInfo on = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return on;
    }

    public static void online(NetworkInfo on) {
        shadowOf(connectivity()).setActiveNetworkInfo(on);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Opens the screen and closes it before its first answer comes: its loading dialog goes with it.
     * Returns the closed screen once the answer has come.
     */
    public static <T extends Activity> ActivityController<T> closeWhileLoading(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).create().start().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        c.pause().stop().destroy();
        assertFalse(loading.isShowing());
        settle();
        return c;
    }

    /** Runs the login screen (opened with the given intent, or on its own) and returns it once it has finished. */
    public static LoginActivity login(Intent intent, String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_pwd, password);
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        return login;
    }
}
