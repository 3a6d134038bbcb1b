/*
 * Robolectric tests of MainActivity's tabs, session handling, sub-account drawer, back key and
 * update offer, run against a test server. Tabs are switched by tapping their bars and checked
 * through the ViewPager's current page: the pool tab is page 1, the miner tab page 2, and page 0
 * is where the screen starts and returns to. A protected tab without a session starts
 * LoginActivity for a result, and the test completes that login and hands its result back by hand.
 * The chosen sub-account, read through childAccountId and childAccountName, is filled in
 * asynchronously after a login, so tests wait for it before checking.
 */
package yt.kpool.start;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PoolServer;
import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.util.SPUtil;
import yt.kpool.view.dialog.UpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** The pool tab's requests may still be on their way when a test's last check passes. */
    @After
    public void tearDown() throws Exception {
        Ui.answered();
    }

    /**
     * Builds the activity through its full lifecycle, with no session unless the test logged in
     * first.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int page(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void poolTabAsksForLoginThenTheSessionPicksTheFirstSubAccount() throws Exception {
        MainActivity main = start();
        Ui.tap(main, R.id.ly_orePool);
        // Without a session the pool tab starts LoginActivity for a result and the pager stays on
        // page 0.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, page(main));

        LoginActivity login = Ui.login(next, "13800000001", "demo1234");
        // The login's own result code and intent are handed to MainActivity, which then loads the
        // sub-accounts and picks the first one, 101 demo1.
        shadowOf(main).receiveResult(next, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Ui.waitFor(() -> main.childAccountId() != 0);
        assertEquals(101, main.childAccountId());
        assertEquals("demo1", main.childAccountName());

        // With a session, the same tap now reaches page 1.
        Ui.tap(main, R.id.ly_orePool);
        assertEquals(1, page(main));
    }

    @Test
    public void aSessionResumesAtStartAndADrawerPickReachesThePoolTab() throws Exception {
        Ui.login(new Intent(), "13800000001", "demo1234");
        MainActivity main = start();
        Ui.waitFor(() -> main.childAccountId() != 0);
        assertEquals("demo1", main.childAccountName());

        Ui.tap(main, R.id.ly_orePool);
        Ui.tap(main, R.id.ll_menu);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ListView list = main.findViewById(R.id.lv_person);
        // The drawer list has three rows: a summary row at position 0, then the two sub-accounts.
        Ui.waitFor(() -> drawer.isDrawerOpen(Gravity.LEFT) && list.getCount() == 3);
        assertEquals("合计", Ui.text(list.getAdapter().getView(0, null, list), R.id.tv_name));

        // Position 2 is demo2 (102), so picking it switches the account and the name in tv_person.
        list.performItemClick(null, 2, 2);
        Ui.waitFor(() -> main.childAccountId() == 102);
        assertEquals("demo2", Ui.text(main, R.id.tv_person));
    }

    @Test
    public void loggingOutForgetsTheSession() throws Exception {
        Ui.login(new Intent(), "13800000001", "demo1234");
        MainActivity main = start();
        Ui.tap(main, R.id.ly_miner);
        assertEquals(2, page(main));

        // Logging out clears token and id in the fileName preferences and returns to page 0, and a
        // protected tab then asks for a login again.
        Ui.tap(main, R.id.tv_downlogin);
        SPUtil sp = Ui.prefs("fileName");
        assertEquals("", sp.getString("token", ""));
        assertEquals("0", sp.getString("id", "0"));
        assertEquals(0, page(main));
        Ui.tap(main, R.id.ly_profit);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    // left with no own login, then with one: either way the next login's first sub-account is picked
    @Test
    public void leavingQuickViewReturnsToTheOwnAccount() throws Exception {
        // keyLogin starts quick-view mode on sub-account 101 with no own login.
        Ui.keyLogin();
        MainActivity main = start();
        assertTrue(main.getIsFastLogin());
        assertEquals(101, main.childAccountId());

        Ui.tap(main, R.id.ly_set);
        assertEquals("返回登录账号", Ui.text(main, R.id.tv_exit));
        // tv_exit leaves quick view: the keylogin token is cleared and the pager returns to page
        // 0; with no own login the pool tab then asks for one, made here as a second user whose
        // first sub-account is 201 agent1.
        Ui.tap(main, R.id.tv_exit);
        assertFalse(main.getIsFastLogin());
        assertEquals("", Ui.prefs("keylogin").getString("token", ""));
        assertEquals(0, page(main));
        Ui.tap(main, R.id.ly_orePool);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Ui.login(next, "13800000002", "agent1234");
        // Only the result code is handed back; a null intent is enough for the new session to be
        // picked up.
        shadowOf(main).receiveResult(next, shadowOf(login).getResultCode(), null);
        Ui.waitFor(() -> main.childAccountId() == 201);
        assertEquals("agent1", main.childAccountName());

        // Quick view is entered again, this time with an own login: ly_link starts the link list,
        // result code 66 switches to 101, and leaving again returns to the own account's first
        // sub-account, 201.
        Ui.keyLogin();
        Ui.tap(main, R.id.ly_link);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 66, null);
        assertEquals(101, main.childAccountId());
        Ui.tap(main, R.id.tv_exit);
        Ui.waitFor(() -> main.childAccountId() == 201);
        assertEquals("agent1", main.childAccountName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = start();
        // onKeyDown is called directly; back only opens a confirm dialog, and the activity
        // finishes only after its positive button.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", Ui.text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertFalse(main.isFinishing());
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndInstallsIt() throws Exception {
        // Setting the server's version code to 2 is expected to make MainActivity offer an
        // UpdateDialog after start-up.
        server.setVersionCode("2");
        MainActivity main = start();
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
        // Confirming the offer leads, after an asynchronous step (hence the wait), to an
        // ACTION_VIEW Intent for an APK served through the app's FileProvider authority.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().get()
                .findViewById(R.id.tv_sure).performClick();
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("yt.kpool.fileProvider", install.getData().getAuthority());
    }

    // the drawer's highlight holds a sub-account ID, and its name is looked up by that ID
    @Test
    public void theDrawerNamesThePickedSubAccount() throws Exception {
        Ui.login(new Intent(), "13800000001", "demo1234");
        MainActivity main = start();
        Ui.waitFor(() -> main.childAccountId() != 0);
        Ui.tap(main, R.id.ly_orePool);
        Ui.tap(main, R.id.ll_menu);
        ListView list = main.findViewById(R.id.lv_person);
        Ui.waitFor(() -> list.getCount() == 3);
        // Picking position 2 must set the adapter's selection, so that getSelectedName returns
        // demo2.
        list.performItemClick(null, 2, 2);
        assertEquals("demo2", main.personSelectListviewAdapter.getSelectedName());
    }
}
