package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class AddAcountActivity_ViewBinding implements Unbinder {
  private AddAcountActivity target;

  private View view2131230769;

  @UiThread
  public AddAcountActivity_ViewBinding(AddAcountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAcountActivity_ViewBinding(final AddAcountActivity target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'edit_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131230769 = view;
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
    AddAcountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_remark = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
