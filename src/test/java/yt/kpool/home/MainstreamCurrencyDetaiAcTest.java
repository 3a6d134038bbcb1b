package yt.kpool.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yt.kpool.R;
import yt.kpool.activity.home.MainstreamCurrencyDetaiAc;

import static org.junit.Assert.assertEquals;
import static yt.kpool.home.HomeUi.text;

/** H10–H12: the pool's BTC page (price 6500.5, 6.51E-5 BTC a day per unit) at exchange 6.9. */
@RunWith(RobolectricTestRunner.class)
public class MainstreamCurrencyDetaiAcTest {

    private MainstreamCurrencyDetaiAc ac;
    private View root;
    private LineChart chart;

    @Before
    public void open() throws Exception {
        HomeUi.start(1);
        Intent intent = new Intent().putExtra("position", "1").putExtra("code", "btc").putExtra("icon", "/images/coin/btc.png");
        ac = Robolectric.buildActivity(MainstreamCurrencyDetaiAc.class, intent).setup().get();
        root = ac.getWindow().getDecorView();
        chart = ac.findViewById(R.id.dynamic_chart2);
        HomeUi.waitFor(() -> text(root, R.id.tv_PayTime).length() > 0 && chart.getData() != null);
    }

    // H10: pool figures, three addresses, the 30/7-day chart; another coin from the title reloads
    @Test
    public void showsPoolDetailAndChart() throws Exception {
        assertEquals("BTC 全网算力", text(root, R.id.tv_title1));
        assertEquals("52.3 EH/s", text(root, R.id.tv_NetworkHashrate));
        assertEquals("￥44853.45", text(root, R.id.tv_Price));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_address3).getVisibility());
        assertEquals(30, chart.getData().getDataSetByIndex(0).getEntryCount());
        ((Switch) ac.findViewById(R.id.mywitcher)).setChecked(false);
        HomeUi.waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 7);

        HomeUi.tap(ac.findViewById(R.id.ll_currency));
        HomeUi.pick(1);
        HomeUi.waitFor(() -> "310.5 TH/s".equals(text(root, R.id.tv_NetworkHashrate)));
        assertEquals("LTC", text(root, R.id.tv_currrncyname));
        assertEquals(View.GONE, ac.findViewById(R.id.ll_address3).getVisibility());
    }

    // H11: 2 units give 0.00013020 BTC a day, worth 44853.45 × 0.0001302
    @Test
    public void estimatesOutputForUnits() {
        assertEquals("≈ ￥ 2.92", text(root, R.id.tv_rmoney));
        ((EditText) ac.findViewById(R.id.edit)).setText("2");
        assertEquals("0.00013020", text(root, R.id.tv_Throughput));
        assertEquals("≈ ￥ 5.84", text(root, R.id.tv_rmoney));
    }

    // H12: the second address goes to the clipboard
    @Test
    public void copiesMiningAddress() {
        HomeUi.tap(ac.findViewById(R.id.iv_fz2));
        ClipboardManager cm = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("stratum+tcp://btc.pool.example:443", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
