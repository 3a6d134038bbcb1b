/*
 * Opens a coin's detail screen for ID 2 in yuan with a fixed exchange rate, then waits until its
 * chart has entries. Tests check the coin's figures and the remark toggle. They also switch the
 * chart between 30-day and 7-day data and read the marker text. Further tests cover the per-unit
 * income estimate as the input changes, and closing the screen during load.
 */
package yt.kpool.home;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.HomeSecondDetailAc;
import yt.kpool.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;

/** H16–H17: a PoW coin's detail (LTC: price 56.2, 0.00512 LTC a day per MH/s) at exchange 6.9. */
@RunWith(RobolectricTestRunner.class)
public class HomeSecondDetailAcTest {

    /**
     * open sets both fields for each test; chart is what the waits and marker checks read.
     */
    private HomeSecondDetailAc ac;
    private LineChart chart;

    @Before
    public void open() throws Exception {
        TestServer.start();
        // moneykind 1 gives the ￥ amounts that every assert here expects.
        Ui.prefs("fileName").putInt("moneykind", 1);
        // the home tab has loaded the rate by the time a coin is opened
        BaseApplication.Exchange = 6.9;
        ac = Robolectric.buildActivity(HomeSecondDetailAc.class, new Intent().putExtra("ID", "2")).setup().get();
        chart = ac.findViewById(R.id.dynamic_chart2);
        // getData is null until the first chart load, so it is checked before counting entries.
        waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
    }

    // H16: the coin's figures, the remark toggle and the 30/7-day chart with its marker
    @Test
    public void showsCoinDetailAndChart() throws Exception {
        assertEquals("LTC", text(ac, R.id.tv_name));
        assertEquals("84,000,000 LTC", text(ac, R.id.tv_TotalSupply));
        assertEquals("69.64%", text(ac, R.id.tv_tv_CirculatingSupplylv));
        // The price 56.2 × 6.9 = 387.78, shown with a trailing space.
        assertEquals("￥387.78 ", text(ac, R.id.tv_money));
        assertEquals("-0.85%", text(ac, R.id.tv_moneyy));
        tap(ac, R.id.ly_more);
        assertEquals("收起", text(ac, R.id.tv_more));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.tv_remarks).getVisibility());

        // The chart starts on 30-day data; unchecking the switch swaps it to 7-day data.
        assertEquals(30, chart.getData().getDataSetByIndex(0).getEntryCount());
        ((Switch) ac.findViewById(R.id.mywitcher)).setChecked(false);
        // Data set 1 holds the prices the marker prefixes with ￥; index 6 is the last of the 7
        // days.
        waitFor(() -> chart.getData().getDataSetByIndex(1).getEntryCount() == 7);
        Entry price = chart.getData().getDataSetByIndex(1).getEntryForIndex(6);
        // The marker is refreshed by hand with a null highlight because no touch happens; tv_y2
        // then shows set 1's value and tv_y shows set 0's value at the same index.
        chart.getMarker().refreshContent(price, null);
        assertEquals("￥" + price.getY(), text(chart.getMarker(), R.id.tv_y2));
        assertEquals("" + chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), text(chart.getMarker(), R.id.tv_y));
    }

    // H17: 10 MH/s give 0.0512 LTC a day, worth 387.78 × 0.0512
    @Test
    public void estimatesIncomeForUnits() {
        // The default of one unit gives 0.00512 × 387.78 = 1.985, shown as 1.99.
        assertEquals("≈ ￥ 1.99", text(ac, R.id.tv_rmoney));
        type(ac, R.id.edit, "10");
        assertEquals("0.051200", text(ac, R.id.tv_Throughput));
        // 10 × 0.00512 = 0.0512, shown with six decimals; 0.0512 × 387.78 = 19.854, shown as
        // 19.85.
        assertEquals("≈ ￥ 19.85", text(ac, R.id.tv_rmoney));
        type(ac, R.id.edit, "");
        // Both an empty input and a lone decimal point give no number, and the screen shows 0
        // instead of failing.
        assertEquals("≈ ￥ 0", text(ac, R.id.tv_rmoney));
        type(ac, R.id.edit, ".");
        assertEquals("≈ ￥ 0", text(ac, R.id.tv_rmoney));
    }

    // closed while loading: the loading dialog goes with the screen
    @Test
    public void closedWhileLoading() throws Exception {
        Ui.closeWhileLoading(HomeSecondDetailAc.class, new Intent().putExtra("ID", "2"));
    }
}
