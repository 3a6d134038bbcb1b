package yt.kpool.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import yt.kpool.network.HttpUtils;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.SPUtil;

import static org.robolectric.Shadows.shadowOf;

/** Logging in, typing, tapping and waiting for the stand-in server's answer on the main looper. */
final class SettingUi {

    static final String PHONE = "13800000001";

    private SettingUi() {
    }

    /** The seed user 张三 (10001, sub-accounts demo1 101 and demo2 102), stored as the login screen does. */
    static void login() throws Exception {
        final boolean[] done = {false};
        NetHelperNew.login(PHONE, "demo1234", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        new SPUtil(RuntimeEnvironment.getApplication(), "fileName").putString("id", "10001");
        new SPUtil(RuntimeEnvironment.getApplication(), "UserLogin").putString("tel", PHONE);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the frame ends: ButterKnife's click debouncing lets the next tap through. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** The text of the latest message dialog (ErrorDialog, SuccessDialog...) still showing, else null. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView content = d.findViewById(yt.kpool.R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(yt.kpool.R.id.tv_sure).performClick();
        idle();
    }
}
