package yt.kpool.home;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.home.CalculatorAc;

import static org.junit.Assert.assertEquals;
import static yt.kpool.Ui.pick;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;

/** H18: the calculator opened from a coin's row (coin 1, LTC: 0.00512 LTC a day per unit, price 56.2 × 6.9). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorAcTest {

    private CalculatorAc ac;

    @Before
    public void open() throws Exception {
        TestServer.start();
        Ui.prefs("fileName").putInt("moneykind", 1);
        ac = Robolectric.buildActivity(CalculatorAc.class, new Intent().putExtra("position", "1")).setup().get();
        waitFor(() -> text(ac, R.id.tv_name).length() > 0);
    }

    // hashrate → income, the other direction, then another coin (BTC: 6.51E-5 a day per unit)
    @Test
    public void convertsHashrateAndIncome() {
        assertEquals("LTC", text(ac, R.id.tv_name));
        assertEquals("有效算力", text(ac, R.id.tv_sy));
        type(ac, R.id.edit, "40");
        assertEquals("0.20480", text(ac, R.id.tv_content));
        assertEquals("≈ ¥ 79.42", text(ac, R.id.tv_price2));

        tap(ac, R.id.iv_change);
        assertEquals("收益", text(ac, R.id.tv_sy));
        assertEquals("0.20480", text(ac, R.id.edit));
        type(ac, R.id.edit, "0.0512");
        assertEquals("10.00", text(ac, R.id.tv_content));

        tap(ac, R.id.ly_coin);
        pick(0);
        assertEquals("BTC", text(ac, R.id.tv_name));
        type(ac, R.id.edit, "0.0651");
        assertEquals("1000.00", text(ac, R.id.tv_content));
    }

    // a lone decimal point in either direction, and typing on a screen opened offline, give 0
    @Test
    public void showsZeroWithoutANumberOrCoins() {
        type(ac, R.id.edit, ".");
        assertEquals("0", text(ac, R.id.tv_content));
        tap(ac, R.id.iv_change);
        type(ac, R.id.edit, ".");
        assertEquals("0", text(ac, R.id.tv_content));

        Ui.offline();
        CalculatorAc offline = Robolectric.buildActivity(CalculatorAc.class, new Intent().putExtra("position", "1")).setup().get();
        type(offline, R.id.edit, "5");
        assertEquals("0", text(offline, R.id.tv_content));
    }

    // closed while loading: the loading dialog goes with the screen
    @Test
    public void closedWhileLoading() throws Exception {
        Ui.closeWhileLoading(CalculatorAc.class, new Intent().putExtra("position", "1"));
    }
}
