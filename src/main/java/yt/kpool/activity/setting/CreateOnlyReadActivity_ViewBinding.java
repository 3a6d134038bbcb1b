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

public class CreateOnlyReadActivity_ViewBinding implements Unbinder {
  private CreateOnlyReadActivity target;

  private View view2131230763;

  @UiThread
  public CreateOnlyReadActivity_ViewBinding(CreateOnlyReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOnlyReadActivity_ViewBinding(final CreateOnlyReadActivity target, View source) {
    this.target = target;

    View view;
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onClick'");
    view2131230763 = view;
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
    CreateOnlyReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_remark = null;
    target.tv_name = null;

    view2131230763.setOnClickListener(null);
    view2131230763 = null;
  }
}
