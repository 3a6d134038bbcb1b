/*
 * Checks under Robolectric that a SpringBackScrollView, laid out at 480 by 800 pixels with a
 * 3000-pixel clickable child, scrolls when a finger drags upward across that child.
 */
package yt.kpool.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpringBackScrollViewTest {

    // a vertical drag that starts on a clickable child is taken over and scrolls the view
    @Test
    public void aVerticalDragOnAClickableChildScrolls() {
        SpringBackScrollView scroll = new SpringBackScrollView(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        child.setClickable(true);
        // The child is 2200 pixels taller than the 800-pixel view, which leaves room to scroll
        // down.
        child.setMinimumHeight(3000);
        scroll.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3000));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);

        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes from 700 to 600 to 400 and stays at 400 for UP. That is a 300-pixel
        // upward drag, which should leave scrollY above 0.
        float[] ys = {700, 600, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            // All four events share one down time, so they form a single gesture, and each comes
            // 10 ms after the one before.
            MotionEvent ev = MotionEvent.obtain(down, down + 10 * i, actions[i], 200, ys[i], 0);
            scroll.dispatchTouchEvent(ev);
            ev.recycle();
        }
        assertTrue(scroll.getScrollY() > 0);
    }
}
