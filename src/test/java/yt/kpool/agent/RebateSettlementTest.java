/*
 * Logs in as the seeded agent, opens the rebate payouts screen and waits until at least one row
 * with a record time is drawn. Rows are counted by their time texts through Agent.times, so other
 * texts on the screen do not count. Dates are picked relative to today, matching payouts the seed
 * places 4 and 11 days before the run.
 */
package yt.kpool.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.activity.setting.agent.rebatesettlement.RebateSettlementAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.settle;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.agent.Agent.daysAgo;
import static yt.kpool.agent.Agent.texts;
import static yt.kpool.agent.Agent.times;

/** A8: rebate payouts over a date range, applied with search; address and txid copy on long press. */
@RunWith(RobolectricTestRunner.class)
public class RebateSettlementTest {

    private RebateSettlementAc activity;
    /**
     * The decor view, so that times and texts cover the whole window, list included.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        Agent.login();
        activity = Robolectric.buildActivity(RebateSettlementAc.class).setup().get();
        screen = activity.getWindow().getDecorView();
        waitFor(() -> !times(screen).isEmpty());
    }

    @Test
    public void lastThirtyDaysPayoutsAndLongPressCopiesTheTxid() {
        // The screen opens on a range from 30 days ago to today.
        assertEquals(daysAgo(30), text(activity, R.id.tv_startTime));
        assertEquals(daysAgo(0), text(activity, R.id.tv_endTime));
        // the seed's payouts 4 and 11 days ago, newest first
        assertEquals(2, times(screen).size());
        assertTrue(texts(screen).contains("0.0012"));

        RecyclerView list = activity.findViewById(R.id.recyleview);
        View txid = null;
        // Takes the txid field of the first laid-out row that has one; the loop stops as soon as
        // one is found.
        for (int i = 0; i < list.getChildCount() && txid == null; i++) {
            txid = list.getChildAt(i).findViewById(R.id.tv_txid);
        }
        txid.performLongClick();
        assertEquals("复制成功", toast());
        assertEquals("9f2c1a7e5b3d4c8a9f2c1a7e5b3d4c8a9f2c1a7e5b3d4c8a9f2c1a7e5b3d4c8a", clipboard());
    }

    @Test
    public void aPickedRangeAppliesOnlyOnSearch() throws Exception {
        // Moves the start to 5 days ago. settle gives a reload the chance to happen anyway, and
        // the count staying at 2 shows that picking alone does not reload.
        Agent.pickDaysAgo(activity, R.id.ly_start_time, R.id.tv_startTime, 5);
        settle();
        assertEquals(2, times(screen).size());

        tap(activity, R.id.search);
        // With the range 5 days ago to today, only the payout from 4 days ago remains.
        waitFor(() -> times(screen).size() == 1);
        assertEquals(1, times(screen).size());

        // The range 25 to 20 days ago holds neither seeded payout, 4 and 11 days ago, so the
        // search comes back empty.
        Agent.pickDaysAgo(activity, R.id.ly_end_time, R.id.tv_endTime, 20);
        Agent.pickDaysAgo(activity, R.id.ly_start_time, R.id.tv_startTime, 25);
        tap(activity, R.id.search);
        // The empty answer shows this toast instead of rows.
        waitFor(() -> "没有可查询数据".equals(toast()));
        assertEquals("没有可查询数据", toast());
        // the row of the search before is gone from the list as drawn, not only once laid out again
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyleview)).getChildCount());
        assertEquals(0, times(screen).size());
    }
}
