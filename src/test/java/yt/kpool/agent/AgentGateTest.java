/*
 * Logs in either as the seeded agent or as the ordinary account 13800000001, builds the main
 * screen and switches to its settings tab. It then checks the agent row: visible and starting
 * AgentAc for the agent, GONE for the other account. agentRow reaches the row through the fragment
 * manager, so it depends on the tap having attached SetFragment.
 */
package yt.kpool.agent;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.agent.AgentAc;
import yt.kpool.fragment.SetFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab lets only usertype 3 into the agent portal (A1's entry). */
@RunWith(RobolectricTestRunner.class)
public class AgentGateTest {

    /** The agent row of the main screen's settings tab. */
    private View agentRow(MainActivity main) {
        // Without this tap no SetFragment is attached, the loop below finds nothing, and the test
        // ends in the AssertionError.
        Ui.tap(main, R.id.ly_set);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SetFragment) {
                return f.getView().findViewById(R.id.ly_agent);
            }
        }
        throw new AssertionError("settings tab not shown");
    }

    @Test
    public void anAgentOpensThePortal() throws Exception {
        Agent.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = agentRow(main);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentAc.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anyoneElseIsTurnedAway() throws Exception {
        // The non-agent account logs in through the same login screen, so the settings tab is
        // built from that account's saved login.
        TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = agentRow(main);
        assertEquals(View.GONE, row.getVisibility());
        // The row is GONE, but performClick still runs its listener. This checks that the handler
        // itself refuses, with the toast and no started screen, and not only that the row is
        // hidden.
        row.performClick();
        assertEquals("您没有访问代理商接口的权限", Ui.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
