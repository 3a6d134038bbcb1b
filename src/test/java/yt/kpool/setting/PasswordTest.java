/*
 * Robolectric tests of the password change in ChangeActivity, with a test server, a logged-in
 * session for PHONE and a fresh screen set up before each test. The main path asks for an SMS
 * code, reads the code the server recorded for PHONE, enters it together with matching passwords,
 * and expects a success dialog whose OK closes the screen. The other test walks through the form's
 * checks in order (mismatched passwords, then a missing code, then a wrong code), each refused
 * with its own toast while the screen stays open.
 */
package yt.kpool.setting;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.ChangeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;

/** ST12: change the password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static final String PHONE = "13800000001";
    private PoolServer server;
    private ChangeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Ui.login(new Intent(), PHONE, "demo1234");
        activity = Robolectric.buildActivity(ChangeActivity.class).setup().get();
    }

    @Test
    public void passwordIsChangedWithTheTextedCode() throws Exception {
        assertEquals("修改密码", text(activity, R.id.title_center));
        tap(activity, R.id.tv_verificationcode);
        // The code button is expected to be disabled right after the tap, before the server has
        // recorded any code.
        assertFalse(activity.findViewById(R.id.tv_verificationcode).isEnabled());
        // The code can only be read once the request has reached the server, so the test waits for
        // it before typing it.
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        assertNotNull(server.lastSmsCode(PHONE));

        type(activity, R.id.edit_pwd, "newpass1");
        type(activity, R.id.tv_pwd2, "newpass1");
        type(activity, R.id.tv_vercode, server.lastSmsCode(PHONE));
        tap(activity, R.id.btn_next);
        assertEquals("修改成功", waitForDialog());
        dialogOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mistakesAreToldBeforeAnythingIsSent() throws Exception {
        type(activity, R.id.edit_pwd, "newpass1");
        type(activity, R.id.tv_pwd2, "newpass2");
        tap(activity, R.id.btn_next);
        // The first two checks are answered without any wait, so they are decided on the device
        // before a request goes out.
        assertEquals("两次密码不一致", toast());

        type(activity, R.id.tv_pwd2, "newpass1");
        tap(activity, R.id.btn_next);
        assertEquals("请输入验证码", toast());

        // A wrong code is only refused after a round trip to the server, hence the wait on the
        // toast.
        type(activity, R.id.tv_vercode, "000000");
        tap(activity, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(activity.isFinishing());
    }
}
