/*
 * Binds the mode screen's single list view. The constructor finds lv_select by id under the source
 * view (the decor view by default) and stores it on the activity, and unbind clears it, throwing
 * if called a second time.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class HierarchicalModeActivity_ViewBinding implements Unbinder {
  private HierarchicalModeActivity target;

  @UiThread
  public HierarchicalModeActivity_ViewBinding(HierarchicalModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HierarchicalModeActivity_ViewBinding(HierarchicalModeActivity target, View source) {
    this.target = target;

    target.lv_select = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lv_select'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HierarchicalModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_select = null;
  }
}
