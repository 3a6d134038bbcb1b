/*
 * Binds a MainstreamCurrencyDetaiAc's view fields to views looked up by id under one root view,
 * and sends clicks on five views to the activity's onClick. Four views are only click targets,
 * while ll_currency is both a field and a click target. The constructor stores each found view in
 * the activity and keeps the clickable ones in its own fields, and unbind later nulls the
 * activity's fields and detaches those listeners. unbind may run only once per instance; a second
 * call throws.
 */
package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import yt.kpool.R;

public class MainstreamCurrencyDetaiAc_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; set to null by unbind, which then refuses to run again.
   */
  private MainstreamCurrencyDetaiAc target;

  /**
   * Clickable views held so unbind can remove their listeners; fz1, fz2, fz3 and left have no
   * matching activity field.
   */
  private View llCurrencyView;
  private View fz1View;
  private View fz2View;
  private View fz3View;
  private View leftView;

  @UiThread
  public MainstreamCurrencyDetaiAc_ViewBinding(MainstreamCurrencyDetaiAc target) {
    // Looks views up under the window's decor view, which only holds them once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainstreamCurrencyDetaiAc_ViewBinding(final MainstreamCurrencyDetaiAc target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing or the view is not
    // of the requested class, and the quoted text names the field in that message.
    target.tv_currrncyname =
        Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'",
            TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'",
        ImageView.class);
    // The field iv_PriceTrend comes from the id tv_PriceTrend, so the view behind that id has to
    // be an ImageView.
    target.iv_PriceTrend = Utils.findRequiredViewAsType(source, R.id.tv_PriceTrend, "field 'iv_PriceTrend'",
        ImageView.class);
    // ll_currency is found once as a plain View so the same reference can serve both as the field
    // and as the click target.
    View view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    // castView checks the already found view against LinearLayout and throws with the field name
    // if it is another type.
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    llCurrencyView = view;
    // The debounced listener lets through one click at a time across all debounced listeners until
    // the main thread re-enables them, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity tells
        // them apart by view id.
        target.onClick(p0);
      }
    });
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.tv_minue = Utils.findRequiredViewAsType(source, R.id.tv_minue, "field 'tv_minue'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    // mywitcher must be a Switch in the layout or construction fails here.
    target.mywitcher = Utils.findRequiredViewAsType(source, R.id.mywitcher, "field 'mywitcher'", Switch.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    target.tv_address3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tv_address3'", TextView.class);
    // ll_address2 and ll_address3 are looked up directly as LinearLayout fields and get no
    // listener.
    target.ll_address2 = Utils.findRequiredViewAsType(source, R.id.ll_address2, "field 'll_address2'", LinearLayout.class);
    target.ll_address3 = Utils.findRequiredViewAsType(source, R.id.ll_address3, "field 'll_address3'", LinearLayout.class);
    target.tv_NetworkHashrate = Utils.findRequiredViewAsType(source, R.id.tv_NetworkHashrate, "field 'tv_NetworkHashrate'", TextView.class);
    target.tv_PoolHashrate = Utils.findRequiredViewAsType(source, R.id.tv_PoolHashrate, "field 'tv_PoolHashrate'", TextView.class);
    target.tv_Algorithm = Utils.findRequiredViewAsType(source, R.id.tv_Algorithm, "field 'tv_Algorithm'", TextView.class);
    target.tv_NetworkDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_NetworkDifficulty, "field 'tv_NetworkDifficulty'", TextView.class);
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tv_Price'", TextView.class);
    target.tv_NextDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_NextDifficulty, "field 'tv_NextDifficulty'", TextView.class);
    target.tv_NextDifficultyTime = Utils.findRequiredViewAsType(source, R.id.tv_NextDifficultyTime, "field 'tv_NextDifficultyTime'", TextView.class);
    target.tv_CostRate = Utils.findRequiredViewAsType(source, R.id.tv_CostRate, "field 'tv_CostRate'", TextView.class);
    target.tv_StartPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_StartPayAmount, "field 'tv_StartPayAmount'", TextView.class);
    target.tv_PayTime = Utils.findRequiredViewAsType(source, R.id.tv_PayTime, "field 'tv_PayTime'", TextView.class);
    target.tv_ThroughputUnit = Utils.findRequiredViewAsType(source, R.id.tv_ThroughputUnit, "field 'tv_ThroughputUnit'", TextView.class);
    target.tv_Throughput = Utils.findRequiredViewAsType(source, R.id.tv_Throughput, "field 'tv_Throughput'", TextView.class);
    target.tv_rmoney = Utils.findRequiredViewAsType(source, R.id.tv_rmoney, "field 'tv_rmoney'", TextView.class);
    target.tv_ThroughputU = Utils.findRequiredViewAsType(source, R.id.tv_ThroughputU, "field 'tv_ThroughputU'", TextView.class);
    target.tv_u = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'tv_u'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // iv_fz1 gets only a listener; its description names the click method in case the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_fz1, "method 'onClick'");
    fz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_fz1; the local view variable is reused and the reference kept in fz2View.
    view = Utils.findRequiredView(source, R.id.iv_fz2, "method 'onClick'");
    fz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for iv_fz3, stored in fz3View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fz3, "method 'onClick'");
    fz3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left is the fifth click target and the last lookup, so a missing id here fails only after
    // all other views were found.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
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
    // Taken into a local first so the fields can still be cleared after this.target becomes null.
    MainstreamCurrencyDetaiAc target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on the view tree.
    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.iv_PriceTrend = null;
    target.ll_currency = null;
    target.mChart2 = null;
    target.tv_minue = null;
    target.tv_day = null;
    target.mywitcher = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.tv_address3 = null;
    target.ll_address2 = null;
    target.ll_address3 = null;
    target.tv_NetworkHashrate = null;
    target.tv_PoolHashrate = null;
    target.tv_Algorithm = null;
    target.tv_NetworkDifficulty = null;
    target.tv_Price = null;
    target.tv_NextDifficulty = null;
    target.tv_NextDifficultyTime = null;
    target.tv_CostRate = null;
    target.tv_StartPayAmount = null;
    target.tv_PayTime = null;
    target.tv_ThroughputUnit = null;
    target.tv_Throughput = null;
    target.tv_rmoney = null;
    target.tv_ThroughputU = null;
    target.tv_u = null;
    target.tv_money = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.edit = null;

    // Each anonymous listener captured the activity, so removing them stops views that outlive
    // unbind from calling onClick; ll_currency's listener is cleared even though its field was
    // nulled above.
    llCurrencyView.setOnClickListener(null);
    llCurrencyView = null;
    fz1View.setOnClickListener(null);
    fz1View = null;
    fz2View.setOnClickListener(null);
    fz2View = null;
    fz3View.setOnClickListener(null);
    fz3View = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
