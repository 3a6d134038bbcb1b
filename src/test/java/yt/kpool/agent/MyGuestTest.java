/*
 * Logs in as the seeded agent before each test, then drives several screens: the client list, the
 * detail of seeded client 10003, the tier picker it opens for a result, and the sub-account list
 * that reopens the main screen in quick view. Robolectric records started screens but does not
 * launch them. Each test reads the recorded intent, builds the next screen from it, and hands
 * results back by hand with receiveResult. Waits poll for texts that the server's answers fill in,
 * since the answers arrive asynchronously.
 */
package yt.kpool.agent;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.activity.setting.agent.myguest.GuestChildAountActivity;
import yt.kpool.activity.setting.agent.myguest.GuestDetailActivity;
import yt.kpool.activity.setting.agent.myguest.HierarchicalModeActivity;
import yt.kpool.activity.setting.agent.myguest.MyGuestActivity;
import yt.kpool.util.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.answered;
import static yt.kpool.Ui.idle;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.agent.Agent.texts;

/** A2 to A6: the agent's clients, a client's detail and tier, its sub-accounts and their read-only view. */
@RunWith(RobolectricTestRunner.class)
public class MyGuestTest {

    @Before
    public void setUp() throws Exception {
        Agent.login();
    }

    /** The detail of 王五 (10003, tier 普通档), started as GuestDetailActivity.start does. */
    private GuestDetailActivity detail() throws Exception {
        // UserID and UserName are the same extras the list row passes, as the first test checks on
        // the intent it records.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestDetailActivity.class)
                .putExtra("UserID", "10003").putExtra("UserName", "王五");
        GuestDetailActivity detail = Robolectric.buildActivity(GuestDetailActivity.class, intent).setup().get();
        // tv_ProportionName is empty until the detail answer is shown, so waiting on it means the
        // fields read afterwards have been filled.
        waitFor(() -> !text(detail, R.id.tv_ProportionName).isEmpty());
        return detail;
    }

    @Test
    public void clientsOfTheFirstCoinAndARowOpensItsDetail() throws Exception {
        MyGuestActivity guests = Robolectric.buildActivity(MyGuestActivity.class).setup().get();
        // Waits for the second seeded client's name, so that both rows are drawn before they are
        // read.
        waitFor(() -> texts(guests).contains("赵六"));
        assertEquals("BTC", text(guests, R.id.tv_currrncyname));
        assertTrue(texts(guests).containsAll(Arrays.asList("王五", "13800000003", "27.10 T", "赵六", "13800000004", "7.00 T")));

        RecyclerView list = guests.findViewById(R.id.recyleview);
        // Rows are matched by their name text, not by position, and only the children currently
        // laid out are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "王五".equals(name.getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(guests).getNextStartedActivity();
        assertEquals(GuestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10003", next.getStringExtra("UserID"));
        assertEquals("王五", next.getStringExtra("UserName"));

        // another coin from the currency popup reloads the list from page 1
        idle();
        tap(guests, R.id.ll_currency);
        // pick(1) clicks the second row of the last window added, the currency popup; the
        // assertion below shows that row is LTC.
        pick(1);
        // 0.0B is the hashrate text the rows show for LTC, so its appearance marks the reloaded
        // list.
        waitFor(() -> texts(guests).contains("0.0B"));
        assertEquals("LTC", text(guests, R.id.tv_currrncyname));
        // The first six texts are the two rows' name, phone and hashrate in order. This shows the
        // reload replaced the BTC rows instead of appending to them.
        assertEquals(Arrays.asList("王五", "13800000003", "0.0B", "赵六", "13800000004", "0.0B"),
                texts(list).subList(0, 6));
    }

    @Test
    public void detailShowsMoneyTierMinersAndTheHashrateChart() throws Exception {
        GuestDetailActivity detail = detail();
        assertEquals("王五", text(detail, R.id.tv_username));
        assertEquals("0.3125", text(detail, R.id.tv_totalAmount));
        assertEquals("0.31", text(detail, R.id.tv_remount));
        assertEquals("0.0025", text(detail, R.id.tv_Balance));
        assertEquals("普通档", text(detail, R.id.tv_ProportionName));
        assertEquals("2台", text(detail, R.id.tv_totalMinerOnNumber));
        assertEquals("0台", text(detail, R.id.tv_MinerOffNumber));
        assertEquals("27.40 T", text(detail, R.id.tv_Hashrate));
        assertEquals("TH/s", text(detail, R.id.tv_unit));
        assertEquals(48, ((LineChart) detail.findViewById(R.id.dynamic_chart2)).getData().getEntryCount());
    }

    @Test
    public void anotherTierIsSavedAndTheDetailReloads() throws Exception {
        GuestDetailActivity detail = detail();
        tap(detail, R.id.ll_hierarchical);
        // The tier screen is started for a result, so its intent and request code 12 come from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(12, forResult.requestCode);
        HierarchicalModeActivity modes = Robolectric.buildActivity(HierarchicalModeActivity.class, forResult.intent).setup().get();
        ListView lv = modes.findViewById(R.id.lv_select);
        // The adapter holds no rows until the answer arrives; the seed has two tiers.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        assertEquals("选择分层模式", text(modes, R.id.title_center));
        int selected = modes.getResources().getColor(R.color.system_color);
        // texts() lays the window out. Without it the ListView has no children, and getChildAt(0)
        // would be null.
        texts(modes);
        // Row 0, the client's current tier, is drawn in the selected colour.
        assertEquals(selected, ((TextView) lv.getChildAt(0).findViewById(R.id.tv_content)).getCurrentTextColor());

        // Row 1 is chosen here, and the title_right tap saves it.
        shadowOf(lv).performItemClick(1);
        tap(modes, R.id.title_right);
        waitFor(modes::isFinishing);
        assertEquals("修改成功", toast());
        // Code 32 is the result the detail screen is handed below.
        assertEquals(32, shadowOf(modes).getResultCode());

        // Robolectric does not deliver results between screens built separately, so the same
        // request intent and code 32 are fed back. The detail then reloads and shows the new tier.
        shadowOf(detail).receiveResult(forResult.intent, 32, null);
        waitFor(() -> "高级档".equals(text(detail, R.id.tv_ProportionName)));
        assertEquals("高级档", text(detail, R.id.tv_ProportionName));
    }

    @Test
    public void subAccountsOpenReadOnlyInMainActivity() throws Exception {
        GuestDetailActivity detail = detail();
        tap(detail, R.id.btn_submit);
        Intent next = shadowOf(detail).getNextStartedActivity();
        GuestChildAountActivity children = Robolectric.buildActivity(GuestChildAountActivity.class, next).setup().get();
        ListView lv = children.findViewById(R.id.lv_select);
        // The seed has one sub-account for client 10003.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals("子账户列表", text(children, R.id.title_center));
        assertTrue(texts(children).containsAll(Arrays.asList("wangwu1", "27.40 T", "0.0025", "BTC")));

        shadowOf(lv).performItemClick(0);
        // The start does not follow the row click at once, so the test waits until an intent is
        // recorded. peek leaves that intent for the get below.
        waitFor(() -> shadowOf(children).peekNextStartedActivity() != null);
        Intent main = shadowOf(children).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("GC", main.getStringExtra("From"));
        // The flags are compared exactly, so any added flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        SPUtil keylogin = new SPUtil(children, "keylogin");
        // The row click stores the sub-account's id, name and a token in the keylogin preferences,
        // the same file Ui.keyLogin fills for quick view.
        assertEquals("301", keylogin.getString("ChildAccountId", ""));
        assertEquals("wangwu1", keylogin.getString("ChildAccountName", ""));
        assertTrue(!keylogin.getString("token", "").isEmpty());

        // the restarted main screen opens on the pool tab with the drawer locked (quick view)
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling runs posted work, so the pager item and the drawer lock are settled before they
        // are read.
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) home.findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.LEFT));
        // the pool tab is registered with the host, so a currency change reaches it
        waitFor(() -> "BTC".equals(text(home, R.id.tv_currrncyname)));
        // The host's own method changes the currency here, with index 2 giving LTC.
        home.selectCurrency(2);
        waitFor(() -> "LTC".equals(text(home, R.id.tv_currrncyname)));
        assertEquals("LTC", text(home, R.id.tv_currrncyname));
        // the pool tab's loads for LTC end here, not in the next test
        answered();
    }
}
