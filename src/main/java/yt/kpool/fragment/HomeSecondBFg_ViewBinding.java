/*
 * Finds the HomeSecondBFg views in a root view and writes them into the fragment's fields, then
 * nulls those fields on unbind. ButterKnife.bind in the fragment creates it and returns it as the
 * Unbinder that the fragment stores and calls in onDestroyView.
 */
package yt.kpool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class HomeSecondBFg_ViewBinding implements Unbinder {
  private HomeSecondBFg target;

  @UiThread
  public HomeSecondBFg_ViewBinding(HomeSecondBFg target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_Manufacturer, "field 'tv_Manufacturer'", TextView.class);
    target.tv_ReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_ReleaseTime, "field 'tv_ReleaseTime'", TextView.class);
    target.tv_Hashrate = Utils.findRequiredViewAsType(source, R.id.tv_Hashrate, "field 'tv_Hashrate'", TextView.class);
    target.tv_HashrateUnit = Utils.findRequiredViewAsType(source, R.id.tv_HashrateUnit, "field 'tv_HashrateUnit'", TextView.class);
    target.tv_Power = Utils.findRequiredViewAsType(source, R.id.tv_Power, "field 'tv_Power'", TextView.class);
    target.tv_Algorithm = Utils.findRequiredViewAsType(source, R.id.tv_Algorithm, "field 'tv_Algorithm'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecondBFg target = this.target;
    // Clearing target first makes a second unbind throw, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.tv_Name = null;
    target.tv_Manufacturer = null;
    target.tv_ReleaseTime = null;
    target.tv_Hashrate = null;
    target.tv_HashrateUnit = null;
    target.tv_Power = null;
    target.tv_Algorithm = null;
    target.gridview = null;
  }
}
