/*
 * Robolectric tests for the screen showing one profit record. open() starts TestServer, builds a
 * plain activity and calls ProfitDetailAc.start from it. It then builds ProfitDetailAc from the
 * intent that call produced, so the record travels as the real start helper packs it. Tests check
 * the shown fields, the hidden hash row for an empty hash, the two copy buttons, and where a tap
 * on the hash and on the address leads.
 */
package yt.kpool.profit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.profit.ProfitDetailAc;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.bean.ProfitBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;

/** PR2-PR4: one profit record, its copy buttons and its block-explorer links. */
@RunWith(RobolectricTestRunner.class)
public class ProfitDetailAcTest {

    /**
     * Only the hash and its explorer URL vary between tests. The address URL is always empty,
     * which is why a tap on the address gives a toast instead of a web page.
     */
    private static ProfitBean.DataBean record(String hash, String hashUrl) {
        ProfitBean.DataBean bean = new ProfitBean.DataBean();
        bean.setAmount(0.00231452);
        bean.setProfitTime("2026-12-17 08:00:00");
        bean.setHashrate24H("152.3 TH/s");
        bean.setState("已支付");
        bean.setAddress("1DemoBtcPayoutAddr01");
        bean.setAddressUrl("");
        bean.setHash(hash);
        bean.setHashUrl(hashUrl);
        return bean;
    }

    /** Opened the way a ProfitAdapter row opens it, from the activity holding the list. */
    private static ProfitDetailAc open(ProfitBean.DataBean bean) {
        // Started before any activity is built, so each test begins on the server's seeded state.
        TestServer.start();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The currency unit is passed alongside the record, and the screen shows it next to the
        // amount.
        ProfitDetailAc.start(list, bean, "BTC");
        // The started intent is read from the plain activity's shadow and used unchanged to build
        // the detail screen.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ProfitDetailAc.class, intent).setup().get();
    }

    @Test
    public void showsTheRecord() {
        ProfitDetailAc a = open(record("a1b2c3", "http://explorer.example/btc/tx/a1b2c3"));

        assertEquals("收益记录", text(a, R.id.title_center));
        // The amount is shown with all eight decimals, 0.00231452.
        assertEquals("0.00231452", text(a, R.id.tv_price));
        assertEquals("BTC", text(a, R.id.tv_pricec));
        assertEquals("2026-12-17 08:00:00", text(a, R.id.tv_date));
        assertEquals("152.3 TH/s", text(a, R.id.tv_sl));
        assertEquals("1DemoBtcPayoutAddr01", text(a, R.id.tv_address));
        assertEquals("a1b2c3", text(a, R.id.tv_jy));
    }

    @Test
    public void anUnpaidRecordHasNoHashRow() {
        ProfitDetailAc a = open(record("", ""));

        // An empty hash hides both the transaction row and the divider line above it.
        assertEquals(View.GONE, a.findViewById(R.id.ly_jy).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_line).getVisibility());
    }

    @Test
    public void copiesAddressAndHash() {
        ProfitDetailAc a = open(record("a1b2c3", ""));
        tap(a, R.id.iv_copy1);
        assertEquals("1DemoBtcPayoutAddr01", clipboard());
        // The first copy also checks the success toast; the second checks only the clipboard.
        assertEquals("复制成功", toast());
        tap(a, R.id.iv_copy2);
        assertEquals("a1b2c3", clipboard());
    }

    @Test
    public void explorerLinksOpenTheWebPageOrSayThereIsNone() {
        ProfitDetailAc a = open(record("a1b2c3", "http://explorer.example/btc/tx/a1b2c3"));

        // A hash with an explorer URL opens ProfitWebAc with that URL and a block-explorer title.
        tap(a, R.id.tv_jy);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(ProfitWebAc.class.getName(), web.getComponent().getClassName());
        assertEquals("http://explorer.example/btc/tx/a1b2c3", web.getStringExtra("url"));
        assertEquals("区块浏览器", web.getStringExtra("title"));

        tap(a, R.id.tv_address);
        // Because the address URL is empty, tapping the address only toasts.
        assertEquals("没有找到区域地址", toast());
    }
}
