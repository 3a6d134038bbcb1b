package yt.kpool.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.activity.home.CalculatorAc;

import static org.junit.Assert.assertEquals;
import static yt.kpool.home.HomeUi.text;

/** H18: the calculator opened from the home tab (coin 0, BTC: 6.51E-5 BTC a day per unit, price 6500.5 × 6.9). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorAcTest {

    private CalculatorAc ac;
    private View root;

    @Before
    public void open() throws Exception {
        HomeUi.start(1);
        ac = Robolectric.buildActivity(CalculatorAc.class, new Intent().putExtra("position", "0")).setup().get();
        root = ac.getWindow().getDecorView();
        HomeUi.waitFor(() -> text(root, R.id.tv_name).length() > 0);
    }

    // hashrate → income, the other direction, then another coin
    @Test
    public void convertsHashrateAndIncome() {
        assertEquals("BTC", text(root, R.id.tv_name));
        assertEquals("有效算力", text(root, R.id.tv_sy));
        ((EditText) ac.findViewById(R.id.edit)).setText("100");
        assertEquals("0.0065100", text(root, R.id.tv_content));
        assertEquals("≈ ¥ 292.0", text(root, R.id.tv_price2));

        HomeUi.tap(ac.findViewById(R.id.iv_change));
        assertEquals("收益", text(root, R.id.tv_sy));
        assertEquals("0.0065100", text(root, R.id.edit));
        ((EditText) ac.findViewById(R.id.edit)).setText("0.0651");
        assertEquals("1000.00", text(root, R.id.tv_content));

        HomeUi.tap(ac.findViewById(R.id.ly_coin));
        HomeUi.pick(1);
        assertEquals("LTC", text(root, R.id.tv_name));
    }
}
