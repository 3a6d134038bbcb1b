package yt.kpool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class SpringBackScrollView extends ScrollView {

    public SpringBackScrollView(Context context) {
        super(context);
    }

    public SpringBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringBackScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float mDownPosX;
    private float mDownPosY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean allow = false;
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getAction();
        switch (action) {
            // The down point is kept so later moves are measured from it.
            // The action is not masked, so multi-pointer events fall to default.
            case MotionEvent.ACTION_DOWN:
                this.mDownPosX = x;
                this.mDownPosY = y;
                break;
            // Returning false keeps a mostly sideways gesture with the child.
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - this.mDownPosX);
                float dy = Math.abs(y - this.mDownPosY);
                // leave the move to the children instead of scrolling
                if (dx > dy)
                    return allow;
                break;
            default:
                break;
        }

        // Down events still reach ScrollView, so it can track a later drag.
        allow = super.onInterceptTouchEvent(ev);
        return allow;
    }

}
