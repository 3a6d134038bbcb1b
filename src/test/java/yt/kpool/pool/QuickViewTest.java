/*
 * Robolectric tests for the main screen opened through keyLogin instead of a phone-and-password
 * login. Each test starts the main screen and then opens one tab. On the miner tab, the test
 * checks that the selection checkboxes and the group add, edit and delete controls are hidden. On
 * the pool tab, it checks the read-only label, the button leading back to the login account and
 * demo1's online count.
 */
package yt.kpool.pool;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.fragment.MinerFragment;
import yt.kpool.fragment.OrePoolFragment;

import static org.junit.Assert.assertEquals;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.pool.PoolTestSupport.popup;
import static yt.kpool.pool.PoolTestSupport.text;

/** Read-only quick view (API-key link of demo1): the tabs show its data but offer no delete, move or group editing. */
@RunWith(RobolectricTestRunner.class)
public class QuickViewTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        PoolTestSupport.keyLogin();
        main = PoolTestSupport.startMain();
    }

    @After
    public void tearDown() throws Exception {
        PoolTestSupport.tearDown();
    }

    @Test
    public void minerTabIsReadOnly() throws Exception {
        MinerFragment miners = PoolTestSupport.tab(main, R.id.ly_miner, MinerFragment.class);
        RecyclerView list = miners.getView().findViewById(R.id.recyleview);
        // Unlike MinerTabTest.rows(), this wait assumes the adapter is already set when the tab is
        // shown.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        assertEquals("demo1 （只读页面）", text(miners, R.id.tv_person));
        // Both the select-all checkbox in the header and each row's checkbox are hidden.
        assertEquals(View.GONE, miners.getView().findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.GONE, Ui.row(list, 0).findViewById(R.id.checkbox).getVisibility());

        miners.getView().findViewById(R.id.ll_minergroup).performClick();
        // No ll_add check is needed here, because only the group popup can open from this tab.
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.ll_add).getVisibility());
        ListView groups = popup().getContentView().findViewById(R.id.lv_houselayout);
        // Builds the group entry at position 2 directly so its edit and delete icons can be
        // checked. Both must be hidden.
        View group = groups.getAdapter().getView(2, null, groups);
        assertEquals(View.GONE, group.findViewById(R.id.iv_edit).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.iv_del).getVisibility());
    }

    @Test
    public void poolTabShowsTheLinkedSubAccount() throws Exception {
        OrePoolFragment pool = PoolTestSupport.tab(main, R.id.ly_orePool, OrePoolFragment.class);
        // Requires a non-empty count other than "0", so a zero left on screen before the answer
        // comes is not taken as loaded.
        waitFor(() -> text(pool, R.id.tv_onlinenum).length() > 0 && !"0".equals(text(pool, R.id.tv_onlinenum)));

        assertEquals("demo1 （只读页面）", text(pool, R.id.tv_person));
        // The quick view replaces the usual button label with one that leads back to the login
        // account.
        assertEquals("返回登录账号", text(pool, R.id.btn_fastlook));
        assertEquals("9", text(pool, R.id.tv_onlinenum));
    }
}
