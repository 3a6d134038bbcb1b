/*
 * Binds a HomeSecondDetailAc's view fields to views looked up by id under one root view, and sends
 * clicks on two further views to the activity's onClick. The constructor finds each view, checks
 * it against the field's declared type and writes it straight into the activity's fields, so those
 * fields must be visible to this package. unbind undoes the work in reverse: it drops the activity
 * reference, nulls every bound field and removes both click listeners. A second unbind call
 * throws, so each binding instance can be released only once.
 */
package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import yt.kpool.R;
import yt.kpool.view.CircularProgressViews;

public class HomeSecondDetailAc_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private HomeSecondDetailAc target;

  /**
   * Views that have a click listener but no field in the activity, kept only so unbind can detach
   * their listeners.
   */
  private View lyMoreView;
  private View titleLeftView;

  @UiThread
  public HomeSecondDetailAc_ViewBinding(HomeSecondDetailAc target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSecondDetailAc_ViewBinding(final HomeSecondDetailAc target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text is only used to name the field in that
    // error.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircularProgressViews.class);
    target.circleProgressBar2 = Utils.findRequiredViewAsType(source, R.id.circleProgressBar2, "field 'circleProgressBar2'", CircularProgressViews.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_TotalSupply = Utils.findRequiredViewAsType(source, R.id.tv_TotalSupply, "field 'tv_TotalSupply'", TextView.class);
    target.tv_RemainMinable = Utils.findRequiredViewAsType(source, R.id.tv_RemainMinable, "field 'tv_RemainMinable'", TextView.class);
    target.tv_CirculatingSupply = Utils.findRequiredViewAsType(source, R.id.tv_CirculatingSupply, "field 'tv_CirculatingSupply'", TextView.class);
    target.tv_tv_CirculatingSupplylv = Utils.findRequiredViewAsType(source, R.id.tv_tv_CirculatingSupplylv, "field 'tv_tv_CirculatingSupplylv'", TextView.class);
    target.tv_Volume24h = Utils.findRequiredViewAsType(source, R.id.tv_Volume24h, "field 'tv_Volume24h'", TextView.class);
    target.tv_hslv = Utils.findRequiredViewAsType(source, R.id.tv_hslv, "field 'tv_hslv'", TextView.class);
    target.tv_MarketCap = Utils.findRequiredViewAsType(source, R.id.tv_MarketCap, "field 'tv_MarketCap'", TextView.class);
    target.tv_qusz = Utils.findRequiredViewAsType(source, R.id.tv_qusz, "field 'tv_qusz'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv_ThroughputUnit = Utils.findRequiredViewAsType(source, R.id.tv_ThroughputUnit, "field 'tv_ThroughputUnit'", TextView.class);
    target.tv_Throughput = Utils.findRequiredViewAsType(source, R.id.tv_Throughput, "field 'tv_Throughput'", TextView.class);
    target.tv_rmoney = Utils.findRequiredViewAsType(source, R.id.tv_rmoney, "field 'tv_rmoney'", TextView.class);
    target.tv_ThroughputU = Utils.findRequiredViewAsType(source, R.id.tv_ThroughputU, "field 'tv_ThroughputU'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_moneyy = Utils.findRequiredViewAsType(source, R.id.tv_moneyy, "field 'tv_moneyy'", TextView.class);
    target.tv_Algorithm = Utils.findRequiredViewAsType(source, R.id.tv_Algorithm, "field 'tv_Algorithm'", TextView.class);
    target.tv_BlockHeight = Utils.findRequiredViewAsType(source, R.id.tv_BlockHeight, "field 'tv_BlockHeight'", TextView.class);
    target.tv_Difficulty = Utils.findRequiredViewAsType(source, R.id.tv_Difficulty, "field 'tv_Difficulty'", TextView.class);
    // The field iv_PriceTrend is filled from the id tv_PriceTrend, so the layout element with that
    // id has to be an ImageView for this cast to pass.
    target.iv_PriceTrend = Utils.findRequiredViewAsType(source, R.id.tv_PriceTrend, "field 'iv_PriceTrend'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_u = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'tv_u'", TextView.class);
    target.tv_moneys = Utils.findRequiredViewAsType(source, R.id.tv_moneys, "field 'tv_moneys'", TextView.class);
    // mywitcher must be a Switch in the layout, otherwise construction stops here with an
    // exception.
    target.mywitcher = Utils.findRequiredViewAsType(source, R.id.mywitcher, "field 'mywitcher'", Switch.class);
    target.tv_minue = Utils.findRequiredViewAsType(source, R.id.tv_minue, "field 'tv_minue'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    // ly_more has no field in the activity, so only the listener is attached; the text names the
    // click method in the error if the id is missing.
    View view = Utils.findRequiredView(source, R.id.ly_more, "method 'onClick'");
    lyMoreView = view;
    // DebouncingOnClickListener only calls doClick when no other debounced click is still waiting
    // to be re-enabled on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's single onClick can tell ly_more and
        // title_left apart by id.
        target.onClick(p0);
      }
    });
    // The same local variable is reused for the second clickable view; its reference is kept in
    // titleLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onClick'");
    titleLeftView = view;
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
    // Copied into a local before this.target is nulled, so the fields below can still be cleared.
    HomeSecondDetailAc target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that
    // may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so views are no longer
    // reachable through it after unbind.
    target.circleProgressBar = null;
    target.circleProgressBar2 = null;
    target.mChart2 = null;
    target.tv_remark = null;
    target.tv_remarks = null;
    target.tv_more = null;
    target.iv_more = null;
    target.tv_TotalSupply = null;
    target.tv_RemainMinable = null;
    target.tv_CirculatingSupply = null;
    target.tv_tv_CirculatingSupplylv = null;
    target.tv_Volume24h = null;
    target.tv_hslv = null;
    target.tv_MarketCap = null;
    target.tv_qusz = null;
    target.edit = null;
    target.tv_ThroughputUnit = null;
    target.tv_Throughput = null;
    target.tv_rmoney = null;
    target.tv_ThroughputU = null;
    target.tv_money = null;
    target.tv_moneyy = null;
    target.tv_Algorithm = null;
    target.tv_BlockHeight = null;
    target.tv_Difficulty = null;
    target.iv_PriceTrend = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_u = null;
    target.tv_moneys = null;
    target.mywitcher = null;
    target.tv_minue = null;
    target.tv_day = null;
    target.tv_title1 = null;
    target.tv_title2 = null;

    // Listeners must be removed because each anonymous listener captured the activity; a view kept
    // alive elsewhere would otherwise still call onClick after unbind.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
