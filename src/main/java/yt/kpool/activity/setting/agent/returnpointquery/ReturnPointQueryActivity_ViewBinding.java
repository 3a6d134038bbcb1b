/*
 * Wires ReturnPointQueryActivity to its layout. The two-argument constructor assigns each bound
 * field by id and fails if a view is missing or of the wrong type. It routes clicks on the
 * currency, start-date, end-date and finish views to the activity's onClick. Each clicked view is
 * also kept in a field, so unbind can remove its listener after clearing the activity's fields.
 */
package yt.kpool.activity.setting.agent.returnpointquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import yt.kpool.R;

public class ReturnPointQueryActivity_ViewBinding implements Unbinder {
  private ReturnPointQueryActivity target;

  /**
   * Kept only so unbind can detach the currency view's click listener; the next three fields do
   * the same for the start-date, end-date and finish views.
   */
  private View view2131230967;

  private View view2131230980;

  private View view2131230969;

  private View view2131230971;

  @UiThread
  public ReturnPointQueryActivity_ViewBinding(ReturnPointQueryActivity target) {
    // Searches from the window decor view, so the lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPointQueryActivity_ViewBinding(final ReturnPointQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.tv_Balance = Utils.findRequiredViewAsType(source, R.id.tv_Balance, "field 'tv_Balance'", TextView.class);
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    // ll_currency is both a bound field and a click target, so it is found once, cast for the
    // field, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    view2131230967 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been posted through, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start-date, end-date and finish views have no fields in the activity, only click
    // handling, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view2131230971 = view;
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
    ReturnPointQueryActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's view references. Removing the listeners next stops
    // the views from holding listeners that capture the activity.
    target.mRecyclerView = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_totalAmount = null;
    target.tv_Balance = null;
    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.ll_currency = null;

    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
  }
}
