package yt.kpool.profit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.profit.ProfitDetailAc;
import yt.kpool.fragment.ProfitFragment;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.NetHelperNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** PR1: the profit tab lists the records of the host's sub-account and currency. */
@RunWith(RobolectricTestRunner.class)
public class ProfitFragmentTest {

    /** Stands in for MainActivity (not built yet): the tab's host hands over account and currency. */
    public static class Host extends AppCompatActivity implements OnSelectPersonListener {
        int currencyId = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        public int getCurrencyId() { return currencyId; }
        public int childAccountId() { return 101; }
        public String childAccountName() { return "demo1"; }
        public int getchildAccountType() { return 0; }
        public void selectCurrency(int currency) { currencyId = currency; }
        public void selectPersonLayout(int isLogin, int type) { }
        public boolean getIsFastLogin() { return false; }
    }

    private Host host;
    private ProfitFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        final boolean[] in = {false};
        NetHelperNew.login("13800000001", "demo1234", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                in[0] = true;
            }
        });
        waitFor(() -> in[0]);
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new ProfitFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = host.findViewById(R.id.recyleview);
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String row(int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRecordsNewestFirstAndOpensOne() throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        assertEquals("demo1", ((TextView) host.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("BTC", ((TextView) host.findViewById(R.id.tv_currrncyname)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("0.00002513 BTC", row(0, R.id.tv_price));
        assertEquals("未支付", row(0, R.id.tv_state));
        assertEquals("平均算力：152.3 TH/s", row(1, R.id.tv_sl));

        list.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ProfitDetailAc.class.getName(), detail.getComponent().getClassName());
        assertEquals("BTC", detail.getStringExtra("Dw"));
    }

    @Test
    public void followsTheAccountAndCurrencyTheHostSends() throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        fragment.updatePerson(7, "demo2", 102);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("demo2", ((TextView) host.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("0.00061 BTC", row(0, R.id.tv_price));

        fragment.updateCurrency(0, "", 2);
        waitFor(() -> host.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("LTC", ((TextView) host.findViewById(R.id.tv_currrncyname)).getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
