package yt.kpool.view.lazyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The main screen's pager. Pages change only through setCurrentItem (the bottom bar, which also
 * checks the login and registers each new page), never by a swipe.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Before its first layout a ViewPager only notes the item. The page's fragment is added at once
     * here too, so that a host that counts its fragments around this call (MainActivity does, to
     * register each new tab) finds the new one, even when it switches pages in onCreate.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        if (getWidth() == 0 && getAdapter() != null) {
            getAdapter().startUpdate(this);
            getAdapter().setPrimaryItem(this, item, getAdapter().instantiateItem(this, item));
            getAdapter().finishUpdate(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
