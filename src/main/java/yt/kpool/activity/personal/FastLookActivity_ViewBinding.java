package yt.kpool.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class FastLookActivity_ViewBinding implements Unbinder {
  private FastLookActivity target;

  private View view2131230833;

  @UiThread
  public FastLookActivity_ViewBinding(FastLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastLookActivity_ViewBinding(final FastLookActivity target, View source) {
    this.target = target;

    View view;
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131230833 = view;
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
    FastLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_content = null;
    target.listview = null;

    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
