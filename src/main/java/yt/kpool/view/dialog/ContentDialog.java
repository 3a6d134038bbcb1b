/*
 * Shows a non-cancelable confirmation with a caller-supplied title and message and reports only a
 * confirm press, through OnSuccessListener.sure; cancel just closes it.
 */
package yt.kpool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yt.kpool.R;

public class ContentDialog extends Dialog {

    private Context context;
    private TextView tv_sure,tv_dis,tv_title,tv_content;
    private OnSuccessListener onSuccessListener;
    private LoadingDialog loadingDialog;
    private String content,title;
    /**
     * The argument order puts the message before the title.
     */
    public ContentDialog(Context context, String content,String title, OnSuccessListener onSuccessListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.onSuccessListener = onSuccessListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the delete-group layout, so every id looked up in initView must exist in it.
        setContentView(R.layout.dialog_delect_group);
        setCancelable(false);
        initView();
    }

    public void initView(){
        loadingDialog = new LoadingDialog(context,0);
        tv_sure = findViewById(R.id.tv_sure);
        tv_dis = findViewById(R.id.tv_dis);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(this.content);
        tv_title.setText(title);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before sure() runs, so the callback can open another
                // dialog or leave the screen without this one still showing.
                dismiss();
                onSuccessListener.sure();
            }
        });

        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller with the action to perform on confirm; no value is passed.
     */
    public interface OnSuccessListener{
        void sure();
    }

}
