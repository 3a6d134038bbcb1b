/*
 * Registers a new phone number using the SMS code the test server recorded for it, expecting a
 * success dialog whose OK button finishes the activity. A second test enters two different
 * passwords and expects the screen's own toast.
 */
package yt.kpool.personal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.personal.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;

/** L2: register with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Each test assigns this field afresh, so nothing is shared between the tests.
     */
    private RegisterActivity activity;

    @Test
    public void registersWithTheSmsCodeFromTheServer() throws Exception {
        PoolServer server = TestServer.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.edit_phone, "13900000009");
        tap(activity, R.id.tv_verificationcode);
        // The code must exist on the server before it can be typed, and the toast confirms the
        // activity has handled the send response.
        waitFor(() -> server.lastSmsCode("13900000009") != null && toast() != null);
        assertEquals("验证码已发送", toast());

        type(activity, R.id.edit_name, "新用户");
        type(activity, R.id.edit_loginpwd, "pass1234");
        type(activity, R.id.edit_surepwd, "pass1234");
        // The code is read from the server rather than fixed, since the server generates it.
        type(activity, R.id.tv_vercode, server.lastSmsCode("13900000009"));
        tap(activity, R.id.btn_register);
        assertEquals("注册成功", waitForDialog());
        dialogOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreRefusedBeforeAnyRequest() {
        TestServer.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.edit_phone, "13900000009");
        type(activity, R.id.edit_name, "新用户");
        type(activity, R.id.edit_loginpwd, "pass1234");
        type(activity, R.id.edit_surepwd, "pass9999");
        type(activity, R.id.tv_vercode, "123456");
        tap(activity, R.id.btn_register);

        // The toast is checked straight after the tap without any wait, which holds because the
        // mismatch is caught before any request.
        assertEquals("两次密码不一致，请重新输入", toast());
    }
}
