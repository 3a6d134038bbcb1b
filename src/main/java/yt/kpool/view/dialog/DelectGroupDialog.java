/*
 * Asks the user to confirm deleting a named miner group. On confirm it shows a loading dialog and
 * sends the group id to NetHelperNew.DeleteMinerGroup. A response of type 1 closes this dialog,
 * shows the server message and calls OnSuccessListener.getResult. Any other type or a network
 * error only shows a message and leaves the dialog open for a retry or cancel.
 */
package yt.kpool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yt.kpool.R;
import yt.kpool.bean.BaseBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.ToastUtil;

public class DelectGroupDialog extends Dialog {

    private Context context;
    private TextView tv_sure,tv_dis,tv_content;
    private OnSuccessListener onSuccessListener;
    private LoadingDialog loadingDialog;
    private String content;
    /**
     * Sent as its decimal string, e.g. 7 becomes "7".
     */
    private int id;

    public DelectGroupDialog(Context context, String content,int id, OnSuccessListener onSuccessListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.content = content;
        this.id = id;
        this.onSuccessListener = onSuccessListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delect_group);
        // Only the cancel button or a successful delete closes it.
        setCancelable(false);
        initView();
    }

    public void initView(){
        loadingDialog = new LoadingDialog(context,0);
        tv_sure = findViewById(R.id.tv_sure);
        tv_dis = findViewById(R.id.tv_dis);
        tv_content = findViewById(R.id.tv_content);
        // content is only the displayed group name; the request identifies the group by id alone.
        tv_content.setText("确定要删除分组 "+ content +" 吗？");

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMinerGroup();
            }
        });

        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //删除成功后走回调

    //网络请求
    private void deleteMinerGroup(){
        loadingDialog.show();
        NetHelperNew.DeleteMinerGroup(id + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                BaseBean result = MyGson.getInstance().fromJson(data, BaseBean.class);
                // Success closes the dialog before notifying the caller, so the caller can reload
                // its list with nothing left on top.
                if (result.getType() == 1) {
                    dismiss();
                    ToastUtil.showToast(context, result.getContent());
                    onSuccessListener.getResult();
                } else {
                    ToastUtil.showToast(context, result.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Without this the loading indicator would stay up after a failed request.
                loadingDialog.dismiss();
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public interface OnSuccessListener{
        void getResult();
    }

}
