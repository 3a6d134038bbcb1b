package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class PaySetDetailAc_ViewBinding implements Unbinder {
  private PaySetDetailAc target;

  private View view2131230967;

  private View view2131231348;

  private View view2131230971;

  private View view2131230793;

  private View view2131230794;

  private View view2131230761;

  @UiThread
  public PaySetDetailAc_ViewBinding(PaySetDetailAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySetDetailAc_ViewBinding(final PaySetDetailAc target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ly_noset = Utils.findRequiredViewAsType(source, R.id.ly_noset, "field 'ly_noset'", LinearLayout.class);
    target.ly_set = Utils.findRequiredViewAsType(source, R.id.ly_set, "field 'ly_set'", LinearLayout.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.tv_cointype = Utils.findRequiredViewAsType(source, R.id.tv_cointype, "field 'tv_cointype'", TextView.class);
    target.tv_addresstype = Utils.findRequiredViewAsType(source, R.id.tv_addresstype, "field 'tv_addresstype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verificationcode, "field 'tv_verificationcode' and method 'onClick'");
    target.tv_verificationcode = Utils.castView(view, R.id.tv_verificationcode, "field 'tv_verificationcode'", TextView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_stop, "method 'onClick'");
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_update, "method 'onClick'");
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131230761 = view;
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
    PaySetDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
    target.ly_noset = null;
    target.ly_set = null;
    target.edit_address = null;
    target.edit_code = null;
    target.iv_curreney = null;
    target.ll_currency = null;
    target.tv_currrncyname = null;
    target.tv_cointype = null;
    target.tv_addresstype = null;
    target.tv_verificationcode = null;

    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
