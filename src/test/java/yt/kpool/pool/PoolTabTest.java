/*
 * Robolectric tests for the pool dashboard tab of MainActivity. setUp logs in, writes moneykind =
 * 1 to the fileName preferences before the main screen starts, taps the pool tab and waits until
 * the addresses and units are filled. Tests then tap controls such as currency, drawer, copy, day
 * switch, tip and ticker. They check the texts, colours, clipboard, toasts and snackbar that
 * result. Every expected value comes from the seeded data TestServer serves.
 */
package yt.kpool.pool;

import android.view.View;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.fragment.OrePoolFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.pool.PoolTestSupport.text;

/** P1–P7: the pool tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PoolTabTest {

    private MainActivity main;
    private OrePoolFragment pool;

    @Before
    public void setUp() throws Exception {
        PoolTestSupport.login();
        // Written before startMain, so the main screen already finds this setting in place when it
        // starts.
        Ui.prefs("fileName").putInt("moneykind", 1);
        main = PoolTestSupport.startMain();
        pool = PoolTestSupport.tab(main, R.id.ly_orePool, OrePoolFragment.class);
        // The wait covers the mining address, its unit and the TH/s hashrate unit together. settle
        // then runs whatever is still posted, so every test sees a finished dashboard.
        waitFor(() -> text(pool, R.id.tv_address1).length() > 0 && text(pool, R.id.tv_unit1).length() > 0
                && "TH/s".equals(text(pool, R.id.tv_unit)));
        Ui.settle();
    }

    @After
    public void tearDown() throws Exception {
        PoolTestSupport.tearDown();
    }

    @Test
    public void dashboardShowsTheTotalOfAllSubAccounts() {
        // With no sub-account picked in the drawer, the dashboard shows the total across all
        // sub-accounts.
        assertEquals("合计", text(pool, R.id.tv_person));
        assertEquals("BTC", text(pool, R.id.tv_currrncyname));
        assertEquals("1.25 EH/s", text(pool, R.id.tv_PoolHashrate));
        assertEquals("￥44853.45", text(pool, R.id.tv_Price));
        assertEquals("每TH日理论收益", text(pool, R.id.tv_dayunit));
        assertEquals("0.0000651 BTC≈￥2.92", text(pool, R.id.tv_Throughput));
        assertEquals("10", text(pool, R.id.tv_onlinenum));
        assertEquals("2", text(pool, R.id.tv_OffMinerNumber));
        assertEquals("TH/s", text(pool, R.id.tv_Hashrate24Hunit));
        assertEquals("BTC", text(pool, R.id.tv_unit2));
        assertEquals("stratum+tcp://btc.pool.example:25", text(pool, R.id.tv_address3));
        // The third address row is shown for BTC. The currency-switch test checks that it hides
        // for LTC.
        assertEquals(View.VISIBLE, pool.getView().findViewById(R.id.ll_address3).getVisibility());
        LineChart chart = pool.getView().findViewById(R.id.dynamic_chart2);
        // The 24-hour chart holds 48 points.
        assertEquals(48, chart.getData().getEntryCount());
    }

    @Test
    public void currencySwitchReloadsTheDashboard() throws Exception {
        pool.getView().findViewById(R.id.ll_currency).performClick();
        Ui.pick(1);
        // Waits for an LTC address and a hidden third address row, so it does not stop on the BTC
        // values still on screen.
        waitFor(() -> text(pool, R.id.tv_address1).contains("ltc")
                && pool.getView().findViewById(R.id.ll_address3).getVisibility() == View.GONE);

        assertEquals("LTC", text(pool, R.id.tv_currrncyname));
        // The activity's own currency id follows the tab's pick; LTC is 2.
        assertEquals(2, main.getCurrencyId());
        assertEquals(View.VISIBLE, pool.getView().findViewById(R.id.ll_address2).getVisibility());
        assertEquals(View.GONE, pool.getView().findViewById(R.id.ll_address3).getVisibility());
    }

    @Test
    public void drawerPickShowsOneSubAccount() throws Exception {
        pool.getView().findViewById(R.id.ll_menu).performClick();
        PoolTestSupport.pickAccount(main, "demo2");
        // The wait is on the online count becoming 1, since the total shown before the pick reads
        // 10.
        waitFor(() -> "1".equals(text(pool, R.id.tv_onlinenum)));

        assertEquals("demo2", text(pool, R.id.tv_person));
        assertEquals("0", text(pool, R.id.tv_OffMinerNumber));
    }

    @Test
    public void copyPutsTheMiningAddressOnTheClipboard() {
        // The copy icon puts the address ending in port 443 on the clipboard, not the one shown
        // first in tv_address1.
        pool.getView().findViewById(R.id.iv_usa).performClick();

        assertEquals("stratum+tcp://btc.pool.example:443", Ui.clipboard());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void daySwitchOnlyMarksItsLabelAndOffReloads() throws Exception {
        Switch day = pool.getView().findViewById(R.id.mywitcher);
        // The system colour is read from resources so the test does not depend on its exact value.
        int blue = main.getResources().getColor(R.color.system_color);
        day.setChecked(true);
        assertEquals(blue, ((TextView) pool.getView().findViewById(R.id.tv_day)).getCurrentTextColor());

        ((TextView) pool.getView().findViewById(R.id.tv_address1)).setText("");
        day.setChecked(false);
        waitFor(() -> text(pool, R.id.tv_address1).length() > 0);
        // Once the switch is off, the other label, tv_minue, takes the system colour and the
        // dashboard loads again.
        assertEquals(blue, ((TextView) pool.getView().findViewById(R.id.tv_minue)).getCurrentTextColor());
        assertEquals("stratum+tcp://btc.pool.example:3333", text(pool, R.id.tv_address1));
    }

    @Test
    public void balanceTipShowsABarOnTop() {
        pool.getView().findViewById(R.id.iv_tips).performClick();

        // The snackbar is attached to the window, not to the fragment, so it is looked up from the
        // decor view.
        TextView bar = main.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("余额提示", bar.getText().toString());
    }

    @Test
    public void noticeTickerToastsTheTappedNotice() {
        TextSwitcher ticker = pool.getView().findViewById(R.id.textSwitcher);
        TextView notice = (TextView) ticker.getCurrentView();
        // Only the start of the notice is checked.
        assertTrue(notice.getText().toString().startsWith("循环....."));

        notice.performClick();
        // A tap on the current notice toasts exactly its text.
        assertEquals(notice.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardComesBackWhenItsViewIsMadeAgain() throws Exception {
        // Detaching and attaching again rebuilds the fragment's view, so the dashboard has to load
        // again.
        main.getSupportFragmentManager().beginTransaction().detach(pool).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(pool).commitNow();
        waitFor(() -> text(pool, R.id.tv_address1).length() > 0);

        assertEquals("stratum+tcp://btc.pool.example:3333", text(pool, R.id.tv_address1));
    }

    @Test
    public void leavingBeforeTheCurrenciesComeIsQuiet() throws Exception {
        PoolTestSupport.leaveBeforeTheCurrenciesCome(R.id.ly_orePool);
        // After the second screen is opened and closed early, this screen's tab still shows BTC.
        assertEquals("BTC", text(pool, R.id.tv_currrncyname));
    }
}
