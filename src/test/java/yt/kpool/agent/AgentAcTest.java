/*
 * Opens the agent portal with the server reset to its seed and taps each of its entries in turn.
 * Each tap must start the screen listed at the same index in a second array. The check rests only
 * on the portal's title and the intents it records, and no login is made first.
 */
package yt.kpool.agent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.setting.agent.AgentAc;
import yt.kpool.activity.setting.agent.backwallet.BackWalletAc;
import yt.kpool.activity.setting.agent.myguest.MyGuestActivity;
import yt.kpool.activity.setting.agent.rebatesettlement.RebateSettlementAc;
import yt.kpool.activity.setting.agent.recommendcustomers.RecommendCustomersAc;
import yt.kpool.activity.setting.agent.returnpointquery.ReturnPointQueryActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;

/** A1: the agent portal's five entries. */
@RunWith(RobolectricTestRunner.class)
public class AgentAcTest {

    @Test
    public void eachEntryOpensItsScreen() {
        // start() must come before the portal is built, because it also clears the click
        // debouncing and EventBus state that a previous test left in static fields.
        TestServer.start();
        AgentAc portal = Robolectric.buildActivity(AgentAc.class).setup().get();
        assertEquals("代理商入口", text(portal, R.id.title_center));
        // ids and screens are parallel arrays: the entry at index i must start screens[i]. Adding
        // an entry means adding to both arrays at the same position.
        int[] ids = {R.id.ly_my_client, R.id.ly_returnPointQuery, R.id.ly_BackSettlement, R.id.ly_ReferralClient, R.id.ly_back_wallet};
        Class<?>[] screens = {MyGuestActivity.class, ReturnPointQueryActivity.class, RebateSettlementAc.class,
                RecommendCustomersAc.class, BackWalletAc.class};
        for (int i = 0; i < ids.length; i++) {
            // tap idles the main looper after the click, which lets ButterKnife's debouncing
            // accept the next entry's tap.
            tap(portal, ids[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(portal).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
