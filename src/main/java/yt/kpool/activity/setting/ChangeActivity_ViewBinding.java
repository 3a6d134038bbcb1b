/*
 * Wires ChangeActivity to its layout. The three EditText fields and the code TextView are found in
 * the source view. Both the code view and btn_next are routed to the activity's onClick through
 * ButterKnife's DebouncingOnClickListener, which ignores taps that arrive too quickly after one
 * another. unbind reverses all of this.
 */
package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View view2131231348;
  private View view2131230799;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view id is missing from the layout or has the wrong type,
    // so the layout must contain every bound id.
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.tv_pwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pwd2, "field 'tv_pwd2'", EditText.class);
    target.tv_vercode = Utils.findRequiredViewAsType(source, R.id.tv_vercode, "field 'tv_vercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verificationcode, "field 'tv_verificationcode' and method 'onClick'");
    target.tv_verificationcode = Utils.castView(view, R.id.tv_verificationcode, "field 'tv_verificationcode'", TextView.class);
    // The clickable views are kept so that unbind can remove their listeners later.
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131230799 = view;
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
    ChangeActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_pwd = null;
    target.tv_pwd2 = null;
    target.tv_vercode = null;
    target.tv_verificationcode = null;

    // The listeners are removed from the views so they no longer call into the activity after
    // unbinding.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
