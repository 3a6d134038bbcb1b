/*
 * Binds the guest-list screen. It finds the recycler list, currency name text, currency icon and
 * currency row under the source view and stores them on the activity. Clicks on the currency row
 * and the finish view are forwarded to the activity's onClick. The two clickable views are kept
 * here so unbind can remove their listeners; unbind clears the four fields and throws if called
 * twice.
 */
package yt.kpool.activity.setting.agent.myguest;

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

public class MyGuestActivity_ViewBinding implements Unbinder {
  private MyGuestActivity target;

  private View llCurrencyClick;

  private View llFinishClick;

  @UiThread
  public MyGuestActivity_ViewBinding(MyGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGuestActivity_ViewBinding(final MyGuestActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    View view;
    // The currency row is found once as a View, cast for the field and kept for unbinding, since
    // it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    llCurrencyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finish view only gets a click forwarder; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    llFinishClick = view;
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
    MyGuestActivity target = this.target;
    // Clearing target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.ll_currency = null;

    llCurrencyClick.setOnClickListener(null);
    llCurrencyClick = null;
    llFinishClick.setOnClickListener(null);
    llFinishClick = null;
  }
}
