/*
 * Robolectric tests for the profit tab of MainActivity. setUp logs in, starts the main screen and
 * waits for sub-account 101. It then taps the profit tab, waits for three records and lets the
 * separate currency answer finish. Tests read rows and header text through page and check the
 * intent a row starts. They also pick demo2 in the drawer and switch to LTC, where the list comes
 * back empty.
 */
package yt.kpool.profit;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.profit.ProfitDetailAc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** PR1: the profit tab of MainActivity lists the chosen sub-account's records in the chosen currency. */
@RunWith(RobolectricTestRunner.class)
public class ProfitFragmentTest {

    private MainActivity main;
    private RecyclerView list;
    /** The profit tab: the pool and miner tabs hold views with the same ids. */
    private View page;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the exact id 101 (demo1), since the expected records belong to that
        // sub-account.
        Ui.waitFor(() -> main.childAccountId() == 101);
        Ui.tap(main, R.id.ly_profit);
        // Looked up from the activity right after the profit tab is tapped, and expected to return
        // the profit tab's list.
        list = main.findViewById(R.id.recyleview);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Two levels above the RecyclerView, so header text lookups stay inside the profit tab.
        page = (View) list.getParent().getParent();
        // the currency list comes apart from the records
        Ui.answered();
    }

    @After
    public void tearDown() throws Exception {
        // Answers still pending when a test ends are let through before the next test starts.
        Ui.answered();
    }

    /**
     * Reads one text view from the row at position.
     */
    private String row(int position, int id) {
        return Ui.text(Ui.row(list, position), id);
    }

    @Test
    public void listsTheRecordsNewestFirstAndOpensOne() {
        assertEquals("demo1", Ui.text(page, R.id.tv_person));
        assertEquals("BTC", Ui.text(page, R.id.tv_currrncyname));
        assertEquals("0.00002513 BTC", row(0, R.id.tv_price));
        assertEquals("未支付", row(0, R.id.tv_state));
        assertEquals("平均算力：152.3 TH/s", row(1, R.id.tv_sl));

        // Tapping a record starts ProfitDetailAc with the currency code as the Dw extra.
        Ui.row(list, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfitDetailAc.class.getName(), detail.getComponent().getClassName());
        assertEquals("BTC", detail.getStringExtra("Dw"));
    }

    @Test
    public void followsTheDrawersPickAndTheCurrency() throws Exception {
        Ui.tap(main, R.id.ll_menu);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ListView people = main.findViewById(R.id.lv_person);
        // The drawer must be open and hold both sub-accounts before position 1 can be clicked.
        Ui.waitFor(() -> drawer.isDrawerOpen(Gravity.LEFT) && people.getCount() == 2);
        // A null view is enough for this item click; position 1 is demo2.
        people.performItemClick(null, 1, 1);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("demo2", Ui.text(page, R.id.tv_person));
        assertEquals("0.00061 BTC", row(0, R.id.tv_price));

        // Selecting currency 2 (LTC) through the activity reloads the tab. demo2 has no LTC
        // records, so the empty view shows and the adapter holds 0 items.
        main.selectCurrency(2);
        Ui.waitFor(() -> main.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("LTC", Ui.text(page, R.id.tv_currrncyname));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
