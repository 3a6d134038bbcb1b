package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class MainstreamCurrencyAc_ViewBinding implements Unbinder {
  private MainstreamCurrencyAc target;

  @UiThread
  public MainstreamCurrencyAc_ViewBinding(MainstreamCurrencyAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainstreamCurrencyAc_ViewBinding(MainstreamCurrencyAc target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainstreamCurrencyAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
