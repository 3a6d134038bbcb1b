/*
 * Robolectric tests of a sub-account's read-only links, driven one screen at a time:
 * EditAccountActivity leads to APIKeyListActivity, which starts CreateOnlyReadActivity or
 * OnlyReadActivity for a result. Robolectric records started intents instead of launching them, so
 * each helper builds the next activity from the intent the previous screen started, and results
 * are handed back with receiveResult. The server starts with one key, ro101demo0001, for demo1
 * (101) and none for demo2 (102), and each test logs in first. Screens that change a link are
 * closed and checked through assertClosedWith.
 */
package yt.kpool.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.APIKeyListActivity;
import yt.kpool.activity.setting.CreateOnlyReadActivity;
import yt.kpool.activity.setting.EditAccountActivity;
import yt.kpool.activity.setting.OnlyReadActivity;
import yt.kpool.view.pop.SavePopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.dialogOk;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForToast;

/** ST6-ST11: a sub-account's read-only links: list, add, view and share, regenerate, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyLinkTest {

    private PoolServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
    }

    /** The key list of demo1 (101), opened from its editor's "只读页面链接" row. */
    private static APIKeyListActivity openList(String childId, String name) {
        // Goes through the editor's row instead of building the list directly, so the list runs
        // with the intent that the editor actually puts together; the remark extra is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAccountActivity.class)
                .putExtra("ChildAccountId", childId).putExtra("ChildAccountName", name).putExtra("ChildAccountRemark", "");
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class, intent).setup().get();
        tap(edit, R.id.ll_onlyread);
        return Robolectric.buildActivity(APIKeyListActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits until the adapter holds count rows, then lays them out so that getChildAt and
     * performClick reach real views.
     */
    private static ListView loaded(APIKeyListActivity activity, int count) throws Exception {
        ListView list = activity.findViewById(R.id.lv_select);
        waitFor(() -> list.getAdapter().getCount() == count);
        shadowOf(list).populateItems();
        return list;
    }

    /** The seed key of demo1, opened from its row. */
    private static OnlyReadActivity openSeedKey() throws Exception {
        APIKeyListActivity list = openList("101", "demo1");
        ListView rows = loaded(list, 1);
        // Clicking row 0 is expected to start OnlyReadActivity for a result with request code 32;
        // this is checked before the screen is built from that intent.
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(32, next.requestCode);
        return Robolectric.buildActivity(OnlyReadActivity.class, next.intent).setup().get();
    }

    /** The screen closes with result 26 (the list reloads) and says so. */
    private static void assertClosedWith(Activity activity, String said) throws Exception {
        // The server's answer arrives later, so the test waits for the finish first and reads the
        // toast and the result code only after it.
        waitFor(activity::isFinishing);
        assertEquals(said, toast());
        assertEquals(26, shadowOf(activity).getResultCode());
    }

    @Test
    public void listShowsTheKeysOfTheSubAccount() throws Exception {
        APIKeyListActivity activity = openList("101", "demo1");
        assertEquals("只读页面链接", text(activity, R.id.title_center));
        ListView list = loaded(activity, 1);
        assertEquals("给合伙人看", text(list.getChildAt(0), R.id.tv_remark));
        assertEquals("ro101demo0001", text(list.getChildAt(0), R.id.tv_apikey));

        openList("102", "demo2");
        // demo2 has no keys, so opening its list ends in the empty-data toast instead of a row.
        assertEquals("没有可查询数据", waitForToast());
    }

    @Test
    public void addingALinkNeedsARemarkAndReloadsTheList() throws Exception {
        APIKeyListActivity list = openList("102", "demo2");
        // title_right starts CreateOnlyReadActivity for a result with request code 25.
        tap(list, R.id.title_right);
        ShadowActivity.IntentForResult create = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(25, create.requestCode);
        CreateOnlyReadActivity activity = Robolectric.buildActivity(CreateOnlyReadActivity.class, create.intent).setup().get();
        assertEquals("添加只读页面链接", text(activity, R.id.title_center));
        assertEquals("挖矿账户 demo2 的只读页面链接", text(activity, R.id.tv_name));

        // An empty remark is refused with a toast; the screen closes only after a remark has been
        // typed.
        tap(activity, R.id.btn_create);
        assertEquals("请填写备注", toast());

        type(activity, R.id.edit_remark, "给会计看");
        tap(activity, R.id.btn_create);
        assertClosedWith(activity, "创建成功");

        // The create screen's result 26 is handed to the list, which reloads, and demo2 now has
        // one row.
        shadowOf(list).receiveResult(create.intent, 26, shadowOf(activity).getResultIntent());
        ListView rows = loaded(list, 1);
        assertEquals("给会计看", text(rows.getChildAt(0), R.id.tv_remark));
    }

    @Test
    public void aLinkIsShownAsTextAndQrCodeCopiedAndSaved() throws Exception {
        OnlyReadActivity activity = openSeedKey();
        String url = server.url() + "/readonly?key=ro101demo0001";
        assertEquals("挖矿账户 demo1 的只读页面链接", text(activity, R.id.tv_amountname));
        assertEquals("给合伙人看", text(activity, R.id.tv_remark));
        assertEquals("ro101demo0001", text(activity, R.id.tv_apikey));
        assertEquals(url, text(activity, R.id.tv_link));
        ImageView code = activity.findViewById(R.id.iv_code);
        // The QR code is drawn as a bitmap 400 pixels wide.
        assertEquals(400, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());

        tap(activity, R.id.btn_copy);
        assertEquals(url, clipboard());
        assertEquals("链接已复制到剪贴板", toast());

        // A long press on the code opens a SavePopupWindow; tapping save dismisses it and names in
        // a toast where the image went.
        code.performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof SavePopupWindow);
        tap(pop.getContentView().findViewById(R.id.tv_save));
        assertFalse(pop.isShowing());
        assertTrue(toast().startsWith("图片已保存到"));
    }

    @Test
    public void refusingStorageExplainsWhereToAllowIt() throws Exception {
        OnlyReadActivity activity = openSeedKey();
        // Calls the permission callback directly with request code 70 and a denial, as if storage
        // had been refused; the screen must answer with an AlertDialog whose message tells where
        // to turn the permission on.
        activity.onRequestPermissionsResult(70, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = text(dialog.getWindow().getDecorView(), android.R.id.message);
        assertTrue(message.endsWith("权限中启动读写权限，以正常使用保存图片功能"));
    }

    @Test
    public void regeneratingReplacesTheKeyLinkAndCodeAndReloadsTheList() throws Exception {
        OnlyReadActivity activity = openSeedKey();
        // The old drawable is kept so that the check after regenerating can prove a new QR code
        // was drawn.
        Object oldCode = ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable();

        tap(activity, R.id.tv_update);
        // The new key comes from the server, so the test waits until tv_apikey no longer shows the
        // seed key.
        waitFor(() -> !"ro101demo0001".equals(text(activity, R.id.tv_apikey)));
        String key = text(activity, R.id.tv_apikey);
        assertNotEquals("ro101demo0001", key);
        assertEquals(server.url() + "/readonly?key=" + key, text(activity, R.id.tv_link));
        assertNotEquals(oldCode, ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable());
        // Unlike rename and delete, regenerating keeps the screen open but already sets result 26,
        // so the list still reloads when the screen is left.
        assertFalse(activity.isFinishing());
        assertEquals(26, shadowOf(activity).getResultCode());
    }

    @Test
    public void renamingNeedsTextAndClosesWithTheNewRemark() throws Exception {
        OnlyReadActivity activity = openSeedKey();
        tap(activity, R.id.iv_editremark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改备注", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        TextView edit = dialog.findViewById(R.id.edit_name);
        assertEquals("给合伙人看", edit.getText().toString());

        // Whitespace-only input is refused as empty.
        edit.setText("  ");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("输入不能为空", toast());

        edit.setText("给投资人看");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertClosedWith(activity, "修改成功");

        // A newly opened list shows the new remark, so the rename reached the server.
        ListView rows = loaded(openList("101", "demo1"), 1);
        assertEquals("给投资人看", text(rows.getChildAt(0), R.id.tv_remark));
    }

    @Test
    public void deletingAsksFirstAndRemovesTheLink() throws Exception {
        OnlyReadActivity activity = openSeedKey();
        tap(activity, R.id.title_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_dis dismisses the confirm without deleting anything; only the OK after the second tap
        // deletes the link.
        assertEquals("确定要删除 给合伙人看 吗?", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        confirm.findViewById(R.id.tv_dis).performClick();
        assertFalse(activity.isFinishing());

        tap(activity, R.id.title_right);
        dialogOk();
        assertClosedWith(activity, "删除成功");

        // Toasts are reset so that the empty-data toast read next comes from the reopened list and
        // not from the delete.
        ShadowToast.reset();
        openList("101", "demo1");
        assertEquals("没有可查询数据", waitForToast());
    }
}
