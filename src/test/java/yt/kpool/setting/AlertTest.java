/*
 * Robolectric tests of the PoliceSet alert screen, run against a test server that starts before
 * each test with a logged-in session. Taps on img_1 and img_2 decide which of ly_1 and ly_2 is
 * visible, and tv_1 and tv_2 hold the start and end of the quiet period. Each test saves through a
 * tap and then opens a fresh PoliceSet, so its checks show what the server kept and not only what
 * one screen drew. open has to come before any check, because it holds until the loaded period has
 * filled tv_1.
 */
package yt.kpool.setting;

import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.setting.PoliceSet;
import yt.kpool.view.pickerview.TimePickerPopWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.shown;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.Ui.waitForToast;

/** ST19-ST20: offline-miner alerts on and off, and the do-not-disturb period. */
@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    @Before
    public void setUp() throws Exception {
        // The server is started first so that the login after it has something to reach.
        TestServer.start();
        Ui.login(new Intent(), "13800000001", "demo1234");
    }

    /**
     * Builds a fresh PoliceSet through its whole lifecycle and returns only once tv_1 is
     * non-empty, which marks that the stored period has come back from the server; every later
     * visibility or text check relies on that load having arrived.
     */
    private static PoliceSet open() throws Exception {
        PoliceSet activity = Robolectric.buildActivity(PoliceSet.class).setup().get();
        waitFor(() -> !text(activity, R.id.tv_1).isEmpty());
        return activity;
    }

    private static void saved(PoliceSet activity, int id) throws Exception {
        // Old toasts are cleared before the tap, so the success toast read afterwards can only
        // come from this save; without the reset, a toast left by an earlier save in the same test
        // would pass the check.
        ShadowToast.reset();
        tap(activity, id);
        assertEquals("设置成功", waitForToast());
    }

    @Test
    public void alertsAreTurnedOnAndStayOn() throws Exception {
        PoliceSet activity = open();
        assertEquals("报警设置", text(activity, R.id.title_center));
        // Before any save ly_1 is GONE, and the quiet period shows 22:00 to 08:00.
        assertEquals(View.GONE, activity.findViewById(R.id.ly_1).getVisibility());
        assertEquals("22:00", text(activity, R.id.tv_1));
        assertEquals("08:00", text(activity, R.id.tv_2));

        saved(activity, R.id.img_1);
        assertTrue(shown(activity, R.id.ly_1));

        // A second screen reloads from the server, so ly_1 still showing proves the choice was
        // stored.
        assertTrue(shown(open(), R.id.ly_1));
    }

    @Test
    public void aTapAfterAnOfflineOpenLoadsTheSettingsInsteadOfOverwritingThem() throws Exception {
        // Saving img_2 first gives the server a state (ly_2 shown) that a badly timed tap would
        // overwrite.
        saved(open(), R.id.img_2);
        // The screen is built while offline, so its first load gets no answer and tv_1 stays
        // empty; the NetworkInfo that was active is kept so it can be restored.
        NetworkInfo online = Ui.offline();
        PoliceSet activity = Robolectric.buildActivity(PoliceSet.class).setup().get();
        Ui.online(online);

        // With the network back, the first tap is expected to load the stored settings instead of
        // saving img_1: ly_2 stays shown, ly_1 stays hidden, and a fresh screen still shows ly_2.
        tap(activity, R.id.img_1);
        waitFor(() -> !text(activity, R.id.tv_1).isEmpty());
        assertTrue(shown(activity, R.id.ly_2));
        assertFalse(shown(activity, R.id.ly_1));
        assertTrue(shown(open(), R.id.ly_2));
    }

    @Test
    public void theQuietPeriodIsPickedAndSaved() throws Exception {
        PoliceSet activity = open();
        // Both saves run first, so ly_2 is the shown state when the picker opens.
        saved(activity, R.id.img_1);
        saved(activity, R.id.img_2);
        assertTrue(shown(activity, R.id.ly_2));

        // tv_update opens a TimePickerPopWin whose start hour begins at the current value, 22.
        tap(activity, R.id.tv_update);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof TimePickerPopWin);
        View view = pop.getContentView();
        assertEquals(22, ((NumberPicker) view.findViewById(R.id.picker_start_hour)).getValue());
        ((NumberPicker) view.findViewById(R.id.picker_start_hour)).setValue(23);
        ((NumberPicker) view.findViewById(R.id.picker_start_minute)).setValue(30);
        ((NumberPicker) view.findViewById(R.id.picker_end_hour)).setValue(7);
        ((NumberPicker) view.findViewById(R.id.picker_end_minute)).setValue(5);
        // The confirm tap updates tv_1 and tv_2 straight away as 23:30 and 07:05, with minute 5
        // padded to 05; clearing toasts here ties the success toast read last to this tap.
        ShadowToast.reset();
        tap(view.findViewById(R.id.btn_confirm));
        assertEquals("23:30", text(activity, R.id.tv_1));
        assertEquals("07:05", text(activity, R.id.tv_2));
        assertEquals("设置成功", waitForToast());

        // A fresh screen shows the same period, so it came back from the server.
        PoliceSet again = open();
        assertTrue(shown(again, R.id.ly_2));
        assertEquals("23:30", text(again, R.id.tv_1));
        assertEquals("07:05", text(again, R.id.tv_2));
    }
}
