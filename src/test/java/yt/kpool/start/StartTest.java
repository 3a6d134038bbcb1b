/*
 * Runs the launch path end to end under Robolectric with native graphics. It starts TestServer,
 * builds WelcomeActivity and advances the main looper three seconds so the splash starts
 * MainActivity and finishes. It then builds MainActivity from that same Intent. Once the home list
 * exists, it checks that the pager is on page 0 and draws the whole window into a PNG, so the file
 * holds real rendering.
 */
package yt.kpool.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.activity.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README runs it: the stand-in server, the launcher's splash, then MainActivity's home tab,
 * drawn to the PNG file named by the system property kpool.screenshot (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashHandsOverToTheHomeTab() throws Exception {
        TestServer.start();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.tv_content).getVisibility());
        // The main looper is paused, so the splash's delayed work runs only when time is advanced.
        // Without this no next activity would be recorded.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Building from the splash's own Intent carries over any extras it set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home list may not be in the view tree right after setup, so the test waits for it
        // before checking the pager and drawing.
        Ui.waitFor(() -> main.findViewById(R.id.main_recycler) != null);
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        View root = main.getWindow().getDecorView();
        // The size comes from the decor view's laid-out width and height. A zero size here would
        // make createBitmap throw IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File(System.getProperty("kpool.screenshot", "target/start.png"));
        // getAbsoluteFile is called first so that a bare file name still has a parent directory to
        // create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] MainActivity's home tab drawn to " + file.getAbsolutePath());
    }
}
