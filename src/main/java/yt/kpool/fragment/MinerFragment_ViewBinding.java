/*
 * Connects a MinerFragment to its layout: the constructor finds each required view under source,
 * stores 23 of them in the fragment's fields, and attaches debouncing listeners to 15 views, all
 * forwarding to the single method target.onClick. Seven clicked views also become fields; the
 * other eight are held only in this class's View fields so their listeners can be removed. unbind
 * reverses the whole binding once, clearing fields, then listeners, then its own references; a
 * second call throws IllegalStateException.
 */
package yt.kpool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import yt.kpool.R;

public class MinerFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which nulls it first so a repeat call is caught.
   */
  private MinerFragment target;

  /**
   * One field per clicked view, in the order the constructor binds them; unbind walks the same
   * set, so adding a click binding means adding a field here and its removal there.
   */
  private View view2131230895;

  private View view2131230896;

  private View view2131230897;

  private View view2131230898;

  private View view2131230957;

  private View view2131230958;

  private View view2131230967;

  private View view2131230834;

  private View view2131230833;

  private View view2131230792;

  private View view2131230848;

  private View view2131230850;

  private View view2131230849;

  private View view2131230851;

  private View view2131230845;

  /**
   * Runs on the UI thread and fails fast: any id that source lacks makes Utils throw with the
   * description string, which names the field or method tied to that id.
   */
  @UiThread
  public MinerFragment_ViewBinding(final MinerFragment target, View source) {
    this.target = target;

    View view;
    // The list is an LRecyclerView, not a platform RecyclerView, so the fragment's field type must
    // match that class or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
    target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
    target.tv_currrncyname = Utils.findRequiredViewAsType(source, R.id.tv_currrncyname, "field 'tv_currrncyname'", TextView.class);
    target.iv_curreney = Utils.findRequiredViewAsType(source, R.id.iv_curreney, "field 'iv_curreney'", ImageView.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The four radio buttons, like every other clickable view here, share one onClick, so that
    // method must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = Utils.castView(view, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = Utils.castView(view, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = Utils.castView(view, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = Utils.castView(view, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is only bound, with no listener from this class, so any reaction to its state
    // must be set up by the fragment.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ll_operation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'll_operation'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    // tv_add1 and tv_add2 are both fields and click sources, so the fragment can change their text
    // and still receive their taps.
    view = Utils.findRequiredView(source, R.id.tv_add1, "field 'tv_add1' and method 'onClick'");
    target.tv_add1 = Utils.castView(view, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tv_add2' and method 'onClick'");
    target.tv_add2 = Utils.castView(view, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // ll_currency is likewise both a field and a click source.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onClick'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    // view_line is found without a cast because its field is a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // From here on the views have listeners but no fields: the description says only method
    // 'onClick', and each view is reachable only through its View field in this class.
    view = Utils.findRequiredView(source, R.id.iv_search2, "method 'onClick'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab01Add, "method 'onClick'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five ll_ views below follow the same pattern; onClick tells their clicks apart only by
    // id.
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minertype, "method 'onClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minergroup, "method 'onClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_move, "method 'onClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onClick'");
    view2131230845 = view;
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
    MinerFragment target = this.target;
    // Throws if the binding was already undone, so unbind pairs with exactly one constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so any later call fails the guard.
    this.target = null;

    // Clearing all 23 fields leaves the fragment with no references into the view tree it was
    // bound to; touching any of them afterward gives a NullPointerException.
    target.mRecyclerView = null;
    target.rl_out = null;
    target.tv_currrncyname = null;
    target.iv_curreney = null;
    target.iv_account = null;
    target.tv_person = null;
    target.tv_sort = null;
    target.edit_content = null;
    target.ll = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.checkbox = null;
    target.ll_operation = null;
    target.ll_add = null;
    target.tv_add1 = null;
    target.tv_add2 = null;
    target.ll_search = null;
    target.ll_currency = null;
    target.tv_change = null;
    target.tv_group = null;
    target.view_line = null;

    // Each listener's anonymous class holds target, so it is detached before its view reference is
    // dropped; a view kept alive elsewhere would otherwise keep the fragment reachable.
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
