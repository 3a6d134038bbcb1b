/*
 * Opens the pool's coin detail for BTC in yuan, then waits until the payout time and the chart
 * data are both in. Tests cover the figures, the addresses and the 30/7-day chart, plus switching
 * coin from the title picker. They also check the per-unit estimate, copying an address, a coin
 * change while offline, and closing during load. Changing coin reloads the same activity in place,
 * so later waits watch its views rather than a new screen.
 */
package yt.kpool.home;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.MainstreamCurrencyDetaiAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;

/** H10–H12: the pool's BTC page (price 6500.5, 6.51E-5 BTC a day per unit) at exchange 6.9. */
@RunWith(RobolectricTestRunner.class)
public class MainstreamCurrencyDetaiAcTest {

    private MainstreamCurrencyDetaiAc ac;
    private LineChart chart;

    @Before
    public void open() throws Exception {
        TestServer.start();
        Ui.prefs("fileName").putInt("moneykind", 1);
        // The code extra is lower case here, while the screen shows BTC.
        Intent intent = new Intent().putExtra("position", "1").putExtra("code", "btc").putExtra("icon", "/images/coin/btc.png");
        ac = Robolectric.buildActivity(MainstreamCurrencyDetaiAc.class, intent).setup().get();
        chart = ac.findViewById(R.id.dynamic_chart2);
        // Waits on both the pool figures and the chart, so neither is read before it is filled.
        waitFor(() -> text(ac, R.id.tv_PayTime).length() > 0 && chart.getData() != null);
    }

    // H10: pool figures, three addresses, the 30/7-day chart; another coin from the title reloads
    @Test
    public void showsPoolDetailAndChart() throws Exception {
        assertEquals("BTC 全网算力", text(ac, R.id.tv_title1));
        assertEquals("52.3 EH/s", text(ac, R.id.tv_NetworkHashrate));
        // 6500.5 × 6.9 = 44853.45.
        assertEquals("￥44853.45", text(ac, R.id.tv_Price));
        // BTC shows a third address row; after the switch to LTC, that row is GONE.
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_address3).getVisibility());
        assertEquals(30, chart.getData().getDataSetByIndex(0).getEntryCount());
        ((Switch) ac.findViewById(R.id.mywitcher)).setChecked(false);
        // Here the 7-day data replaces set 0 itself.
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 7);

        tap(ac, R.id.ll_currency);
        pick(1);
        // LTC's network hashrate appearing is the sign that the reload has finished.
        waitFor(() -> "310.5 TH/s".equals(text(ac, R.id.tv_NetworkHashrate)));
        assertEquals("LTC", text(ac, R.id.tv_currrncyname));
        assertEquals(View.GONE, ac.findViewById(R.id.ll_address3).getVisibility());
    }

    // H11: 2 units give 0.00013020 BTC a day, worth 44853.45 × 0.0001302
    @Test
    public void estimatesOutputForUnits() {
        assertEquals("≈ ￥ 2.92", text(ac, R.id.tv_rmoney));
        type(ac, R.id.edit, "2");
        // 2 × 6.51E-5 = 0.0001302, shown with eight decimals.
        assertEquals("0.00013020", text(ac, R.id.tv_Throughput));
        // 0.0001302 × 44853.45 = 5.8399, shown as 5.84.
        assertEquals("≈ ￥ 5.84", text(ac, R.id.tv_rmoney));
        type(ac, R.id.edit, ".");
        assertEquals("≈ ￥ 0", text(ac, R.id.tv_rmoney));
    }

    // H12: the second address goes to the clipboard
    @Test
    public void copiesMiningAddress() {
        // iv_fz2 is the copy button of the second address.
        tap(ac, R.id.iv_fz2);
        assertEquals("stratum+tcp://btc.pool.example:443", clipboard());
        assertEquals("复制成功", toast());
    }

    // another coin picked while offline: the message shows and the loading dialog closes
    @Test
    public void offlineCoinChange() {
        // Going offline after the first load means only the coin change meets no network.
        Ui.offline();
        tap(ac, R.id.ll_currency);
        pick(1);
        assertEquals(ac.getString(R.string.internet_error), toast());
        // The latest dialog is the loading one opened for the change, and it must be closed after
        // the error toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // closed while loading: the loading dialog goes with the screen
    @Test
    public void closedWhileLoading() throws Exception {
        // Uses the same three extras as open.
        Ui.closeWhileLoading(MainstreamCurrencyDetaiAc.class, new Intent().putExtra("position", "1").putExtra("code", "btc").putExtra("icon", "/images/coin/btc.png"));
    }
}
