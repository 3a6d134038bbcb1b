package yt.kpool.agent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import yt.kpool.TestServer;
import yt.kpool.Ui;

import static org.junit.Assert.assertEquals;
import static yt.kpool.Ui.text;

/** What only the agent tests share: the seeded agent's login, the texts a screen shows, its date fields. */
final class Agent {

    private Agent() {
    }

    /** Starts the stand-in server at its seed and logs in as the seeded agent (李代理, usertype 3). */
    static void login() throws Exception {
        TestServer.start();
        Ui.login(new Intent(), "13800000002", "agent1234");
    }

    /** Lays the view out on a phone-sized screen and returns the texts of its shown TextViews. */
    static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The day n days before today, as yyyy-MM-dd. */
    static String daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -n);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Taps a date field, checks the picker opens on the date it shows, and picks the day n days ago. */
    static void pickDaysAgo(Activity a, int clickId, int textId, int n) throws Exception {
        Ui.tap(a, clickId);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        android.widget.DatePicker p = dialog.getDatePicker();
        assertEquals(text(a, textId), String.format("%04d-%02d-%02d", p.getYear(), p.getMonth() + 1, p.getDayOfMonth()));
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(daysAgo(n)));
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(daysAgo(n), text(a, textId));
    }

    /** The rows of a list: its texts that are record times. */
    static List<String> times(View list) {
        List<String> out = new ArrayList<>();
        for (String t : texts(list)) {
            if (t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
                out.add(t);
            }
        }
        return out;
    }
}
