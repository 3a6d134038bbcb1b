package yt.kpool.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.HomeSecondAc;
import yt.kpool.activity.home.HomeSecondDetailAc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.row;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;

/**
 * H6–H7: a miner model's detail. Alpha A1 mines BTC and BCH at 1350 W; at 0.27 ¥/kWh
 * BCH 0.0138 × 430.2 × 6.9 − 8.75 = 32.21 and BTC 0.00091 × 6500.5 × 6.9 − 8.75 = 32.07.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSecondAcTest {

    private HomeSecondAc ac;

    @Before
    public void open() throws Exception {
        TestServer.start();
        Ui.prefs("fileName").putInt("moneykind", 1);
        Intent intent = new Intent().putExtra("ID", "1").putExtra("Name", "Alpha A1 14T");
        ac = Robolectric.buildActivity(HomeSecondAc.class, intent).setup().get();
        TabLayout tabs = ac.findViewById(R.id.tablayout);
        waitFor(() -> tabs.getTabCount() == 2);
        shadowOf(ac.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a tab of the list header and picks row i of its pop-up, which opens 200 ms later. */
    private void pickInHeader(RecyclerView rv, int id, int i) {
        tap(row(rv, 0).findViewById(id));
        shadowOf(ac.getMainLooper()).idleFor(Duration.ofMillis(250));
        pick(i);
    }

    // H6: title, the two tabs and the model's specs
    @Test
    public void showsModelDetail() {
        assertEquals("Alpha A1 14T", text(ac, R.id.title_center));
        TabLayout tabs = ac.findViewById(R.id.tablayout);
        assertEquals("挖矿收益", tabs.getTabAt(0).getText());
        assertEquals("矿机信息", tabs.getTabAt(1).getText());
        assertEquals("阿尔法科技", text(ac, R.id.tv_Manufacturer));
        assertEquals("14.00 T", text(ac, R.id.tv_Hashrate));
        assertEquals("1350.0", text(ac, R.id.tv_Power));
        assertEquals(2, ((GridView) ac.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    // H7: coin rows by net income, re-priced at 0.43 ¥/kWh (power cost 13.93), re-sorted; a row opens the coin
    @Test
    public void tunesIncomePerCoin() {
        RecyclerView rv = ac.findViewById(R.id.main_recycler);
        assertEquals("BCH", text(row(rv, 1), R.id.tv_Currency));
        assertEquals("¥2968.38/¥8.75", text(row(rv, 1), R.id.tv_CurrencyPrice));
        assertEquals("¥32.21", text(row(rv, 1), R.id.tv_price));
        assertEquals("¥32.07", text(row(rv, 2), R.id.tv_price));

        pickInHeader(rv, R.id.ly_top2, 33);
        assertEquals("0.43¥/度", text(row(rv, 0), R.id.tv_2));
        assertEquals("¥27.03", text(row(rv, 1), R.id.tv_price));
        assertEquals("¥26.89", text(row(rv, 2), R.id.tv_price));

        pickInHeader(rv, R.id.ly_top3, 1);
        assertEquals("BTC", text(row(rv, 1), R.id.tv_Currency));
        row(rv, 1).performClick();
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(HomeSecondDetailAc.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ID"));
    }

    // closed while loading: the loading dialog goes with the screen, and the late answer builds no tabs
    @Test
    public void closedWhileLoading() throws Exception {
        Intent intent = new Intent().putExtra("ID", "1").putExtra("Name", "Alpha A1 14T");
        ActivityController<HomeSecondAc> c = Ui.closeWhileLoading(HomeSecondAc.class, intent);
        assertEquals(0, ((TabLayout) c.get().findViewById(R.id.tablayout)).getTabCount());
    }

    // made again (turned, or restored): both tabs come back with the model's data
    @Test
    public void keepsItsTabsWhenMadeAgain() throws Exception {
        Intent intent = new Intent().putExtra("ID", "1").putExtra("Name", "Alpha A1 14T");
        ActivityController<HomeSecondAc> turned = Robolectric.buildActivity(HomeSecondAc.class, intent).setup();
        waitFor(() -> ((TabLayout) turned.get().findViewById(R.id.tablayout)).getTabCount() == 2);
        shadowOf(turned.get().getMainLooper()).idleFor(Duration.ofMillis(100));
        ac = turned.recreate().get();
        waitFor(() -> ((TabLayout) ac.findViewById(R.id.tablayout)).getTabCount() == 2);

        assertEquals("Alpha A1 14T", text(ac, R.id.tv_Name));
        assertEquals("阿尔法科技", text(ac, R.id.tv_Manufacturer));
        assertEquals("¥32.21", text(row(ac.findViewById(R.id.main_recycler), 1), R.id.tv_price));
    }
}
