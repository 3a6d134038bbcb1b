/*
 * Checks the rebate query screen after an agent login. The screen opens on the first coin with a
 * one-month range ending today, and its rebate rows are counted through times. One test moves the
 * start date and waits for the reload. The other pulls the list while offline and expects it to be
 * empty, then pulls again once online and expects the rows back.
 */
package yt.kpool.agent;

import android.net.NetworkInfo;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.activity.setting.agent.returnpointquery.ReturnPointQueryActivity;

import static org.junit.Assert.assertEquals;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.agent.Agent.daysAgo;
import static yt.kpool.agent.Agent.times;

/** A7: rebates of the first coin over a date range; picking a date reloads. */
@RunWith(RobolectricTestRunner.class)
public class ReturnPointQueryTest {

    @Test
    public void lastMonthsRebatesThenANarrowerRange() throws Exception {
        Agent.login();
        ReturnPointQueryActivity activity = Robolectric.buildActivity(ReturnPointQueryActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The total is empty until the first load finishes, so this wait means later asserts see
        // loaded data.
        waitFor(() -> !text(activity, R.id.tv_totalAmount).isEmpty());

        // The expected start is today minus one calendar month; Calendar clamps the day to the
        // last day of a shorter month.
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(monthAgo.getTime()), text(activity, R.id.tv_starttime));
        assertEquals(daysAgo(0), text(activity, R.id.tv_endtime));
        assertEquals("BTC", text(activity, R.id.tv_currrncyname));
        // the seed's rebates 1, 2, 3 and 10 days ago; the one 45 days ago is outside
        assertEquals(4, times(screen).size());
        // String.valueOf gives the double's Java text form: 0.000676 is below 10^-3, so it becomes
        // 6.76E-4, and the screen must show that same text.
        assertEquals(String.valueOf(0.000676), text(activity, R.id.tv_totalAmount));
        assertEquals(String.valueOf(0.000518), text(activity, R.id.tv_Balance));

        // Moves the start to five days ago, which drops the rebate from 10 days ago: the rows go
        // from 4 to 3, and the total falls to 0.000518.
        Agent.pickDaysAgo(activity, R.id.ll_starttime, R.id.tv_starttime, 5);
        // This waits for the reload that the new date triggers; the assert below fails with the
        // actual count if the wait ended without it.
        waitFor(() -> times(screen).size() == 3);
        assertEquals(3, times(screen).size());
        assertEquals(String.valueOf(0.000518), text(activity, R.id.tv_totalAmount));
    }

    @Test
    public void aPullWhileOfflineEndsSoThePullOnceOnlineReloads() throws Exception {
        Agent.login();
        ReturnPointQueryActivity activity = Robolectric.buildActivity(ReturnPointQueryActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> times(screen).size() == 4);
        LRecyclerView list = activity.findViewById(R.id.recyleview);
        // offline returns the previous network info, so that online can restore it.
        NetworkInfo online = Ui.offline();
        list.refresh();
        // Checked with no wait: the offline pull ends at once with the list empty.
        assertEquals(0, times(screen).size());
        Ui.online(online);
        // This second pull reloads only because the offline one was ended; the 4 rows come back.
        list.refresh();
        waitFor(() -> times(screen).size() == 4);
        assertEquals(4, times(screen).size());
    }
}
