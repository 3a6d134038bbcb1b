/*
 * Robolectric tests of the payout screens: PaySetAc lists sub-accounts, PaySetDetailAc shows one
 * sub-account's address for each currency, and ReviseAddressAc changes an address. Each test
 * starts the test server and logs in with PHONE first. Detail screens are opened through
 * openDetail with the extras that the list sends. Adding or changing an address needs the SMS code
 * the server recorded for PHONE, which is read back with lastSmsCode. The change flow is linked by
 * hand: the intent the detail screen started builds ReviseAddressAc, and that screen's result is
 * fed back with receiveResult.
 */
package yt.kpool.setting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.PaySetAc;
import yt.kpool.activity.setting.PaySetDetailAc;
import yt.kpool.activity.setting.ReviseAddressAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.dialogText;
import static yt.kpool.Ui.shown;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;
import static yt.kpool.Ui.waitForToast;

/** ST13-ST17: payout settings per sub-account and currency. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private static final String PHONE = "13800000001";
    /**
     * BTC payout address that demo1 (101) starts with; the detail and revise screens must show it
     * unchanged.
     */
    private static final String SEED_BTC = "1DemoBtcPayoutAddr0000000000000001";
    private PoolServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Ui.login(new Intent(), PHONE, "demo1234");
    }

    /**
     * Builds PaySetDetailAc with the same two extras that PaySetAc puts in its Intent. Returns
     * once either ly_set (an address exists) or ly_noset (none yet) is shown, which means the
     * server's answer has arrived.
     */
    private static PaySetDetailAc openDetail(String childId, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySetDetailAc.class)
                .putExtra("ChildAccountID", childId).putExtra("ChildAccountName", name);
        PaySetDetailAc activity = Robolectric.buildActivity(PaySetDetailAc.class, intent).setup().get();
        waitFor(() -> shown(activity, R.id.ly_set) || shown(activity, R.id.ly_noset));
        return activity;
    }

    @Test
    public void subAccountsAreListedAndARowOpensItsSettings() throws Exception {
        PaySetAc activity = Robolectric.buildActivity(PaySetAc.class).setup().get();
        assertEquals("付款设置", text(activity, R.id.title_center));
        RecyclerView list = activity.findViewById(R.id.main_recycler);
        // The list fills from the server after setup, so the test waits for two rows before
        // reading row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = Ui.row(list, 1);
        assertEquals("demo2", text(row, R.id.tv_name));

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySetDetailAc.class.getName(), next.getComponent().getClassName());
        // Row 1 is demo2, and its ID 102 is sent as a String extra, not an int.
        assertEquals("102", next.getStringExtra("ChildAccountID"));
        assertEquals("demo2", next.getStringExtra("ChildAccountName"));
    }

    @Test
    public void theAddressOfEachCurrencyIsShown() throws Exception {
        PaySetDetailAc activity = openDetail("101", "demo1");
        assertEquals("demo1", text(activity, R.id.tv_name));
        assertEquals("BTC", text(activity, R.id.tv_currrncyname));
        assertTrue(shown(activity, R.id.ly_set));
        assertEquals(SEED_BTC, text(activity, R.id.tv_address));

        // Picking the second entry in the currency chooser switches to LTC, which demo1 has no
        // address for, so ly_noset and the add label for LTC appear.
        tap(activity, R.id.ll_currency);
        Ui.pick(1);
        waitFor(() -> shown(activity, R.id.ly_noset));
        assertEquals("LTC", text(activity, R.id.tv_currrncyname));
        assertEquals("添加LTC地址", text(activity, R.id.tv_cointype));
    }

    @Test
    public void anAddressIsAddedWithTheTextedCode() throws Exception {
        PaySetDetailAc activity = openDetail("102", "demo2");
        assertTrue(shown(activity, R.id.ly_noset));

        // The checks run in order: first the address, then the code; the code is asked for only
        // after the address is filled in.
        tap(activity, R.id.btn_add);
        assertEquals("请填写钱包地址", toast());
        type(activity, R.id.edit_address, "1NewDemo2Address");
        tap(activity, R.id.btn_add);
        assertEquals("请填写短信验证码", toast());

        tap(activity, R.id.tv_verificationcode);
        // The sent-code toast marks that the server holds the code, so lastSmsCode is read only
        // after it.
        waitFor(() -> "验证码已发送".equals(toast()));
        type(activity, R.id.edit_code, server.lastSmsCode(PHONE));
        tap(activity, R.id.btn_add);
        assertEquals("地址添加成功", waitForDialog());
        dialogOk();
        // After OK the screen reloads and switches to ly_set, showing the new address.
        waitFor(() -> shown(activity, R.id.ly_set));
        assertEquals("1NewDemo2Address", text(activity, R.id.tv_address));
    }

    @Test
    public void theAddressIsChangedOnItsOwnScreen() throws Exception {
        PaySetDetailAc detail = openDetail("101", "demo1");
        tap(detail, R.id.fr_update);
        ShadowActivity.IntentForResult revise = shadowOf(detail).getNextStartedActivityForResult();
        // The detail screen is expected to start the revise screen for a result with request code
        // 33.
        assertEquals(33, revise.requestCode);
        ReviseAddressAc activity = Robolectric.buildActivity(ReviseAddressAc.class, revise.intent).setup().get();
        assertEquals("修改地址", text(activity, R.id.title_center));
        assertEquals("修改BTC地址", text(activity, R.id.tv_name));
        assertEquals(SEED_BTC, text(activity, R.id.edit_address));

        type(activity, R.id.edit_address, "1ChangedBtcAddress");
        // A made-up code, typed before any code was requested, is expected to be refused with a
        // toast.
        type(activity, R.id.edit_code, "123456");
        tap(activity, R.id.btn_add);
        assertEquals("验证码错误", waitForToast());

        tap(activity, R.id.tv_verificationcode);
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        type(activity, R.id.edit_code, server.lastSmsCode(PHONE));
        tap(activity, R.id.btn_add);
        assertEquals("地址修改成功", waitForDialog());
        dialogOk();
        assertTrue(activity.isFinishing());
        assertEquals(11, shadowOf(activity).getResultCode());

        // The revise screen's result code 11 and result intent are handed to the detail screen as
        // the framework would deliver them; the detail screen then shows the changed address once
        // it has reloaded.
        shadowOf(detail).receiveResult(revise.intent, 11, shadowOf(activity).getResultIntent());
        waitFor(() -> "1ChangedBtcAddress".equals(text(detail, R.id.tv_address)));
        assertEquals("1ChangedBtcAddress", text(detail, R.id.tv_address));
    }

    @Test
    public void stopPaymentShowsItsNotice() throws Exception {
        PaySetDetailAc activity = openDetail("101", "demo1");
        tap(activity, R.id.fr_stop);
        // Only the text of the dialog is checked.
        assertEquals("暂停支付", dialogText());
    }
}
