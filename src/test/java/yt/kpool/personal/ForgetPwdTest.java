package yt.kpool.personal;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.personal.ForgetPwd2Activity;
import yt.kpool.activity.personal.ForgetPwdActivity;
import yt.kpool.activity.personal.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.personal.Ui.message;
import static yt.kpool.personal.Ui.tap;
import static yt.kpool.personal.Ui.type;
import static yt.kpool.personal.Ui.waitFor;

/** L3 and L4: forgotten password, verify the SMS code, then set the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void bothStepsThenLoginWithTheNewPassword() throws Exception {
        PoolServer server = TestServer.start();
        ForgetPwdActivity step1 = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        assertEquals("找回密码", ((TextView) step1.findViewById(R.id.title_center)).getText().toString());
        type(step1, R.id.edit_phone, "13800000001");
        tap(step1, R.id.tv_verificationcode);
        waitFor(() -> server.lastSmsCode("13800000001") != null && ShadowToast.getTextOfLatestToast() != null);
        type(step1, R.id.tv_vercode, server.lastSmsCode("13800000001"));
        tap(step1, R.id.btn_next);
        waitFor(step1::isFinishing);

        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(ForgetPwd2Activity.class.getName(), next.getComponent().getClassName());
        ForgetPwd2Activity step2 = Robolectric.buildActivity(ForgetPwd2Activity.class, next).setup().get();
        type(step2, R.id.edit_pwd, "newpass88");
        type(step2, R.id.tv_pwd2, "newpass88");
        tap(step2, R.id.btn_next);
        waitFor(() -> message() != null);
        assertEquals("密码设置成功", message());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(step2.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pwd, "newpass88");
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeStaysOnStepOneWithTheServersReason() throws Exception {
        PoolServer server = TestServer.start();
        ForgetPwdActivity step1 = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(step1, R.id.edit_phone, "13800000001");
        tap(step1, R.id.tv_verificationcode);
        waitFor(() -> server.lastSmsCode("13800000001") != null && ShadowToast.getTextOfLatestToast() != null);
        type(step1, R.id.tv_vercode, "000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(step1, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!step1.isFinishing());
    }
}
