package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class PoliceSet_ViewBinding implements Unbinder {
  private PoliceSet target;

  private View view2131230801;

  private View view2131230802;

  private View view2131231076;

  @UiThread
  public PoliceSet_ViewBinding(PoliceSet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliceSet_ViewBinding(final PoliceSet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_1' and method 'onClick'");
    target.img_1 = Utils.castView(view, R.id.img_1, "field 'img_1'", ImageButton.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", ImageButton.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.ly_1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly_1'", LinearLayout.class);
    target.ly_2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    view2131231076 = view;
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
    PoliceSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_1 = null;
    target.img_2 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.ly_1 = null;
    target.ly_2 = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
  }
}
