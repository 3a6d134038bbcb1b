/*
 * Robolectric tests that drive the miner tab of MainActivity from the UI and check what it shows.
 * Each test logs in, starts the main screen, taps the miner tab and waits until the RecyclerView
 * holds its first page of ten rows. Tests then tap controls through the Ui helpers and poll with
 * waitFor until the asynchronous answers land. They assert on view text, toasts, dialogs, popups
 * and the intents the tab starts. Every expected name and count comes from the seeded data
 * TestServer serves for the logged-in user.
 */
package yt.kpool.pool;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.activity.miner.AddMinerRemarkActivity;
import yt.kpool.activity.miner.MinerChartActivity;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.fragment.MinerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.row;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.pool.PoolTestSupport.text;

/** M1–M5, M9–M15: the miner tab of the main screen, on demo1 (101) with its 12 BTC miners. */
@RunWith(RobolectricTestRunner.class)
public class MinerTabTest {

    /**
     * Kept so tests can read the activities it started from its Robolectric shadow.
     */
    private MainActivity main;
    private MinerFragment miners;
    /**
     * Not final: listComesBackWhenItsViewIsMadeAgain reassigns it, because attaching the fragment
     * again builds a new RecyclerView.
     */
    private RecyclerView list;

    /**
     * Order matters: login must come first, because startMain waits for a picked sub-account. The
     * wait for ten rows means every test starts from a loaded first page.
     */
    @Before
    public void setUp() throws Exception {
        PoolTestSupport.login();
        main = PoolTestSupport.startMain();
        miners = PoolTestSupport.tab(main, R.id.ly_miner, MinerFragment.class);
        list = miners.getView().findViewById(R.id.recyleview);
        waitFor(() -> rows() == 10);
    }

    @After
    public void tearDown() throws Exception {
        PoolTestSupport.tearDown();
    }

    /**
     * Returns -1 while no adapter is set, so a waitFor condition comparing against a count stays
     * false instead of throwing a NullPointerException.
     */
    private int rows() {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Reads tv_name from the row Ui.row returns for position i.
     */
    private String name(int i) {
        return Ui.text(row(list, i), R.id.tv_name);
    }

    /**
     * Looks the id up inside the fragment's own view, so the tap lands on the miner tab's control.
     */
    private void click(int id) {
        Ui.tap(miners.getView().findViewById(id));
    }

    @Test
    public void listLoadsByPagesWithStateCountsAndOpensAMinersChart() throws Exception {
        // Each state radio button shows its label and its count on two lines, joined by a newline.
        assertEquals("全部\n12", text(miners, R.id.radioButton1));
        assertEquals("在线\n9", text(miners, R.id.radioButton2));
        assertEquals("离线\n2", text(miners, R.id.radioButton3));
        assertEquals("失效\n1", text(miners, R.id.radioButton4));
        assertEquals("demo1.001", name(0));
        assertEquals("0.12%", Ui.text(row(list, 0), R.id.tv_reject));

        // A scroll-idle event with the last of the ten rows in view asks for the next page, which
        // brings the two remaining miners (10 + 2 = 12).
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows() == 12);
        assertEquals(12, rows());
        row(list, 0); // lays the 12 rows out: the last one is in view again
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // A second idle event after all 12 rows are shown finds nothing further and answers with a
        // toast; waitFor is needed because that answer is asynchronous.
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

        // Tapping a row starts MinerChartActivity, passing the miner's name and sub-account id 101
        // as string extras.
        row(list, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MinerChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo1.001", next.getStringExtra("Name"));
        assertEquals("101", next.getStringExtra("ChildAccountID"));
    }

    @Test
    public void offlineTabShowsOfflineMinersWithLastShare() throws Exception {
        // Once the offline tab loads, the second column's header changes and the cell shows each
        // miner's last share time.
        click(R.id.radioButton3);
        waitFor(() -> rows() == 2);

        assertEquals("最近\n提交时间", text(miners, R.id.tv_change));
        assertEquals("demo1.009", name(0));
        // Only the MM-dd HH:mm shape is checked, not a fixed value.
        assertTrue(Ui.text(row(list, 0), R.id.tv_reject).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void sortByHashratePutsTheFastestFirst() throws Exception {
        click(R.id.ll_minertype);
        pick(2);
        // The count alone is not enough to wait on, because it is already 10 before the sorted
        // answer arrives. The first name must change as well.
        waitFor(() -> rows() == 10 && "demo1.004".equals(name(0)));

        assertEquals("demo1.004", name(0));
        assertEquals("算力从高到低", text(miners, R.id.tv_sort));
    }

    @Test
    public void searchFiltersByName() throws Exception {
        click(R.id.iv_search2);
        assertEquals(View.VISIBLE, miners.getView().findViewById(R.id.ll_search).getVisibility());
        ((EditText) miners.getView().findViewById(R.id.edit_content)).setText(" demo1.01 ");
        click(R.id.iv_search);
        waitFor(() -> rows() == 3);

        assertEquals("demo1.010", name(0));
        assertEquals("全部\n3", text(miners, R.id.radioButton1));
    }

    @Test
    public void groupFilterShowsTheGroupsMiners() throws Exception {
        click(R.id.ll_minergroup);
        // The group-filter popup has an ll_add row while the move popup does not. That is how this
        // wait tells the two apart (see the move test).
        waitFor(() -> PoolTestSupport.popup() != null && PoolTestSupport.popup().getContentView().findViewById(R.id.ll_add) != null);
        ListView groups = PoolTestSupport.popup().getContentView().findViewById(R.id.lv_houselayout);
        // Builds the first adapter row directly, with a null convertView, so its text can be read
        // without laying out the list.
        View all = groups.getAdapter().getView(0, null, groups);
        assertEquals("全部", Ui.text(all, R.id.tv_content));
        assertEquals("12", Ui.text(all, R.id.all));

        // Picking this group narrows the list to its two miners and puts the group's name in
        // tv_group.
        pick(2);
        waitFor(() -> rows() == 2);
        assertEquals("一号机房", text(miners, R.id.tv_group));
        assertEquals("demo1.001", name(0));
    }

    @Test
    public void deleteCheckedMinersAfterConfirming() throws Exception {
        ((CheckBox) row(list, 0).findViewById(R.id.checkbox)).setChecked(true);
        // Checking one row's box brings up the operation bar with the delete and move actions.
        assertEquals(View.VISIBLE, miners.getView().findViewById(R.id.ll_operation).getVisibility());
        click(R.id.ll_del);
        // waitForDialog returns the message of the dialog that appears, here the confirmation with
        // the count of checked miners.
        assertEquals("确定要删除1个矿工吗?", Ui.waitForDialog());

        Ui.dialogOk();
        // After the delete, the All count drops from 12 to 11 and demo1.002 becomes the first row.
        waitFor(() -> "全部\n11".equals(text(miners, R.id.radioButton1)));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("demo1.002", name(0));
    }

    @Test
    public void moveCheckedMinersToAGroup() throws Exception {
        ((CheckBox) row(list, 3).findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.ll_move);
        // Waits for a showing popup without an ll_add row, which is the move-target popup rather
        // than the group filter.
        waitFor(() -> PoolTestSupport.popup() != null && PoolTestSupport.popup().isShowing()
                && PoolTestSupport.popup().getContentView().findViewById(R.id.ll_add) == null);
        ListView targets = PoolTestSupport.popup().getContentView().findViewById(R.id.lv_houselayout);
        // Two target groups are offered for the checked miner.
        assertEquals(2, targets.getAdapter().getCount());

        pick(1);
        // The confirmation names the count of checked miners and the picked target group.
        assertEquals("将1个矿工移动到 二号机房 ?", Ui.waitForDialog());
        Ui.dialogOk();
        waitFor(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currencySwitchListsThatCurrencysMiners() throws Exception {
        click(R.id.ll_currency);
        pick(1);
        // Switching to LTC reloads the list with that currency's two miners.
        waitFor(() -> rows() == 2);

        assertEquals("LTC", text(miners, R.id.tv_currrncyname));
        assertEquals("demo1.l01", name(0));
    }

    @Test
    public void drawerPickListsThatSubAccountsMiners() throws Exception {
        click(R.id.ll_menu);
        PoolTestSupport.pickAccount(main, "demo2");
        // Picking demo2 in the drawer reloads the list with that sub-account's single miner.
        waitFor(() -> rows() == 1);

        assertEquals("demo2", text(miners, R.id.tv_person));
        assertEquals("demo2.001", name(0));
    }

    @Test
    public void addMenuOpensTheHelpAndTheTutorial() {
        // The floating button opens the add menu.
        click(R.id.fab01Add);
        assertEquals(View.VISIBLE, miners.getView().findViewById(R.id.ll_add).getVisibility());
        // Each menu entry starts a screen for the current currency, BTC.
        click(R.id.tv_add1);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMinerRemarkActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("BTC", help.getStringExtra("CurrencyCode"));

        // The menu must be opened again here, because choosing an entry hides it (checked at the
        // end).
        click(R.id.fab01Add);
        click(R.id.tv_add2);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfitWebAc.class.getName(), web.getComponent().getClassName());
        // The tutorial URL ends with the currency code.
        assertEquals("http://tutorials.example/tutorial/BTC", web.getStringExtra("url"));
        assertEquals(View.GONE, miners.getView().findViewById(R.id.ll_add).getVisibility());
    }

    @Test
    public void listComesBackWhenItsViewIsMadeAgain() throws Exception {
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and attaching again destroys and rebuilds the fragment's view, so the list
        // must be loaded again from scratch.
        fm.beginTransaction().detach(miners).commitNow();
        fm.beginTransaction().attach(miners).commitNow();
        list = miners.getView().findViewById(R.id.recyleview);
        waitFor(() -> rows() == 10);

        assertEquals(10, rows());
        assertEquals("demo1.001", name(0));
    }

    @Test
    public void aTabPickedWhileTheLastOneLoadsShowsItsOwnMiners() throws Exception {
        // onClick is called twice with no wait in between, so the offline request is still pending
        // when the online one is sent.
        miners.onClick(miners.getView().findViewById(R.id.radioButton3));
        miners.onClick(miners.getView().findViewById(R.id.radioButton2));
        waitFor(() -> rows() == 9);
        // settle lets the late offline answer arrive. The count still being 9 afterwards shows
        // that answer does not replace the online list.
        Ui.settle();

        assertEquals(9, rows());
        assertEquals("demo1.001", name(0));
    }

    @Test
    public void loadMoreWorksAgainOnceTheNetworkIsBack() throws Exception {
        // offline returns the NetworkInfo that online needs to restore the connection. The
        // load-more below is sent while the network is down.
        NetworkInfo on = Ui.offline();
        row(list, 0);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Ui.online(on);
        // Rows are laid out again before the second idle event, so the last row counts as in view
        // and the retry loads rows 11 and 12.
        row(list, 0);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows() == 12);

        assertEquals(12, rows());
    }

    @Test
    public void leavingBeforeTheCurrenciesComeIsQuiet() throws Exception {
        // A second main screen is opened and destroyed before its answers come. This test's own
        // tab still holds its first page afterwards.
        PoolTestSupport.leaveBeforeTheCurrenciesCome(R.id.ly_miner);
        assertEquals(10, rows());
    }
}
