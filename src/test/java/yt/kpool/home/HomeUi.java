package yt.kpool.home;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import yt.kpool.TestServer;
import yt.kpool.base.BaseApplication;
import yt.kpool.util.SPUtil;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in server, the saved currency, taps, pop-up picks and waits on the main looper. */
final class HomeUi {

    private HomeUi() {
    }

    /** Starts the server at its seed (exchange 6.9) and saves the currency: 1 CNY, 2 USD. */
    static void start(int moneykind) {
        TestServer.start();
        new SPUtil(BaseApplication.context, "fileName").putInt("moneykind", moneykind);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the frame ends: ButterKnife's click debouncing lets the next tap through. */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Picks row i of the list or grid in the pop-up window shown last. */
    static void pick(int i) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        AdapterView<?> list = find(windows.get(windows.size() - 1));
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
    }

    private static AdapterView<?> find(View v) {
        if (v instanceof AdapterView) {
            return (AdapterView<?>) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at adapter position pos, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
