/*
 * Logs in through PoolTestSupport, then opens the add-miner help screen for currency id 1 with
 * code BTC. After waiting for the help text to load, it checks the title, both help lists, a setup
 * row's copy button and the tutorial link. After each test, tearDown drains the main looper so
 * work posted by the last click runs before the next test.
 */
package yt.kpool.pool;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import yt.kpool.R;
import yt.kpool.Ui;
import yt.kpool.activity.miner.AddMinerRemarkActivity;
import yt.kpool.activity.web.ProfitWebAc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M14: how to add a miner for a currency; copy a setup value; open the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class AddMinerRemarkActivityTest {

    private AddMinerRemarkActivity activity;

    @Before
    public void setUp() throws Exception {
        PoolTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMinerRemarkActivity.class)
                .putExtra("CurrencyId", "1").putExtra("CurrencyCode", "BTC");
        activity = Robolectric.buildActivity(AddMinerRemarkActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        // runs what the last click posted (ButterKnife turns clicks on again that way)
        Ui.idle();
    }

    @Test
    public void showsTheHelpAndCopiesASetupValue() throws Exception {
        TextView bottom = activity.findViewById(R.id.BottomText);
        // The bottom text is filled from the server response, so a non-empty text marks the load
        // as finished.
        Ui.waitFor(() -> bottom.getText().length() > 0);

        assertEquals("BTC矿工添加方法", Ui.text(activity, R.id.title_center));
        assertEquals("矿机设置完成后约10分钟即可在矿工页看到算力。", bottom.getText().toString());
        ListView top = activity.findViewById(R.id.lv_TextList);
        // The upper list has two rows and the setup list three, from the help seeded for this
        // currency.
        assertEquals(2, top.getAdapter().getCount());
        ListView setup = activity.findViewById(R.id.lv_MinerSetup);
        assertEquals(3, setup.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardview).getVisibility());

        // Rows are inflated through the adapter itself rather than taken from the ListView's
        // children, so no layout pass is needed.
        View row = setup.getAdapter().getView(0, null, setup);
        row.findViewById(R.id.iv_copy).performClick();
        assertEquals("stratum+tcp://btc.pool.example:3333", Ui.clipboard());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        View password = setup.getAdapter().getView(2, null, setup);
        // The third setup row shows no copy icon, unlike the first.
        assertEquals(View.GONE, password.findViewById(R.id.iv_copy).getVisibility());
    }

    @Test
    public void learnOpensTheCurrencysTutorial() {
        activity.findViewById(R.id.btn_learn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfitWebAc.class.getName(), next.getComponent().getClassName());
        // The tutorial url and title are built from the CurrencyCode extra, and the assertions
        // follow the click directly, so no request is involved.
        assertEquals("http://www.mining.example/tutorial/BTC", next.getStringExtra("url"));
        assertEquals("BTC挖矿教程", next.getStringExtra("title"));
    }
}
