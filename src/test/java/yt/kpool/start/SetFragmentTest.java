/*
 * Drives MainActivity under Robolectric, with TestServer started first, and opens the settings tab
 * by tapping R.id.ly_set. It checks which rows are shown for a visitor who is logged out, an agent
 * and a plain user, and which screen each row opens. It also taps the currency row twice and the
 * pre-authorisation icon twice. After those taps it reads back the label, the stored preference,
 * the String events this instance receives from EventBus and the icon's drawable resource.
 */
package yt.kpool.start;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.activity.setting.agent.AgentAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab: its rows in each state, the CNY/USD switch and the pre-authorisation switch. */
@RunWith(RobolectricTestRunner.class)
public class SetFragmentTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time. Only the
     * currency test reads it.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(String kind) {
        posted.add(kind);
    }

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity being built.
        TestServer.start();
    }

    private static MainActivity settingsTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main, R.id.ly_set);
        return main;
    }

    private static int shown(MainActivity main, int id) {
        // Gives the raw View visibility constant, which is why the assertions compare it with
        // View.VISIBLE or View.GONE. An id missing from the current layout ends in a
        // NullPointerException here.
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void loggedOutOffersOnlyTheLogin() {
        MainActivity main = settingsTab();
        assertEquals(View.VISIBLE, shown(main, R.id.ly_login));
        assertEquals(View.GONE, shown(main, R.id.ly_account));
        assertEquals(View.GONE, shown(main, R.id.tv_exit));
        Ui.tap(main, R.id.ly_login);
        // The login screen is started for a result, so it shows up only through
        // getNextStartedActivityForResult. Because the default is 0, a missing "type" extra fails
        // the check that follows.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    @Test
    public void anAgentSeesTheAgentRowAndAPlainUserDoesNot() throws Exception {
        // The login happens before settingsTab() builds the activity, so the tab is created with
        // the agent account already logged in.
        Ui.login(new Intent(), "13800000002", "agent1234");
        MainActivity main = settingsTab();
        assertEquals(View.VISIBLE, shown(main, R.id.ly_account));
        assertEquals("退出登录", Ui.text(main, R.id.tv_exit));
        Ui.tap(main, R.id.ly_agent);
        assertEquals(AgentAc.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After the plain account logs in, a fresh activity is built from settingsTab(), so the
        // agent row is checked on a newly created tab rather than on the first one.
        Ui.login(new Intent(), "13800000001", "demo1234");
        assertEquals(View.GONE, shown(settingsTab(), R.id.ly_agent));
    }

    @Test
    public void theCurrencySwitchSwapsCnyAndUsdAndTellsTheOtherScreens() {
        MainActivity main = settingsTab();
        TextView kind = main.findViewById(R.id.tv_moneyKind);
        assertEquals("人民币 CNY", kind.getText().toString());
        // Registered only after the first label check and unregistered in finally. This way only
        // the two taps' events are collected, and a failing assertion does not leave this instance
        // subscribed.
        EventBus.getDefault().register(this);
        try {
            Ui.tap(main, R.id.ly_price);
            assertEquals("美元 USD", kind.getText().toString());
            // After the first tap, "moneykind" must hold 2 for USD. The 0 default makes a key that
            // was never written fail the check.
            assertEquals(2, Ui.prefs("fileName").getInt("moneykind", 0));
            Ui.tap(main, R.id.ly_price);
            assertEquals("人民币 CNY", kind.getText().toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // One event per tap, in tap order: 2 after switching to USD, then 1 after switching back
        // to CNY.
        assertEquals("[2, 1]", posted.toString());
    }

    @Test
    public void thePreAuthorisationSwitchFlips() {
        MainActivity main = settingsTab();
        View pay = main.findViewById(R.id.img_pay);
        Ui.tap(main, R.id.img_pay);
        // The resource is read after the first tap, while the switch is on. The second tap must
        // then move the background away from R.mipmap.kai.
        int on = shadowOf(pay.getBackground()).getCreatedFromResId();
        Ui.tap(main, R.id.img_pay);
        assertEquals(R.mipmap.kai, on);
        assertNotEquals(on, shadowOf(pay.getBackground()).getCreatedFromResId());
    }
}
