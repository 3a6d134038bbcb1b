/*
 * Runs the two-step password reset against the test server. Step one requests an SMS code for the
 * seed user's phone, then types the code the server recorded and submits it. Step two sets the new
 * password, and a final login with it shows the change took effect. A second test submits a code
 * that cannot match and expects step one to stay open with the server's message.
 */
package yt.kpool.personal;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.personal.ForgetPwd2Activity;
import yt.kpool.activity.personal.ForgetPwdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;

/** L3 and L4: forgotten password, verify the SMS code, then set the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    /**
     * Set only by stepOne, so each test must call stepOne before reading SMS codes from it.
     */
    private PoolServer server;

    /** Step one with the seed user's phone, once the server has texted its code. */
    private ForgetPwdActivity stepOne() throws Exception {
        server = TestServer.start();
        ForgetPwdActivity step1 = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(step1, R.id.edit_phone, "13800000001");
        tap(step1, R.id.tv_verificationcode);
        // Waits for both the server's recorded code and the activity's toast, so the code is read
        // only after the request has completed.
        waitFor(() -> server.lastSmsCode("13800000001") != null && toast() != null);
        return step1;
    }

    @Test
    public void bothStepsThenLoginWithTheNewPassword() throws Exception {
        ForgetPwdActivity step1 = stepOne();
        assertEquals("找回密码", text(step1, R.id.title_center));
        type(step1, R.id.tv_vercode, server.lastSmsCode("13800000001"));
        tap(step1, R.id.btn_next);
        // Step one finishes only once the server accepts the code and step two has been started.
        waitFor(step1::isFinishing);

        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(ForgetPwd2Activity.class.getName(), next.getComponent().getClassName());
        ForgetPwd2Activity step2 = Robolectric.buildActivity(ForgetPwd2Activity.class, next).setup().get();
        type(step2, R.id.edit_pwd, "newpass88");
        type(step2, R.id.tv_pwd2, "newpass88");
        tap(step2, R.id.btn_next);
        assertEquals("密码设置成功", waitForDialog());
        dialogOk();
        assertTrue(step2.isFinishing());

        // Logs in through Ui.login with the new password, showing the server stored it.
        Ui.login(new Intent(), "13800000001", "newpass88");
    }

    @Test
    public void aWrongCodeStaysOnStepOneWithTheServersReason() throws Exception {
        ForgetPwdActivity step1 = stepOne();
        // Chooses whichever of two six-digit values differs from the real code, so the submission
        // is wrong whatever code the server generated.
        type(step1, R.id.tv_vercode, "000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(step1, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(toast()));

        assertEquals("验证码错误", toast());
        assertTrue(!step1.isFinishing());
    }
}
