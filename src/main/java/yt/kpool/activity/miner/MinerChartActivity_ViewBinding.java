/*
 * Finds six views in MinerChartActivity's layout and assigns them to its fields, then clears those
 * fields on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the view it is given. Calling unbind a second time throws.
 */
package yt.kpool.activity.miner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import yt.kpool.R;

public class MinerChartActivity_ViewBinding implements Unbinder {
  private MinerChartActivity target;

  @UiThread
  public MinerChartActivity_ViewBinding(MinerChartActivity target) {
    // Uses the decor view as the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinerChartActivity_ViewBinding(MinerChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.tv_Hashrate = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate, "field 'tv_Hashrate'", TextView.class);
    target.tv_Hashrate24H = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate24H, "field 'tv_Hashrate24H'", TextView.class);
    target.tv_LastShare = Utils.findRequiredViewAsType(source, R.id.tv_LastShare, "field 'tv_LastShare'", TextView.class);
    target.tv_Reject = Utils.findRequiredViewAsType(source, R.id.tv_Reject, "field 'tv_Reject'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinerChartActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call finds null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart2 = null;
    target.tv_Hashrate = null;
    target.tv_Hashrate24H = null;
    target.tv_LastShare = null;
    target.tv_Reject = null;
    target.tv_unit = null;
  }
}
