/*
 * Loads the pool's mainstream-coin list in yuan, then checks the rows and what they launch. Each
 * test reads the intent a click started through next, which takes the next queued started intent
 * from the activity's shadow. The menu test calls next once per choice, so each choice is checked
 * on its own intent.
 */
package yt.kpool.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.CalculatorAc;
import yt.kpool.activity.home.MainstreamCurrencyAc;
import yt.kpool.activity.home.MainstreamCurrencyDetaiAc;
import yt.kpool.activity.web.ProfitWebAc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.row;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;

/** H8–H9: the pool's mainstream coins (BTC, LTC) at exchange 6.9. */
@RunWith(RobolectricTestRunner.class)
public class MainstreamCurrencyAcTest {

    /**
     * open sets both fields for each test.
     */
    private MainstreamCurrencyAc ac;
    private RecyclerView rv;

    @Before
    public void open() throws Exception {
        TestServer.start();
        // moneykind 1 gives the ¥ prices shown in the rows.
        Ui.prefs("fileName").putInt("moneykind", 1);
        ac = Robolectric.buildActivity(MainstreamCurrencyAc.class).setup().get();
        rv = ac.findViewById(R.id.main_recycler);
        // Two rows, BTC then LTC, mean the list has loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    private Intent next() {
        return shadowOf(ac).getNextStartedActivity();
    }

    // H8: price × 6.9 and a day's income per unit (BTC 6.51E-5 × 44853.45, LTC 0.00512 × 387.78); a row opens the coin
    @Test
    public void listsCoinsInYuan() {
        assertEquals("主流币", text(ac, R.id.title_center));
        assertEquals("BTC", text(row(rv, 0), R.id.tv_name));
        // The BTC price 6500.5 × 6.9 = 44853.45, placed after the network hashrate.
        assertEquals("52.3 EH/s/ ¥44853.45", text(row(rv, 0), R.id.tv_NetworkHashrate));
        // 6.51E-5 × 44853.45 = 2.91996, shown as 2.92.
        assertEquals("2.92", text(row(rv, 0), R.id.tv_sy));
        assertEquals("310.5 TH/s/ ¥387.78", text(row(rv, 1), R.id.tv_NetworkHashrate));
        // 0.00512 × 387.78 = 1.985, shown as 1.99.
        assertEquals("1.99", text(row(rv, 1), R.id.tv_sy));
        row(rv, 1).performClick();
        Intent next = next();
        assertEquals(MainstreamCurrencyDetaiAc.class.getName(), next.getComponent().getClassName());
        // Row 1 sends position "2" and the coin name as code.
        assertEquals("2", next.getStringExtra("position"));
        assertEquals("LTC", next.getStringExtra("code"));
    }

    // H9: the row menu opens the calculator on that row, or the coin's tutorial page
    @Test
    public void rowMenuOpensCalculatorOrTutorial() {
        tap(row(rv, 1).findViewById(R.id.iv_menu));
        pick(0);
        Intent next = next();
        assertEquals(CalculatorAc.class.getName(), next.getComponent().getClassName());
        // The same row sends position "1" to the calculator, unlike the "2" it sends to the detail
        // screen.
        assertEquals("1", next.getStringExtra("position"));

        tap(row(rv, 1).findViewById(R.id.iv_menu));
        pick(1);
        next = next();
        assertEquals(ProfitWebAc.class.getName(), next.getComponent().getClassName());
        // The tutorial URL and title are both built from the coin name.
        assertEquals("http://www.mining.example/tutorial/LTC", next.getStringExtra("url"));
        assertEquals("LTC挖矿教程", next.getStringExtra("title"));
    }
}
