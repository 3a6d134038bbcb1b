/*
 * Drives the PoW ranking screen against the test server and checks the rows it shows, the code
 * filter and the market-cap sort. Before each test it starts the server, stores money kind 1 and
 * builds the activity. It then waits until the RecyclerView's adapter holds all four seeded
 * currencies, so every test can read rows by position. Rows are read through Ui.row and Ui.text,
 * and the filter and sort are driven through the edit field and the sort chooser.
 */
package yt.kpool.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.HomeSecondDetailAc;
import yt.kpool.activity.home.PowAc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.row;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;

/** H13–H15: the PoW ranking, its filter and its sort. Seed: BTC, LTC, DASH, BCH; exchange 6.9. */
@RunWith(RobolectricTestRunner.class)
public class PowAcTest {

    private PowAc ac;
    private RecyclerView rv;

    @Before
    public void open() throws Exception {
        TestServer.start();
        // The preference is written before buildActivity so it is already in place when the
        // activity is created and loads; the yuan figures asserted below depend on it.
        Ui.prefs("fileName").putInt("moneykind", 1);
        ac = Robolectric.buildActivity(PowAc.class).setup().get();
        rv = ac.findViewById(R.id.main_recycler);
        // The list loads asynchronously; without this wait the tests would read rows from a
        // still-empty adapter.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
    }

    // H13: highest 24h output first; ¥ figures are the $ ones × 6.9, scaled to 亿 and 万
    @Test
    public void browsesRankingInYuan() {
        assertEquals("BTC", text(row(rv, 0), R.id.tv_name));
        // The rank is shown zero-padded to two digits, so position 0 reads as 01.
        assertEquals("01", text(row(rv, 0), R.id.tv_num));
        // 112000000000 × 6.9 / 1e8 = 7728.0; 11700000 × 6.9 / 1e4 = 8073.0; 6500.5 × 6.9 = 44853.45
        assertEquals("7728.0亿", text(row(rv, 0), R.id.tv_Marketcap));
        assertEquals("¥8073.0万", text(row(rv, 0), R.id.tv_Output24h));
        assertEquals("44853.45", text(row(rv, 0), R.id.tv_coinprice));
        // LTC: 809000 × 6.9 / 1e4 = 558.21; change -0.85
        assertEquals("LTC", text(row(rv, 1), R.id.tv_name));
        assertEquals("¥558.21万", text(row(rv, 1), R.id.tv_Output24h));
        // Despite the view id, the asserted text is the percentage change with a percent sign
        // appended.
        assertEquals("-0.85%", text(row(rv, 1), R.id.tv_NetworkHashrate));
        row(rv, 1).performClick();
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(HomeSecondDetailAc.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra, and 2 is the seeded id of LTC.
        assertEquals("2", next.getStringExtra("ID"));
    }

    // H14: case-insensitive code filter, empty shows all again
    @Test
    public void filtersByCode() {
        EditText edit = ac.findViewById(R.id.edit);
        // The lowercase input still matches the uppercase codes BTC and LTC, and the count is read
        // right away, so filtering happens synchronously on each text change.
        edit.setText("tc");
        assertEquals(2, rv.getAdapter().getItemCount());
        edit.setText("da");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("DASH", text(row(rv, 0), R.id.tv_name));
        edit.setText("");
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    // H15: market cap low to high, also the rows a search shows
    @Test
    public void sortsByMarketCap() {
        EditText edit = ac.findViewById(R.id.edit);
        edit.setText("tc");
        // Tapping the layout opens the sort chooser; pick(3) chooses the market cap ascending
        // entry, whose label then shows in the header's tv_name.
        tap(ac, R.id.ly_liner);
        pick(3);
        assertEquals("市值(从低到高)", text(ac, R.id.tv_name));
        assertEquals("LTC", text(row(rv, 0), R.id.tv_name));
        assertEquals("BTC", text(row(rv, 1), R.id.tv_name));
        // Clearing the filter keeps the chosen sort, so all four rows come back in ascending
        // market cap.
        edit.setText("");
        assertEquals("DASH", text(row(rv, 0), R.id.tv_name));
        assertEquals("LTC", text(row(rv, 1), R.id.tv_name));
        assertEquals("BCH", text(row(rv, 2), R.id.tv_name));
        assertEquals("BTC", text(row(rv, 3), R.id.tv_name));
    }

    // closed while loading: the loading dialog goes with the screen
    @Test
    public void closedWhileLoading() throws Exception {
        Ui.closeWhileLoading(PowAc.class, new Intent());
    }
}
