package yt.kpool.activity.miner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yt.kpool.R;

public class AddMinerRemarkActivity_ViewBinding implements Unbinder {
  private AddMinerRemarkActivity target;

  private View view2131230766;

  @UiThread
  public AddMinerRemarkActivity_ViewBinding(AddMinerRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMinerRemarkActivity_ViewBinding(final AddMinerRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.lv_TextList = Utils.findRequiredViewAsType(source, R.id.lv_TextList, "field 'lv_TextList'", ListView.class);
    target.lv_MinerSetup = Utils.findRequiredViewAsType(source, R.id.lv_MinerSetup, "field 'lv_MinerSetup'", ListView.class);
    target.tv_BottomText = Utils.findRequiredViewAsType(source, R.id.BottomText, "field 'tv_BottomText'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_learn, "method 'onClick'");
    view2131230766 = view;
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
    AddMinerRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_TextList = null;
    target.lv_MinerSetup = null;
    target.tv_BottomText = null;
    target.cardview = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;
  }
}
