package yt.kpool.view.lazyviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment pager adapter that adds a Laziable page's fragment to the FragmentManager only when
 * that page is first shown (becomes the primary item), not when the pager prepares it as a
 * neighbour. Each update is committed at once, so right after ViewPager.setCurrentItem returns the
 * new page's fragment is the last one in FragmentManager.getFragments(). A page that leaves the
 * pager's range is hidden, not detached, so the list of fragments only ever grows: MainActivity
 * finds each new page by counting that list before and after setCurrentItem.
 */
public abstract class LazyFragmentPagerAdapter extends PagerAdapter {

    /**
     * Marks a page fragment that is to be added only when its page is shown.
     */
    public interface Laziable {
    }

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;
    /**
     * Laziable fragments made for a page that has not been shown yet, by position.
     */
    private final SparseArray<Fragment> mLazyItems = new SparseArray<>();

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(ViewGroup container, int position);

    private FragmentTransaction transaction() {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        return mCurTransaction;
    }

    private static String makeTag(int viewId, int position) {
        return "lazy:" + viewId + ":" + position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragmentManager.findFragmentByTag(makeTag(container.getId(), position));
        if (fragment != null) {
            transaction().show(fragment);
        } else {
            fragment = mLazyItems.get(position);
            if (fragment == null) {
                fragment = getItem(container, position);
                if (fragment instanceof Laziable) {
                    mLazyItems.put(position, fragment);
                } else {
                    transaction().add(container.getId(), fragment, makeTag(container.getId(), position));
                }
            }
        }
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (mLazyItems.get(position) == fragment) {
            mLazyItems.remove(position);
        } else {
            transaction().hide(fragment);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
        if (fragment != null && mLazyItems.get(position) == fragment) {
            mLazyItems.remove(position);
            transaction().add(container.getId(), fragment, makeTag(container.getId(), position));
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
