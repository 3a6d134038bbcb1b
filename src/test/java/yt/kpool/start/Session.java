package yt.kpool.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import yt.kpool.R;
import yt.kpool.activity.personal.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Taps, waits for the stand-in server's answers, and logs in through the app's own login screen. */
final class Session {

    private Session() {
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the login screen (opened with the given intent, or on its own) and returns it once it has finished. */
    static LoginActivity login(Intent intent, String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.edit_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_pwd)).setText(password);
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return login;
    }
}
