package yt.kpool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yt.kpool.R;

/**
 * Shows a message; OK closes it and then runs the listener. It cannot be cancelled otherwise, as
 * callers act (close the screen, reload) only once the user has acknowledged.
 */
public class SuccessDialog extends Dialog {

    private String content;
    private OnSuccessListener onSuccessListener;

    public SuccessDialog(Context context, String content, OnSuccessListener onSuccessListener) {
        super(context, R.style.mydialog);
        this.content = content;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCancelable(false);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSuccessListener.getResult();
            }
        });
    }

    public interface OnSuccessListener {
        void getResult();
    }
}
