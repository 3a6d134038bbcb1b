package yt.kpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import yt.kpool.activity.personal.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Taps, waits for the stand-in server's answers, and logs in through the app's own login screen. */
public final class Ui {

    private Ui() {
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the login screen (opened with the given intent, or on its own) and returns it once it has finished. */
    public static LoginActivity login(Intent intent, String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_pwd, password);
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return login;
    }
}
