package yt.kpool.activity.setting.agent.backwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class SetWalletAc_ViewBinding implements Unbinder {
  private SetWalletAc target;

  private View view2131230798;

  private View view2131230769;

  @UiThread
  public SetWalletAc_ViewBinding(SetWalletAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWalletAc_ViewBinding(final SetWalletAc target, View source) {
    this.target = target;

    View view;
    target.edit_purse = Utils.findRequiredViewAsType(source, R.id.edit_purse, "field 'edit_purse'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_down, "field 'image_down' and method 'onClick'");
    target.image_down = Utils.castView(view, R.id.image_down, "field 'image_down'", ImageView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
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
    SetWalletAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_purse = null;
    target.edit_remark = null;
    target.image_down = null;
    target.tv_coin = null;

    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
