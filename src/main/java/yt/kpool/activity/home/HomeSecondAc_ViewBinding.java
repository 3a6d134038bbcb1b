package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class HomeSecondAc_ViewBinding implements Unbinder {
  private HomeSecondAc target;

  @UiThread
  public HomeSecondAc_ViewBinding(HomeSecondAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSecondAc_ViewBinding(HomeSecondAc target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecondAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
