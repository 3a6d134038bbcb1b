/*
 * Robolectric test of FastLookListActivity, which lists quick-view links saved locally as
 * FastLookAccountBean rows and signs into a link's view when its row is tapped. save writes the
 * rows before the activity is built, so the list shows them when it is created. The test checks
 * that a row with an empty link is refused with a toast while the screen stays open. It then
 * checks that a row with a server link finishes the screen with result code 66 and stores a token,
 * name and ID under the keylogin preferences.
 */
package yt.kpool.setting;

import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PoolServer;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.FastLookListActivity;
import yt.kpool.bean.FastLookAccountBean;
import yt.kpool.util.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.waitFor;

/** "全部链接" in the quick view: tapping a saved link switches the quick view to it. */
@RunWith(RobolectricTestRunner.class)
public class FastLookListTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Every row gets account ID 1 and an empty remark, so only the name and the link differ
     * between rows.
     */
    private static void save(String name, String link) {
        FastLookAccountBean bean = new FastLookAccountBean();
        bean.setAccountId(1);
        bean.setName(name);
        bean.setRemark("");
        bean.setLink(link);
        bean.save();
    }

    @Test
    public void tappingASavedLinkSwitchesToIt() throws Exception {
        save("demo1", server.url() + "/readonly?key=ro101demo0001");
        // This row is saved last, yet the empty-link toast comes from clicking position 0, so the
        // list puts it first and the demo1 row at position 1.
        save("gone", "");
        FastLookListActivity activity = Robolectric.buildActivity(FastLookListActivity.class).setup().get();
        assertEquals("全部链接", text(activity, R.id.title_center));
        ListView list = activity.findViewById(R.id.listview);
        // populateItems lays out the rows so that performItemClick has child views to click.
        shadowOf(list).populateItems();

        shadowOf(list).performItemClick(0);
        assertEquals("链接为空", toast());
        assertFalse(activity.isFinishing());

        shadowOf(list).performItemClick(1);
        // Signing in through the link needs a server round trip, so the test waits for the finish
        // before it reads the result and the preferences.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(66, shadowOf(activity).getResultCode());
        SPUtil keylogin = Ui.prefs("keylogin");
        assertFalse(keylogin.getString("token", "").isEmpty());
        assertEquals("demo1", keylogin.getString("ChildAccountName", ""));
        assertEquals("101", keylogin.getString("ChildAccountId", ""));
    }
}
