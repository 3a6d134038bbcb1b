package yt.kpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.view.lazyviewpager.LazyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131230874;

  private View view2131230882;

  private View view2131230878;

  private View view2131230884;

  private View view2131230886;

  private View view2131230995;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LazyViewPager.class);
    target.iv_homepage = Utils.findRequiredViewAsType(source, R.id.iv_homepage, "field 'iv_homepage'", ImageView.class);
    target.iv_orePool = Utils.findRequiredViewAsType(source, R.id.iv_orePool, "field 'iv_orePool'", ImageView.class);
    target.iv_miner = Utils.findRequiredViewAsType(source, R.id.iv_miner, "field 'iv_miner'", ImageView.class);
    target.iv_profit = Utils.findRequiredViewAsType(source, R.id.iv_profit, "field 'iv_profit'", ImageView.class);
    target.iv_set = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'iv_set'", ImageView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.lv_person = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lv_person'", ListView.class);
    target.tv_homepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tv_homepage'", TextView.class);
    target.tv_orePool = Utils.findRequiredViewAsType(source, R.id.tv_orePool, "field 'tv_orePool'", TextView.class);
    target.tv_miner = Utils.findRequiredViewAsType(source, R.id.tv_miner, "field 'tv_miner'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_homepage, "method 'onClick'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_orePool, "method 'onClick'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_miner, "method 'onClick'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_profit, "method 'onClick'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_set, "method 'onClick'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_downlogin, "method 'onClick'");
    view2131230995 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.iv_homepage = null;
    target.iv_orePool = null;
    target.iv_miner = null;
    target.iv_profit = null;
    target.iv_set = null;
    target.drawer_layout = null;
    target.lv_person = null;
    target.tv_homepage = null;
    target.tv_orePool = null;
    target.tv_miner = null;
    target.tv_profit = null;
    target.tv_set = null;

    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
