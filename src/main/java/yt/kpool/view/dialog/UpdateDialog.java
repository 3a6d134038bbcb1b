/*
 * Prompts for an update using dialog_update. onCreate shows the release notes. Confirm dismisses
 * this dialog and then shows a DownLoadDialog with the same notes and URL; cancel only dismisses.
 */
package yt.kpool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yt.kpool.R;

/**
 * Offers a new version: shows its release notes; update closes it and opens the download dialog
 * for the URL, cancel only closes it.
 */
public class UpdateDialog extends Dialog {

    /**
     * Kept as an Activity because the download dialog is built on it after this dialog has gone.
     */
    private Activity activity;
    private String content;
    private String url;

    public UpdateDialog(Activity activity, int themeResId, String content, String url) {
        super(activity, themeResId);
        this.activity = activity;
        this.content = content;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so only the download dialog remains on screen.
                dismiss();
                new DownLoadDialog(activity, R.style.dialog, content, url).show();
            }
        });
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
