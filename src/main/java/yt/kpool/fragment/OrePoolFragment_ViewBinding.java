/*
 * Connects a fragment's layout widgets to its fields and click handling, and later undoes that
 * wiring. The constructor looks up each widget by resource id in the given root view. It stores
 * each widget in the matching field of the fragment, and gives eight clickable widgets a click
 * listener that forwards to the fragment's single onClick. The constructor must run before the
 * fragment reads those fields, and unbind must run once after the views are no longer used; a
 * second unbind throws.
 */
package yt.kpool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import yt.kpool.R;

/**
 * Holds the fragment plus the clickable views, because unbind needs both to clear fields and
 * remove listeners.
 */
public class OrePoolFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrePoolFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. The last five have no
   * fragment field at all, so this is their only reference.
   */
  private View mywitcherView;
  private View llCurrencyView;
  private View btnFastlookView;
  private View ivChinaView;
  private View ivUsaView;
  private View ivOuView;
  private View ivTipsView;
  private View llMenuView;

  /**
   * The root view must contain every id used below. A required lookup that finds nothing fails
   * immediately, and the quoted text names the missing field or method in the error.
   */
  @UiThread
  public OrePoolFragment_ViewBinding(final OrePoolFragment target, View source) {
    this.target = target;

    // Reused for each clickable widget, so each one is copied into its own field right after its
    // listener is set.
    View view;
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
    // A widget that is both a field and a click target is found once as a plain View and then
    // cast. The same object therefore gets the listener and is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.mywitcher, "field 'mywitcher' and method 'onClick'");
    target.mywitcher = Utils.castView(view, R.id.mywitcher, "field 'mywitcher'", Switch.class);
    mywitcherView = view;
    // The debouncing listener drops clicks that arrive before the previous click's debounce
    // resets, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick, which has to tell the
        // widgets apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.tv_minue = Utils.findRequiredViewAsType(source, R.id.tv_minue, "field 'tv_minue'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    target.tv_address3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tv_address3'", TextView.class);
    target.ll_address2 = Utils.findRequiredViewAsType(source, R.id.ll_address2, "field 'll_address2'", LinearLayout.class);
    target.ll_address3 = Utils.findRequiredViewAsType(source, R.id.ll_address3, "field 'll_address3'", LinearLayout.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    // The field name differs from the layout id here: the chart with id dynamic_chart2 goes into
    // mChart2.
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    // The currency row is clickable as well as stored, so it follows the same find, cast, keep and
    // listen steps as the switch.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    llCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_NetworkHashrate = Utils.findRequiredViewAsType(source, R.id.tv_NetworkHashrate, "field 'tv_NetworkHashrate'", TextView.class);
    target.tv_PoolHashrate = Utils.findRequiredViewAsType(source, R.id.tv_PoolHashrate, "field 'tv_PoolHashrate'", TextView.class);
    target.tv_NetworkDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_NetworkDifficulty, "field 'tv_NetworkDifficulty'", TextView.class);
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tv_Price'", TextView.class);
    target.tv_CostRate = Utils.findRequiredViewAsType(source, R.id.tv_CostRate, "field 'tv_CostRate'", TextView.class);
    target.tv_StartPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_StartPayAmount, "field 'tv_StartPayAmount'", TextView.class);
    target.tv_Throughput = Utils.findRequiredViewAsType(source, R.id.tv_Throughput, "field 'tv_Throughput'", TextView.class);
    target.tv_dayunit = Utils.findRequiredViewAsType(source, R.id.tv_dayunit, "field 'tv_dayunit'", TextView.class);
    // Same pattern for the button; its listener also ends in target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_fastlook, "field 'btn_fastlook' and method 'onClick'");
    target.btn_fastlook = Utils.castView(view, R.id.btn_fastlook, "field 'btn_fastlook'", Button.class);
    btnFastlookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.tv_PayTime = Utils.findRequiredViewAsType(source, R.id.tv_PayTime, "field 'tv_PayTime'", TextView.class);
    target.tv_OffMinerNumber = Utils.findRequiredViewAsType(source, R.id.tv_OffMinerNumber, "field 'tv_OffMinerNumber'", TextView.class);
    target.tv_onlinenum = Utils.findRequiredViewAsType(source, R.id.tv_onlinenum, "field 'tv_onlinenum'", TextView.class);
    target.tv_Hashrate24H = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate24H, "field 'tv_Hashrate24H'", TextView.class);
    target.tv_Profit24H = Utils.findRequiredViewAsType(source, R.id.tv_Profit24H, "field 'tv_Profit24H'", TextView.class);
    target.tv_Hashrate24Hunit = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate24Hunit, "field 'tv_Hashrate24Hunit'", TextView.class);
    target.tv_Balance = Utils.findRequiredViewAsType(source, R.id.tv_Balance, "field 'tv_Balance'", TextView.class);
    target.tv_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
    target.tv_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
    // This lookup names only the method, so nothing is assigned on the fragment. The view is kept
    // here just so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_china, "method 'onClick'");
    ivChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_usa, "method 'onClick'");
    ivUsaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ou, "method 'onClick'");
    ivOuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClick'");
    ivTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener set up. After the constructor returns, all eight click targets
    // forward to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this once, when the fragment's views are being torn down. It clears the fragment's view
   * fields first, then detaches every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrePoolFragment target = this.target;
    // Checking and clearing target before any other work makes a repeated call fail at once,
    // before it reaches the View fields, which are already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its widgets, so the destroyed view
    // tree is not kept alive through the fragment.
    target.textSwitcher = null;
    target.mywitcher = null;
    target.tv_minue = null;
    target.tv_day = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.tv_address3 = null;
    target.ll_address2 = null;
    target.ll_address3 = null;
    target.tv_person = null;
    target.mChart2 = null;
    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.ll_currency = null;
    target.tv_unit = null;
    target.tv_NetworkHashrate = null;
    target.tv_PoolHashrate = null;
    target.tv_NetworkDifficulty = null;
    target.tv_Price = null;
    target.tv_CostRate = null;
    target.tv_StartPayAmount = null;
    target.tv_Throughput = null;
    target.tv_dayunit = null;
    target.btn_fastlook = null;
    target.iv_account = null;
    target.tv_PayTime = null;
    target.tv_OffMinerNumber = null;
    target.tv_onlinenum = null;
    target.tv_Hashrate24H = null;
    target.tv_Profit24H = null;
    target.tv_Hashrate24Hunit = null;
    target.tv_Balance = null;
    target.tv_unit1 = null;
    target.tv_unit2 = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the widget
    // back to the fragment. Each field is nulled right after its listener is removed.
    mywitcherView.setOnClickListener(null);
    mywitcherView = null;
    llCurrencyView.setOnClickListener(null);
    llCurrencyView = null;
    btnFastlookView.setOnClickListener(null);
    btnFastlookView = null;
    ivChinaView.setOnClickListener(null);
    ivChinaView = null;
    ivUsaView.setOnClickListener(null);
    ivUsaView = null;
    ivOuView.setOnClickListener(null);
    ivOuView = null;
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    // The menu row is the last of the eight clickable views cleared, which leaves this object
    // holding no views and no fragment.
    llMenuView.setOnClickListener(null);
    llMenuView = null;
  }
}
