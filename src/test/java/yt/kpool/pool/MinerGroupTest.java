/*
 * Logs in, opens the main activity's miner tab and its group popup, then adds, renames and deletes
 * groups through dialogs. Each test checks the dialog texts and the resulting toast, then reopens
 * the popup to read the group names again. The helpers take the popup from PoolTestSupport.popup
 * and the dialog from ShadowDialog's latest one, so each step relies on the previous click having
 * shown it. tearDown hands cleanup to PoolTestSupport.
 */
package yt.kpool.pool;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.fragment.MinerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.pool.PoolTestSupport.popup;

/** M6–M8: add, rename and delete miner groups from the miner tab's group pop (demo1, BTC). */
@RunWith(RobolectricTestRunner.class)
public class MinerGroupTest {

    private MinerFragment miners;

    @Before
    public void setUp() throws Exception {
        PoolTestSupport.login();
        MainActivity main = PoolTestSupport.startMain();
        miners = PoolTestSupport.tab(main, R.id.ly_miner, MinerFragment.class);
        // Opening the popup in setUp means every test starts with the group list showing.
        openGroups();
    }

    @After
    public void tearDown() throws Exception {
        PoolTestSupport.tearDown();
    }

    /**
     * Clicks the group selector, waits until the popup is showing and returns its list. Calling it
     * again after a change shows the list as it was reloaded.
     */
    private ListView openGroups() throws Exception {
        miners.getView().findViewById(R.id.ll_minergroup).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        return popup().getContentView().findViewById(R.id.lv_houselayout);
    }

    /**
     * Inflates each row through the adapter and reads its label, so the names follow adapter
     * order.
     */
    private List<String> groupNames(ListView groups) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            names.add(((TextView) groups.getAdapter().getView(i, null, groups).findViewById(R.id.tv_content)).getText().toString());
        }
        return names;
    }

    /**
     * The name must be present: indexOf returns -1 for a missing one, and the adapter is then
     * asked for row -1.
     */
    private View groupRow(String name) {
        ListView groups = popup().getContentView().findViewById(R.id.lv_houselayout);
        return groups.getAdapter().getView(groupNames(groups).indexOf(name), null, groups);
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * Presses OK, waits for the expected toast and checks the dialog has closed; any other message
     * keeps the wait going.
     */
    private void confirm(String toast) throws Exception {
        Ui.dialogOk();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void addGroupToTheSubAccount() throws Exception {
        popup().getContentView().findViewById(R.id.ll_add).performClick();
        assertEquals("添加分组", dialogText(R.id.tv_title));
        // The dialog's content line names the sub-account the group is added to.
        assertEquals("向 demo1 中添加分组", dialogText(R.id.tv_content));
        ((EditText) dialog().findViewById(R.id.edit_name)).setText("三号机房");
        confirm("添加成功");

        assertTrue(groupNames(openGroups()).contains("三号机房"));
    }

    @Test
    public void emptyGroupNameIsRefusedWithoutRequest() {
        popup().getContentView().findViewById(R.id.ll_add).performClick();
        ((EditText) dialog().findViewById(R.id.edit_name)).setText("  ");
        // A name of spaces only is refused like an empty one, and the dialog stays open.
        dialog().findViewById(R.id.tv_sure).performClick();

        assertEquals("组名不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void renameGroup() throws Exception {
        View row = groupRow("一号机房");
        // The ungrouped entry has no edit icon, so it cannot be renamed.
        assertEquals(View.GONE, groupRow("未分组").findViewById(R.id.iv_edit).getVisibility());
        row.findViewById(R.id.iv_edit).performClick();
        assertEquals("修改组名", dialogText(R.id.tv_title));
        assertEquals("修改组名 一号机房 为", dialogText(R.id.tv_content));
        // The name field starts empty, and the old name appears only in the content line.
        assertEquals("", dialogText(R.id.edit_name));
        ((EditText) dialog().findViewById(R.id.edit_name)).setText("A区");
        confirm("修改成功");

        List<String> names = groupNames(openGroups());
        assertTrue(names.contains("A区"));
        assertFalse(names.contains("一号机房"));
    }

    @Test
    public void deleteGroupAfterConfirming() throws Exception {
        groupRow("二号机房").findViewById(R.id.iv_del).performClick();
        // Deletion goes through the same confirm helper as adding and renaming, after the content
        // line names the group.
        assertEquals("确定要删除分组 二号机房 吗？", dialogText(R.id.tv_content));
        confirm("删除成功");

        assertFalse(groupNames(openGroups()).contains("二号机房"));
    }
}
