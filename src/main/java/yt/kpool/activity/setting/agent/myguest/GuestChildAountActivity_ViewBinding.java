/*
 * Connects the activity's lv_select field to the ListView with id lv_select and clears it on
 * unbind. Either constructor assigns the field at once. Unbind then nulls it and forgets the
 * target, so a second unbind throws.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class GuestChildAountActivity_ViewBinding implements Unbinder {
  private GuestChildAountActivity target;

  @UiThread
  public GuestChildAountActivity_ViewBinding(GuestChildAountActivity target) {
    // Searches the window's decor view, so the whole content tree set by setContentView is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestChildAountActivity_ViewBinding(GuestChildAountActivity target, View source) {
    this.target = target;

    target.lv_select = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lv_select'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestChildAountActivity target = this.target;
    // The target is nulled below, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_select = null;
  }
}
