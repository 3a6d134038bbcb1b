package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class OnlyReadActivity_ViewBinding implements Unbinder {
  private OnlyReadActivity target;

  private View view2131231076;

  private View view2131230819;

  private View view2131230762;

  @UiThread
  public OnlyReadActivity_ViewBinding(OnlyReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyReadActivity_ViewBinding(final OnlyReadActivity target, View source) {
    this.target = target;

    View view;
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_apikey = Utils.findRequiredViewAsType(source, R.id.tv_apikey, "field 'tv_apikey'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_amountname = Utils.findRequiredViewAsType(source, R.id.tv_amountname, "field 'tv_amountname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_editremark, "method 'onClick'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view2131230762 = view;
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
    OnlyReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remark = null;
    target.tv_time = null;
    target.tv_apikey = null;
    target.tv_link = null;
    target.iv_code = null;
    target.tv_amountname = null;

    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
