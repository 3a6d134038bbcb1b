/*
 * Shows a non-cancelable form that either creates a miner group or renames an existing one,
 * depending on whether id is zero. Confirm checks the trimmed name. addMinerGroup then shows the
 * loading dialog and sends id, name, CurrencyID and ChildAccountID through
 * NetHelperNew.AddMinerGroup. On a response of type 1 it closes itself and calls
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
import yt.kpool.bean.BaseBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.ToastUtil;

public class AddGroupDialog extends Dialog {

    private Context context;
    private TextView tv_title,tv_sure,tv_dis,tv_content;
    private OnSuccessListener onSuccessListener;
    private LoadingDialog loadingDialog;
    /**
     * content is only the label shown in the prompt; name pre-fills the field in rename mode.
     */
    private String content,CurrencyID,ChildAccountID,name;
    /**
     * Zero selects add mode; any other value is the group to rename and is sent as its decimal
     * string, e.g. 12 becomes "12".
     */
    private int id;
    private EditText edit_name;

    public AddGroupDialog(Context context, String content, int id, String name, String CurrencyID, String ChildAccountID, OnSuccessListener onSuccessListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.content = content;
        this.id = id;
        this.name = name;
        this.CurrencyID = CurrencyID;
        this.ChildAccountID = ChildAccountID;
        this.onSuccessListener = onSuccessListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_group);
        // The back key and outside touches cannot close it, so only the cancel button or a
        // successful request dismisses it.
        setCancelable(false);
        initView();
    }

    public void initView(){
        loadingDialog = new LoadingDialog(context,0);
        tv_sure = findViewById(R.id.tv_sure);
        tv_dis = findViewById(R.id.tv_dis);
        tv_title = findViewById(R.id.tv_title);
        edit_name = findViewById(R.id.edit_name);
        tv_content = findViewById(R.id.tv_content);


        // In add mode the field starts empty; in rename mode it starts with the current name, so
        // confirming unchanged still sends a request.
        if(id == 0){//添加
            tv_title.setText("添加分组");
            tv_content.setText("向 "+ content +" 中添加分组");
        }else { //修改
            tv_title.setText("修改组名");
            tv_content.setText("修改组名 " + content + " 为");
            edit_name.setText(name);
        }




        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first rejects whitespace-only input such as "   " as well as an empty
                // field.
                if("".equals(edit_name.getText().toString().trim())){
                    ToastUtil.showToast(context,"组名不能为空");
                }else {
                    addMinerGroup();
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

    //添加成功后走回调

    //网络请求
    private void addMinerGroup(){
        loadingDialog.show();
        NetHelperNew.AddMinerGroup(id + "", edit_name.getText().toString().trim(), CurrencyID, ChildAccountID, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                BaseBean result = MyGson.getInstance().fromJson(data, BaseBean.class);
                // Only type 1 counts as success; any other type leaves the dialog open with the
                // server message, so the user can edit and retry.
                if (result.getType() == 1) {
                    dismiss();
                    ToastUtil.showToast(context, result.getContent());
                    // Runs after dismiss, so the caller can refresh with this dialog already gone.
                    onSuccessListener.getResult();
                } else {
                    ToastUtil.showToast(context, result.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public interface OnSuccessListener{
        void getResult();
    }

}
