package yt.kpool.setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.setting.ChangeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static yt.kpool.setting.SettingUi.PHONE;
import static yt.kpool.setting.SettingUi.dialogOk;
import static yt.kpool.setting.SettingUi.dialogText;
import static yt.kpool.setting.SettingUi.tap;
import static yt.kpool.setting.SettingUi.text;
import static yt.kpool.setting.SettingUi.type;
import static yt.kpool.setting.SettingUi.waitFor;

/** ST12: change the password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private PoolServer server;
    private ChangeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SettingUi.login();
        activity = Robolectric.buildActivity(ChangeActivity.class).setup().get();
    }

    @Test
    public void passwordIsChangedWithTheTextedCode() throws Exception {
        assertEquals("修改密码", text(activity, R.id.title_center));
        tap(activity, R.id.tv_verificationcode);
        assertFalse(activity.findViewById(R.id.tv_verificationcode).isEnabled());
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        assertNotNull(server.lastSmsCode(PHONE));

        type(activity, R.id.edit_pwd, "newpass1");
        type(activity, R.id.tv_pwd2, "newpass1");
        type(activity, R.id.tv_vercode, server.lastSmsCode(PHONE));
        tap(activity, R.id.btn_next);
        waitFor(() -> dialogText() != null);
        assertEquals("修改成功", dialogText());
        dialogOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mistakesAreToldBeforeAnythingIsSent() throws Exception {
        type(activity, R.id.edit_pwd, "newpass1");
        type(activity, R.id.tv_pwd2, "newpass2");
        tap(activity, R.id.btn_next);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.tv_pwd2, "newpass1");
        tap(activity, R.id.btn_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.tv_vercode, "000000");
        tap(activity, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
