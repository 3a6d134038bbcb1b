/*
 * Robolectric tests for the about screen and the mining sub-account screens. setUp starts
 * TestServer and logs in, and keeps the server so a test can raise its reported version code.
 * Tests build each activity directly, or from the intent a previous screen started. They check
 * toasts, dialogs and result codes, then open a fresh AccountListActivity to confirm that an add
 * or an edit was stored on the server.
 */
package yt.kpool.setting;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.AboutUsActivity;
import yt.kpool.activity.setting.AccountListActivity;
import yt.kpool.activity.setting.AddAcountActivity;
import yt.kpool.activity.setting.EditAccountActivity;
import yt.kpool.view.dialog.UpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.dialogText;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForDialog;
import static yt.kpool.Ui.waitForToast;

/** ST2-ST5: about and update check; the mining sub-accounts: list, add, edit the remark. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Kept so a test can change what the server reports, as the update check does.
     */
    private PoolServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
    }

    /**
     * Waits for the first answer, then has Robolectric lay out the list items, so getChildAt
     * returns real rows instead of null.
     */
    private static ListView loadedList(AccountListActivity activity) throws Exception {
        ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", text(activity, R.id.title_center));
        assertEquals("1.0版本", text(activity, R.id.tv_version));

        // Against the seeded version, the check answers with a toast saying the app is up to date.
        tap(activity, R.id.btn_version);
        assertEquals("当前已经是最新版本", waitForToast());

        // Once the server reports version code 2, the same tap opens an UpdateDialog instead.
        server.setVersionCode("2");
        tap(activity, R.id.btn_version);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listShowsTheSubAccountsAndARowOpensItsEditor() throws Exception {
        AccountListActivity activity = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        assertEquals("挖矿账户", text(activity, R.id.title_center));
        ListView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getCount());
        // The first row shows demo1, with its remark after a fixed prefix.
        assertEquals("demo1", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("备注： 一号矿场", text(list.getChildAt(0), R.id.tv_num));

        // Clicking the first row starts EditAccountActivity with the sub-account id as a string.
        shadowOf(list).performItemClick(0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAccountActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("101", edit.getStringExtra("ChildAccountId"));
    }

    @Test
    public void addingASubAccountNeedsANameAndShowsUpInTheList() throws Exception {
        AccountListActivity list = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        tap(list, R.id.title_right_img);
        Intent add = shadowOf(list).getNextStartedActivity();
        AddAcountActivity activity = Robolectric.buildActivity(AddAcountActivity.class, add).setup().get();

        // Submitting with an empty name is refused locally with a toast.
        tap(activity, R.id.btn_submit);
        assertEquals("请输入挖矿账户名称", toast());

        type(activity, R.id.edit_name, "demo1");
        tap(activity, R.id.btn_submit);
        // A name that already exists comes back from the server as an error dialog.
        assertEquals("子账户名已存在", waitForDialog());
        dialogOk();

        type(activity, R.id.edit_name, "demo3");
        type(activity, R.id.tv_remark, "三号矿场");
        tap(activity, R.id.btn_submit);
        // The success message comes from an asynchronous answer, so its dialog text is polled.
        waitFor(() -> "添加成功".equals(dialogText()));
        dialogOk();
        // Confirming the success dialog closes the screen with result code 20.
        assertTrue(activity.isFinishing());
        assertEquals(20, shadowOf(activity).getResultCode());

        // A freshly built list shows three sub-accounts, up from two, so the addition was stored
        // on the server.
        ListView rows = loadedList(Robolectric.buildActivity(AccountListActivity.class).setup().get());
        assertEquals(3, rows.getAdapter().getCount());
    }

    @Test
    public void editingTheRemarkIsSaved() throws Exception {
        // The extras mirror those the list passes, plus the name and current remark the editor
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAccountActivity.class)
                .putExtra("ChildAccountId", "101").putExtra("ChildAccountName", "demo1").putExtra("ChildAccountRemark", "一号矿场");
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class, intent).setup().get();
        assertEquals("demo1", text(activity, R.id.title_center));
        assertEquals("一号矿场", text(activity, R.id.edit_remark));

        type(activity, R.id.edit_remark, "北区矿场");
        tap(activity, R.id.title_right);
        // After a save, the screen stays open and only shows the success dialog.
        assertEquals("修改成功", waitForDialog());
        assertFalse(activity.isFinishing());

        // A new list shows the edited remark on demo1's row, so the change reached the server.
        ListView list = loadedList(Robolectric.buildActivity(AccountListActivity.class).setup().get());
        assertEquals("备注： 北区矿场", text(list.getChildAt(0), R.id.tv_num));
    }
}
