/*
 * Connects a HomePageFragment to its layout: the constructor finds each required view under
 * source, stores it in the matching field of the fragment, and for six views sets a debouncing
 * listener that passes the click to target.onClick. unbind undoes this in one pass, clearing the
 * fields, removing the listeners and dropping its own hold on the fragment. Binding comes first
 * and unbind may run only once after it; a second unbind throws IllegalStateException.
 */
package yt.kpool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding is already undone.
   */
  private HomePageFragment target;

  /**
   * Each of these View fields keeps one clicked view only so unbind can take its listener off
   * again.
   */
  private View view2131230797;

  private View view2131230889;

  private View view2131230890;

  private View view2131230891;

  private View view2131230870;

  private View view2131230832;

  /**
   * Must run on the UI thread; a required id missing from source makes Utils throw an exception
   * whose text names the field, so a layout change breaks binding at once rather than leaving a
   * null field.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.ly_top = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'ly_top'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the listener: the view is found once, cast to ImageView
    // for the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_button, "field 'image_button' and method 'onClick'");
    target.image_button = Utils.castView(view, R.id.image_button, "field 'image_button'", ImageView.class);
    view2131230797 = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has handled it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids ly_top1 to ly_top3 feed fields named ly_top11, ly_top22 and ly_top33, so searching
    // by id alone will not find these fields.
    view = Utils.findRequiredView(source, R.id.ly_top1, "field 'ly_top11' and method 'onClick'");
    target.ly_top11 = Utils.castView(view, R.id.ly_top1, "field 'ly_top11'", LinearLayout.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_top2, "field 'ly_top22' and method 'onClick'");
    target.ly_top22 = Utils.castView(view, R.id.ly_top2, "field 'ly_top22'", LinearLayout.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_top3, "field 'ly_top33' and method 'onClick'");
    target.ly_top33 = Utils.castView(view, R.id.ly_top3, "field 'ly_top33'", LinearLayout.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_change, "field 'ly_change' and method 'onClick'");
    target.ly_change = Utils.castView(view, R.id.ly_change, "field 'ly_change'", LinearLayout.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_c1 = Utils.findRequiredViewAsType(source, R.id.tv_c1, "field 'tv_c1'", TextView.class);
    target.tv_c2 = Utils.findRequiredViewAsType(source, R.id.tv_c2, "field 'tv_c2'", TextView.class);
    target.tv_c3 = Utils.findRequiredViewAsType(source, R.id.tv_c3, "field 'tv_c3'", TextView.class);
    // iv_quick gets a listener but no field, so the fragment can react to it only through
    // onClick's view argument.
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onClick'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so the guard above rejects any later call.
    this.target = null;

    // Dropping these references means the fragment no longer holds the views it was bound to.
    target.ly_top = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.image_button = null;
    target.ly_top11 = null;
    target.ly_top22 = null;
    target.ly_top33 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.ly_change = null;
    target.tv_c1 = null;
    target.tv_c2 = null;
    target.tv_c3 = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped; otherwise a surviving view would keep the fragment reachable.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
