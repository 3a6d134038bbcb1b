/*
 * Connects ForgetPwd2Activity to its layout: it looks up the two password fields and the next
 * button by id, puts them into the activity's fields, and sends next-button clicks to the
 * activity's onClick. unbind undoes this and may be called only once.
 */
package yt.kpool.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class ForgetPwd2Activity_ViewBinding implements Unbinder {
  private ForgetPwd2Activity target;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  private View view2131230799;

  @UiThread
  public ForgetPwd2Activity_ViewBinding(ForgetPwd2Activity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwd2Activity_ViewBinding(final ForgetPwd2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an EditText.
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.tv_pwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pwd2, "field 'tv_pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131230799 = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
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
    ForgetPwd2Activity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_pwd = null;
    target.tv_pwd2 = null;

    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
