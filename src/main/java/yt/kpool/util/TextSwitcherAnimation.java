/*
 * create() must follow the constructor: it sets the slide animations, shows the first text at once
 * and, when there are several texts, posts the runnable. Each run of the runnable shows the next
 * text and posts itself again, so the loop keeps going until the switcher is detached. Detaching
 * removes the pending run, and re-attaching does not restart it. An empty list leaves the switcher
 * untouched.
 */
package yt.kpool.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Rolls a TextSwitcher (whose factory is already set) through a list of texts, one every three
 * seconds, each sliding in from below. It stops when the switcher leaves the window.
 */
public class TextSwitcherAnimation {

    /**
     * Milliseconds between two texts.
     */
    private static final int DELAY = 3000;

    private TextSwitcher textSwitcher;
    private List<String> texts;
    private int index;
    /**
     * Bound to the main looper, so setText in the runnable always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 texts, index 2 moves to 0.
            index = (index + 1) % texts.size();
            textSwitcher.setText(texts.get(index));
            // Posting itself again is what keeps the rotation going.
            handler.postDelayed(this, DELAY);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    public TextSwitcherAnimation create() {
        if (texts.isEmpty()) {
            return this;
        }
        // Both move by the view's own height: the new text comes from one height below, and the
        // old one leaves one height up.
        textSwitcher.setInAnimation(slide(1f, 0f));
        textSwitcher.setOutAnimation(slide(0f, -1f));
        index = 0;
        // Shown without animation; the first switch comes after one DELAY.
        textSwitcher.setCurrentText(texts.get(0));
        // With a single text there is no loop to stop, so no listener is added.
        if (texts.size() > 1) {
            handler.postDelayed(next, DELAY);
            textSwitcher.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(next);
                }
            });
        }
        return this;
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide lasts 300 ms, well inside the 3-second interval.
        animation.setDuration(300);
        return animation;
    }
}
