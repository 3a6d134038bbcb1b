// Stand-in for mysnackbar's TSnackbar: a bar with a message and an action, laid at the top of the given
// view's window (its content frame). The message TextView carries the app's R.id.snackbar_text. The
// action runs its listener and closes the bar; a new bar takes the place of one already shown.
// Written from this app's callers (Util.showSnackBar).
package com.trycatch.mysnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int APPEAR_FROM_TOP_TO_DOWN = 0;

    private static final String TAG = "TSnackbar";

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final TextView actionView;
    /**
     * Only kept in this stub: no timer ever hides the bar, so it stays until its action is tapped
     * or another bar replaces it, whereas mysnackbar's TSnackbar, like Android's Snackbar, hides
     * itself after its duration unless that is LENGTH_INDEFINITE.
     */
    private final int duration;
    /**
     * Also only kept: this stub adds the bar at once, where the library slides it in.
     */
    private final int appearDirection;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration, int appearDirection) {
        this.parent = parent;
        this.duration = duration;
        this.appearDirection = appearDirection;
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view = new LinearLayout(parent.getContext());
        view.setTag(TAG);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding, padding, padding);
        messageView = new TextView(parent.getContext());
        messageView.setId(yt.kpool.R.id.snackbar_text);
        messageView.setText(text);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionView = new TextView(parent.getContext());
        actionView.setPadding(padding, 0, 0, 0);
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration, int appearDirection) {
        View content = view.getRootView().findViewById(android.R.id.content);
        ViewGroup parent = content instanceof FrameLayout ? (ViewGroup) content : (ViewGroup) view.getRootView();
        return new TSnackbar(parent, text, duration, appearDirection);
    }

    public TSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        actionView.setText(text);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                parent.removeView(view);
            }
        });
        return this;
    }

    public View getView() {
        return view;
    }

    public TSnackbar setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public TSnackbar setMessageTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public void show() {
        View shown = parent.findViewWithTag(TAG);
        if (shown != null && shown.getParent() == parent) {
            parent.removeView(shown);
        }
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
