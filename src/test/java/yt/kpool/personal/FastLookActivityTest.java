/*
 * Exercises the quick-view screen, which opens a read-only view of a sub-account from an API-key
 * link, and the detail screen for saved links. A successful open finishes the activity with result
 * 66 and fills the keylogin preferences with a token, the sub-account name and its id. Saved links
 * are LitePal FastLookAccountBean rows: the save helper writes them directly, and the list and
 * detail screens read and delete them. Other tests cover the scanner round trip through
 * CaptureActivity, the camera-denial path to the app's settings page, copying a link, and the
 * active link hiding its delete button.
 */
package yt.kpool.personal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.personal.FastLookActivity;
import yt.kpool.activity.personal.FastLookUserDetailActivity;
import yt.kpool.bean.FastLookAccountBean;
import yt.kpool.util.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForToast;

/** L5-L8: the read-only quick view opened with an API-key link, and the saved links. */
@RunWith(RobolectricTestRunner.class)
public class FastLookActivityTest {

    /**
     * Built in setUp from the running server's address, so the key in the link reaches the test
     * server.
     */
    private String link;

    @Before
    public void setUp() {
        PoolServer server = TestServer.start();
        // the seed's read-only key of sub-account demo1 (101), as ChildAccountAPIKeyList gives its Url
        link = server.url() + "/readonly?key=ro101demo0001";
    }

    private static FastLookActivity open() {
        return Robolectric.buildActivity(FastLookActivity.class).setup().get();
    }

    /**
     * Writes a bean straight to the database so the list tests start with one saved link, without
     * going through the screen; account id 1 and the remark are fixed.
     */
    private static void save(String name, String link) {
        FastLookAccountBean bean = new FastLookAccountBean();
        bean.setAccountId(1);
        bean.setName(name);
        bean.setRemark("备注" + name);
        bean.setLink(link);
        bean.save();
    }

    /**
     * Asserts the success outcome: the activity is finishing with result code 66, keylogin holds a
     * non-empty token, and the sub-account name and id are stored as strings.
     */
    private static void assertQuickViewOf(FastLookActivity activity, String childName, String childId) {
        assertTrue(activity.isFinishing());
        assertEquals(66, shadowOf(activity).getResultCode());
        SPUtil keylogin = Ui.prefs("keylogin");
        assertFalse(keylogin.getString("token", "").isEmpty());
        assertEquals(childName, keylogin.getString("ChildAccountName", ""));
        assertEquals(childId, keylogin.getString("ChildAccountId", ""));
    }

    @Test
    public void typedLinkOpensQuickViewAndIsSaved() throws Exception {
        FastLookActivity activity = open();
        type(activity, R.id.edit_content, link);
        tap(activity, R.id.iv_search);
        // The lookup is asynchronous, and the activity finishes only after the server has
        // answered.
        waitFor(activity::isFinishing);

        assertQuickViewOf(activity, "demo1", "101");
        // Besides opening the view, the typed link is saved under the sub-account name the server
        // returned.
        FastLookAccountBean saved = DataSupport.where("name=?", "demo1").find(FastLookAccountBean.class).get(0);
        assertEquals(link, saved.getLink());
    }

    @Test
    public void anUnknownKeyShowsTheServersReason() throws Exception {
        FastLookActivity activity = open();
        type(activity, R.id.edit_content, "http://x/readonly?key=nosuchkey");
        tap(activity, R.id.iv_search);
        assertEquals("链接无效或已失效", waitForToast());
        // A rejected key leaves the activity open; the server's reason is shown only as a toast.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void scannedCodeFillsTheLinkField() {
        // Granting the camera permission up front lets the scan icon go straight to the scanner
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FastLookActivity activity = open();
        tap(activity, R.id.title_right_img);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Request code 11 marks the scan; receiveResult below passes the same intent so the result
        // is matched to this request.
        assertEquals(11, scan.requestCode);

        // The scanner is built from the captured intent and driven through a text field and
        // button1. Its result code and result intent are then fed back to the quick-view activity.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        type(scanner, android.R.id.edit, link);
        tap(scanner, android.R.id.button1);
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        assertEquals(link, text(activity, R.id.edit_content));
    }

    @Test
    public void aDeniedCameraLeadsToThisAppsDetailsAndACancelledAskIsIgnored() {
        FastLookActivity activity = open();
        tap(activity, R.id.title_right_img);
        // Without the permission, the scan icon asks for the camera with request code 66 instead.
        assertEquals(66, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Empty arrays, as delivered when the request is cancelled, must not open any dialog.
        activity.onRequestPermissionsResult(66, new String[0], new int[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // A denial shows a dialog whose positive button opens this app's details page in system
        // settings.
        activity.onRequestPermissionsResult(66, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void tappingASavedLinkSwitchesToIt() throws Exception {
        save("demo1", link);
        FastLookActivity activity = open();
        ListView list = activity.findViewById(R.id.listview);
        // Under Robolectric the ListView has no child views until populateItems lays them out.
        shadowOf(list).populateItems();
        // The row label is the saved name followed by a fixed suffix.
        assertEquals("demo1(只读页面)", text(list.getChildAt(0), R.id.tv_content));

        // Clicking a saved row runs the same key lookup as typing the link, with the same
        // finishing result.
        shadowOf(list).performItemClick(0);
        waitFor(activity::isFinishing);
        assertQuickViewOf(activity, "demo1", "101");
    }

    @Test
    public void savedLinkIsViewedCopiedAndDeleted() {
        save("demo1", link);
        FastLookActivity list = open();
        ListView listView = list.findViewById(R.id.listview);
        shadowOf(listView).populateItems();
        tap(listView.getChildAt(0).findViewById(R.id.iv_more));
        // The more icon starts the detail activity; Robolectric only records that start, so the
        // intent is captured and the detail screen is built from it by hand.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();

        FastLookUserDetailActivity detail = Robolectric.buildActivity(FastLookUserDetailActivity.class, detailIntent).setup().get();
        // The detail title uses a suffix that differs from the one on the list row.
        assertEquals("demo1(只读界面)", text(detail, R.id.title_center));
        assertEquals(link, text(detail, R.id.tv_link));
        tap(detail, R.id.btn_copy);
        assertEquals(link, clipboard());
        assertEquals("链接已复制到剪贴板", toast());

        tap(detail, R.id.btn_del);
        // Deletion asks for confirmation in a platform AlertDialog; confirming removes the
        // database row and finishes the detail screen.
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(detail.isFinishing());
        assertEquals(0, DataSupport.where("name=?", "demo1").find(FastLookAccountBean.class).size());

        // A freshly opened list reads the database again and is now empty.
        assertEquals(0, open().<ListView>findViewById(R.id.listview).getAdapter().getCount());
    }

    @Test
    public void theActiveLinkCannotBeDeleted() {
        // The name stored in keylogin marks the active link, and a detail screen opened for that
        // same name hides its delete button.
        Ui.prefs("keylogin").putString("ChildAccountName", "demo1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastLookUserDetailActivity.class)
                .putExtra("Name", "demo1").putExtra("Remark", "").putExtra("Link", link);
        FastLookUserDetailActivity detail = Robolectric.buildActivity(FastLookUserDetailActivity.class, intent).setup().get();

        assertEquals(View.GONE, detail.findViewById(R.id.btn_del).getVisibility());
    }
}
