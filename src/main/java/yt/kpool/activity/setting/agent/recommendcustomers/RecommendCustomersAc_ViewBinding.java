/*
 * Connects RecommendCustomersAc to its layout. The one-argument constructor searches under the
 * activity's window decor view. The two-argument constructor assigns the LRecyclerView with id
 * list to mRecyclerView and fails if that view is missing or of another type. unbind clears that
 * field and the stored target, so a second call throws IllegalStateException.
 */
package yt.kpool.activity.setting.agent.recommendcustomers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import yt.kpool.R;

public class RecommendCustomersAc_ViewBinding implements Unbinder {
  private RecommendCustomersAc target;

  @UiThread
  public RecommendCustomersAc_ViewBinding(RecommendCustomersAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendCustomersAc_ViewBinding(RecommendCustomersAc target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCustomersAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
