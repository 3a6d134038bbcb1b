/*
 * Fills in the login screen, opened with type 1, and checks three outcomes against the test
 * server. A correct password finishes the activity with result 10, stores the token, name and id
 * in the fileName preferences, and stores the phone under UserLogin. A wrong password shows the
 * server's message in a dialog and stores no token, while an empty phone is refused locally with a
 * toast.
 */
package yt.kpool.personal;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.util.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;

/** L1: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // Every test here opens the screen with the type extra set to 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 1);
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private void login(String phone, String pwd) {
        type(activity, R.id.edit_phone, phone);
        type(activity, R.id.edit_pwd, pwd);
        tap(activity, R.id.btn_login);
    }

    @Test
    public void registeredPhoneLogsInAndKeepsTokenAndName() throws Exception {
        login("13800000001", "demo1234");
        // Login runs asynchronously, so the activity finishes only after the server has answered.
        waitFor(() -> activity.isFinishing());

        assertTrue(activity.isFinishing());
        assertEquals(10, shadowOf(activity).getResultCode());
        SPUtil sp = new SPUtil(activity, "fileName");
        assertFalse(sp.getString("token", "").isEmpty());
        assertEquals("张三", sp.getString("name", ""));
        assertEquals("10001", sp.getString("id", ""));
        assertEquals("13800000001", new SPUtil(activity, "UserLogin").getString("tel", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersReason() throws Exception {
        login("13800000001", "wrong");
        assertEquals("账号或密码错误", waitForDialog());
        assertFalse(activity.isFinishing());
        // The empty default shows nothing was written to the preferences.
        assertEquals("", new SPUtil(activity, "fileName").getString("token", ""));
    }

    @Test
    public void emptyPhoneShowsOwnMessageWithoutRequest() throws Exception {
        login("", "demo1234");

        assertEquals(activity.getString(R.string.error_tel), toast());
        // No dialog means no request was sent; in these tests server messages arrive in dialogs
        // while local checks use toasts.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
