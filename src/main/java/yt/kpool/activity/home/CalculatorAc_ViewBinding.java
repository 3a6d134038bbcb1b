package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class CalculatorAc_ViewBinding implements Unbinder {
  private CalculatorAc target;

  private View view2131230871;

  private View view2131230808;

  @UiThread
  public CalculatorAc_ViewBinding(CalculatorAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorAc_ViewBinding(final CalculatorAc target, View source) {
    this.target = target;

    View view;
    target.tv_d = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tv_d'", TextView.class);
    target.tv_s = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tv_s'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
    target.tv_sl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tv_sl'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_coin, "field 'ly_coin' and method 'onClick'");
    target.ly_coin = Utils.castView(view, R.id.ly_coin, "field 'ly_coin'", LinearLayout.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onClick'");
    view2131230808 = view;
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
    CalculatorAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_d = null;
    target.tv_s = null;
    target.tv_content = null;
    target.edit = null;
    target.tv_price = null;
    target.tv_price2 = null;
    target.tv_sy = null;
    target.tv_sl = null;
    target.tv_name = null;
    target.iv_icon = null;
    target.ly_coin = null;
    target.scrollview = null;

    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
