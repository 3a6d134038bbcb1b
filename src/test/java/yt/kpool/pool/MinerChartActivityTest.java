/*
 * Opens one miner's chart screen with its figures passed as intent extras, then checks how those
 * figures are formatted. It also checks that the 24-hour chart receives its data from the server.
 * An unknown miner name brings up the server's error dialog instead.
 */
package yt.kpool.pool;

import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.activity.miner.MinerChartActivity;

import static org.junit.Assert.assertEquals;

/** M13: one miner's figures and 24-hour hashrate chart. */
@RunWith(RobolectricTestRunner.class)
public class MinerChartActivityTest {

    @Before
    public void setUp() throws Exception {
        PoolTestSupport.login();
    }

    @After
    public void tearDown() {
        // runs what the last click posted (ButterKnife turns clicks on again that way)
        Ui.idle();
    }

    /**
     * Only the name varies between tests; sub-account 101, currency 1 and the figures are fixed,
     * with Reject passed as a float.
     */
    private MinerChartActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinerChartActivity.class)
                .putExtra("ChildAccountID", "101").putExtra("CurrencyID", "1").putExtra("Name", name)
                .putExtra("Hashrate", "14.10 TH/s").putExtra("Hashrate24H", "13.90 TH/s")
                .putExtra("LastShare", "2018-09-05 10:30:00").putExtra("Reject", 0.12f);
        return Robolectric.buildActivity(MinerChartActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMinersFiguresAndItsChart() throws Exception {
        MinerChartActivity activity = open("demo1.001");
        LineChart chart = activity.findViewById(R.id.dynamic_chart2);
        // Chart data arrives asynchronously; checking for null first avoids reading entries from a
        // chart that has no data yet.
        Ui.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);

        assertEquals("demo1.001", Ui.text(activity, R.id.title_center));
        assertEquals("14.10 TH/s", Ui.text(activity, R.id.tv_Hashrate));
        // The last-share time is shortened to month-day hour:minute, so 2018-09-05 10:30:00 shows
        // as 09-05 10:30.
        assertEquals("09-05 10:30", Ui.text(activity, R.id.tv_LastShare));
        // The float 0.12f is shown with two decimals and a percent sign appended.
        assertEquals("0.12%", Ui.text(activity, R.id.tv_Reject));
        // 48 points cover the 24 hours, which is two per hour.
        assertEquals(48, chart.getData().getEntryCount());
        // The unit is shown apart from the figures.
        assertEquals("TH/s", Ui.text(activity, R.id.tv_unit));
    }

    @Test
    public void unknownMinerShowsTheServersReason() throws Exception {
        open("nobody.001");

        assertEquals("矿工不存在", Ui.waitForDialog());
    }
}
