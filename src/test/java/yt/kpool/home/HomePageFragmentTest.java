package yt.kpool.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.HomeSecondAc;
import yt.kpool.activity.personal.FastLookActivity;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.fragment.HomePageFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.row;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;

/**
 * H1–H5: the miner-model list of the home tab, the first page of MainActivity. Seed models at exchange 6.9 and 0.27 ¥/kWh, net = throughput × price × 6.9 − W × 0.024 × 0.27:
 * Beta L3 (LTC) 100.05 − 5.18 = 94.87, Gamma D3 (DASH) 64.69 − 7.78 = 56.91, Alpha A1 (BTC)
 * 40.82 − 8.75 = 32.07.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    private MainActivity host;
    private View home;
    private RecyclerView rv;

    private View open(int moneykind, int rows) throws Exception {
        TestServer.start();
        Ui.prefs("fileName").putInt("moneykind", moneykind);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                home = f.getView();
            }
        }
        rv = home.findViewById(R.id.main_recycler);
        waitFor(() -> rv.getAdapter().getItemCount() == rows + 1);
        return row(rv, 0);
    }

    /** Opens the list in ¥, taps a tab of its header and picks row i of the pop-up, which opens 200 ms later. */
    private void pickInHeader(int id, int i) throws Exception {
        tap(open(1, 3).findViewById(id));
        shadowOf(host.getMainLooper()).idleFor(Duration.ofMillis(250));
        pick(i);
    }

    // H1: most profitable first, the sums in ¥ on two rows; a row opens the model
    @Test
    public void listsModelsByNetProfit() throws Exception {
        open(1, 3);
        assertEquals("Beta L3 504M", text(row(rv, 1), R.id.tv_name));
        assertEquals("¥387.78", text(row(rv, 1), R.id.tv_CurrencyPrice));
        assertEquals("100.05/", text(row(rv, 1), R.id.tv_datePay));
        assertEquals("5.18", text(row(rv, 1), R.id.tv_flsahay));
        assertEquals("¥94.87", text(row(rv, 1), R.id.tv_price));
        assertEquals("Gamma D3 19G", text(row(rv, 2), R.id.tv_name));
        assertEquals("Alpha A1 14T", text(row(rv, 3), R.id.tv_name));
        assertEquals("¥32.07", text(row(rv, 3), R.id.tv_price));
        row(rv, 1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeSecondAc.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ID"));
    }

    // H1 in dollars (0.040 $/kWh): income ÷ 6.9 − power cost; Beta 14.5 − 0.77, Alpha 5.92 − 1.3
    @Test
    public void listsModelsInDollars() throws Exception {
        open(2, 3);
        assertEquals("0.040$/度", text(row(rv, 0), R.id.tv_2));
        assertEquals("$56.2", text(row(rv, 1), R.id.tv_CurrencyPrice));
        assertEquals("$13.73", text(row(rv, 1), R.id.tv_price));
        assertEquals("Alpha A1 14T", text(row(rv, 3), R.id.tv_name));
        assertEquals("$4.62", text(row(rv, 3), R.id.tv_price));
    }

    // H2: a coin from the drop-down reloads the list with that coin's models only
    @Test
    public void filtersByCoin() throws Exception {
        pickInHeader(R.id.ly_top1, 2);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("LTC", text(row(rv, 0), R.id.tv_1));
        assertEquals("LTC", text(home.findViewById(R.id.ly_top), R.id.tv_1));
        assertEquals("Beta L3 504M", text(row(rv, 1), R.id.tv_name));
    }

    // H3: 0.43 ¥/kWh re-prices the rows: Beta 100.05 − 8.26, Alpha 40.82 − 13.93
    @Test
    public void setsElectricityPrice() throws Exception {
        pickInHeader(R.id.ly_top2, 33);
        assertEquals("0.43¥/度", text(row(rv, 0), R.id.tv_2));
        assertEquals("¥91.79", text(row(rv, 1), R.id.tv_price));
        assertEquals("¥26.89", text(row(rv, 3), R.id.tv_price));
    }

    // H4: least profitable first
    @Test
    public void sortsByNetProfit() throws Exception {
        pickInHeader(R.id.ly_top3, 1);
        assertEquals("最不赚钱", text(row(rv, 0), R.id.tv_3));
        assertEquals("Alpha A1 14T", text(row(rv, 1), R.id.tv_name));
        assertEquals("Beta L3 504M", text(row(rv, 3), R.id.tv_name));
    }

    // H5: hashrate/power, W per unit and the shut-down price 800 × 0.024 × 0.27 / 0.258
    @Test
    public void togglesPowerColumns() throws Exception {
        View header = open(1, 3);
        tap(header.findViewById(R.id.ly_change));
        assertEquals("算力/功率", text(row(rv, 0), R.id.tv_c1));
        assertEquals("关机币价", text(home.findViewById(R.id.ly_top), R.id.tv_c3));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.ly22).getVisibility());
        assertEquals("2W/MH/s", text(row(rv, 1), R.id.tv_CurrencyPrice2));
        assertEquals("¥20.09", text(row(rv, 1), R.id.tv_price));
        tap(home.findViewById(R.id.ly_change));
        assertEquals("日净收益", text(row(rv, 0), R.id.tv_c3));
        assertEquals("¥94.87", text(row(rv, 1), R.id.tv_price));
    }

    // quick view: login first without a token, the quick-view list with one
    @Test
    public void quickViewNeedsLogin() throws Exception {
        open(1, 3);
        tap(home.findViewById(R.id.iv_quick));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        Ui.prefs("fileName").putString("token", "t");
        tap(home.findViewById(R.id.iv_quick));
        assertEquals(FastLookActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    // the page's view made again while the fragment stays: the list loads again
    @Test
    public void reloadsWhenItsViewIsMadeAgain() throws Exception {
        open(1, 3);
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                host.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
                host.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
                home = f.getView();
            }
        }
        rv = home.findViewById(R.id.main_recycler);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Beta L3 504M", text(row(rv, 1), R.id.tv_name));
    }
}
