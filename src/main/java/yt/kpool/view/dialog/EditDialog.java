/*
 * Shows a non-cancelable single-field input dialog with a title, starting text and hint chosen by
 * the caller. When confirm is pressed with non-blank input, it passes the trimmed text to
 * OnSuccessListener.getResult.
 */
package yt.kpool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import yt.kpool.R;
import yt.kpool.util.ToastUtil;

public class EditDialog extends Dialog {

    private Context context;
    private TextView tv_title,tv_sure,tv_dis;
    private OnSuccessListener onSuccessListener;
    private LoadingDialog loadingDialog;
    private String title,content,hintcontent;
    private EditText edit_name;

    public EditDialog(Context context, String title,String content,String hintcontent, OnSuccessListener onSuccessListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.hintcontent = hintcontent;
        this.onSuccessListener = onSuccessListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setCancelable(false);
        initView();
    }

    public void initView(){
        loadingDialog = new LoadingDialog(context,0);
        tv_sure = findViewById(R.id.tv_sure);
        tv_dis = findViewById(R.id.tv_dis);
        tv_title = findViewById(R.id.tv_title);
        edit_name = findViewById(R.id.edit_name);
        tv_title.setText(title);
        // content pre-fills the field; hintcontent shows only while the field is empty.
        edit_name.setText(content);
        edit_name.setHint(hintcontent);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected along with empty input, so getResult never
                // receives a blank string.
                if("".equals(edit_name.getText().toString().trim())){
                    ToastUtil.showToast(context,"输入不能为空");
                }else {
                    // Confirm does not dismiss the dialog; the listener must call dismiss itself,
                    // which lets it keep the dialog open when it rejects the value.
                    onSuccessListener.getResult(edit_name.getText().toString().trim());
                }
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
     * The argument is the trimmed text, e.g. "  abc " arrives as "abc".
     */
    public interface OnSuccessListener{
        void getResult(String result);
    }

}
