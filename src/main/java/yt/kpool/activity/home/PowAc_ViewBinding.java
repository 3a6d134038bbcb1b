package yt.kpool.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class PowAc_ViewBinding implements Unbinder {
  private PowAc target;

  private View view2131230797;

  private View view2131230877;

  @UiThread
  public PowAc_ViewBinding(PowAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowAc_ViewBinding(final PowAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_button, "field 'image_button' and method 'onClick'");
    target.image_button = Utils.castView(view, R.id.image_button, "field 'image_button'", ImageView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_liner, "field 'ly_liner' and method 'onClick'");
    target.ly_liner = Utils.castView(view, R.id.ly_liner, "field 'ly_liner'", LinearLayout.class);
    view2131230877 = view;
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
    PowAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_button = null;
    target.mRecyclerView = null;
    target.edit = null;
    target.tv_name = null;
    target.ly_liner = null;

    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
