/*
 * Builds a message dialog from dialog_message: the text given at construction is put in onCreate,
 * and the OK view dismisses it.
 */
package yt.kpool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yt.kpool.R;

/**
 * Shows a message with an OK button that closes it.
 */
public class ErrorDialog extends Dialog {

    private String content;

    public ErrorDialog(Context context, String content) {
        // Public callers get the mydialog theme; subclasses can pass another theme through the
        // protected constructor.
        this(context, R.style.mydialog, content);
    }

    protected ErrorDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        TextView tv_content = findViewById(R.id.tv_content);
        // content is only read here, when the dialog is first created, so it has to be set before
        // the first show.
        tv_content.setText(content);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
