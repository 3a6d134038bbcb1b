package yt.kpool.view.dialog;

import android.content.Context;

/**
 * Shows its text with an OK button that closes it.
 */
public class StopPayDialog extends ErrorDialog {

    public StopPayDialog(Context context, int themeResId, String content) {
        super(context, themeResId, content);
    }
}
