/*
 * Connects a guest-detail screen to its layout. The constructor looks up fifteen views by resource
 * id under the source view and stores them in the activity's fields. It also routes clicks on four
 * views (the currency row, finish, hierarchical and submit) to the activity's single onClick. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. The four clickable views are kept here so unbind can detach their
 * listeners; unbind then clears every field it filled and may run only once.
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

import com.github.mikephil.charting.charts.LineChart;

import yt.kpool.R;

public class GuestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private GuestDetailActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View llCurrencyClick;

  private View llFinishClick;

  private View llHierarchicalClick;

  private View btnSubmitClick;

  @UiThread
  public GuestDetailActivity_ViewBinding(GuestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestDetailActivity_ViewBinding(final GuestDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text only names the field in that error message.
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    View view;
    // The currency row is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    llCurrencyClick = view;
    // Clicks go to the activity's onClick, which tells the views apart by id; the debouncing base
    // drops a second click arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.tv_remount = Utils.findRequiredViewAsType(source, R.id.tv_remount, "field 'tv_remount'", TextView.class);
    target.tv_Balance = Utils.findRequiredViewAsType(source, R.id.tv_Balance, "field 'tv_Balance'", TextView.class);
    target.tv_ProportionName = Utils.findRequiredViewAsType(source, R.id.tv_ProportionName, "field 'tv_ProportionName'", TextView.class);
    target.tv_totalMinerOnNumber = Utils.findRequiredViewAsType(source, R.id.tv_totalMinerOnNumber, "field 'tv_totalMinerOnNumber'", TextView.class);
    target.tv_MinerOnNumber = Utils.findRequiredViewAsType(source, R.id.tv_MinerOnNumber, "field 'tv_MinerOnNumber'", TextView.class);
    target.tv_MinerOffNumber = Utils.findRequiredViewAsType(source, R.id.tv_MinerOffNumber, "field 'tv_MinerOffNumber'", TextView.class);
    target.tv_Hashrate = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate, "field 'tv_Hashrate'", TextView.class);
    target.tv_Hashrate24H = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate24H, "field 'tv_Hashrate24H'", TextView.class);
    // The finish, hierarchical and submit views have no field on the activity; they are found only
    // to attach the click forwarder, and the reference to each lives only in this object.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    llFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hierarchical, "method 'onClick'");
    llHierarchicalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitClick = view;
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
    GuestDetailActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.ll_currency = null;
    target.tv_username = null;
    target.mChart2 = null;
    target.tv_unit = null;
    target.tv_totalAmount = null;
    target.tv_remount = null;
    target.tv_Balance = null;
    target.tv_ProportionName = null;
    target.tv_totalMinerOnNumber = null;
    target.tv_MinerOnNumber = null;
    target.tv_MinerOffNumber = null;
    target.tv_Hashrate = null;
    target.tv_Hashrate24H = null;

    // Removing the listeners stops the views from holding the anonymous forwarders, which capture
    // the activity.
    llCurrencyClick.setOnClickListener(null);
    llCurrencyClick = null;
    llFinishClick.setOnClickListener(null);
    llFinishClick = null;
    llHierarchicalClick.setOnClickListener(null);
    llHierarchicalClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
