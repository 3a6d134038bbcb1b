package yt.kpool.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131231348;

  private View view2131230908;

  private View view2131230768;

  private View view2131230909;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextInputEditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", TextInputEditText.class);
    target.edit_loginpwd = Utils.findRequiredViewAsType(source, R.id.edit_loginpwd, "field 'edit_loginpwd'", TextInputEditText.class);
    target.edit_surepwd = Utils.findRequiredViewAsType(source, R.id.edit_surepwd, "field 'edit_surepwd'", TextInputEditText.class);
    target.edit_vercode = Utils.findRequiredViewAsType(source, R.id.tv_vercode, "field 'edit_vercode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verificationcode, "field 'tv_verificationcode' and method 'onClick'");
    target.tv_verificationcode = Utils.castView(view, R.id.tv_verificationcode, "field 'tv_verificationcode'", TextView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_InvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_InvitationCode, "field 'edit_InvitationCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view2131230909 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.edit_name = null;
    target.edit_loginpwd = null;
    target.edit_surepwd = null;
    target.edit_vercode = null;
    target.tv_verificationcode = null;
    target.edit_InvitationCode = null;

    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
