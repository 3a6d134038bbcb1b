/*
 * Binds and releases the ListView field of APIKeyListActivity. The constructor looks up
 * R.id.lv_select in the given view, by default the window's decor view, and unbind clears the
 * field.
 */
package yt.kpool.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yt.kpool.R;

public class APIKeyListActivity_ViewBinding implements Unbinder {
    private APIKeyListActivity target;

    @UiThread
    public APIKeyListActivity_ViewBinding(APIKeyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public APIKeyListActivity_ViewBinding(APIKeyListActivity target, View source) {
        this.target = target;

        target.lv_select = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lv_select'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        APIKeyListActivity target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_select = null;
    }
}
