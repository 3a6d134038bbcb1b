/*
 * Connects a HomeSecondAFg to its layout: the constructor finds eight required views, stores them
 * in the fragment's fields, and gives ly_top2 and ly_top3 debouncing listeners that call
 * target.onClick. unbind clears those fields and listeners once; a second call throws
 * IllegalStateException.
 */
package yt.kpool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class HomeSecondAFg_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the guard detects a repeated call.
   */
  private HomeSecondAFg target;

  private View view2131230890;

  private View view2131230891;

  @UiThread
  public HomeSecondAFg_ViewBinding(final HomeSecondAFg target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // Both clickable views call the same onClick, so the fragment tells them apart by the view
    // passed in.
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
    // These views get no listener; they are only found and stored, so unbind has nothing to detach
    // for them.
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.ly_top = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'ly_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecondAFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ly_top22 = null;
    target.ly_top33 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.ly_top = null;

    // Listeners come off before the view references are dropped, since each one holds target and
    // would keep the fragment reachable from the view.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
