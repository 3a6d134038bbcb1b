/*
 * Second step of password recovery: it takes the phone number and SMS code collected earlier as
 * intent extras and asks for a new password twice. When the next button is pressed, check
 * validates the two fields, then retrievePassWord sends phone, code and new password to the
 * server. On success a dialog confirms the change and closing it finishes the activity; on failure
 * the server's message or the error is shown as a toast.
 */
package yt.kpool.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.bean.BaseBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.SuccessDialog;

public class ForgetPwd2Activity extends AppCompatActivity {

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.tv_pwd2)
    EditText tv_pwd2;
    private LoadingDialog loadingDialog;

    /**
     * The phone number and SMS code must come from the previous step; this screen never checks
     * them.
     */
    public static void start(Activity activity,String phone,String smsCode) {
        Intent intent = new Intent(activity, ForgetPwd2Activity.class);
        intent.putExtra("Phone",phone);
        intent.putExtra("SmsCode",smsCode);
        activity.startActivity(intent);
    }

    public String getPhone() {
        return getIntent().getStringExtra("Phone");
    }

    public String getSmsCode() {
        return getIntent().getStringExtra("SmsCode");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd2);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        TitleControl titleControl=new TitleControl(this);
        titleControl.setTitle("找回密码");
        // Created here so it exists before any click can reach retrievePassWord.
        loadingDialog=new LoadingDialog(this,0);
    }
    @OnClick(R.id.btn_next)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_next:
                // The request is sent only when check returns true.
                if (check()){
                    retrievePassWord();
                }
                break;

        }
    }

    private void retrievePassWord() {
        // With no network the request is silently skipped.
        if (NetWorkUtil.check(this)){
            loadingDialog.show();
            NetHelperNew.RetrievePassWord(getPhone(), getSmsCode(), getPwd(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    BaseBean baseBean= MyGson.getInstance().fromJson(data,BaseBean.class);
                    Log.i("-->","忘记密码:"+baseBean.getContent());
                    if (baseBean.getType()==1){
                        // finish runs only from the dialog's callback, so the screen stays open
                        // until the user closes it.
                        new SuccessDialog(ForgetPwd2Activity.this, "密码设置成功", new SuccessDialog.OnSuccessListener() {
                            @Override
                            public void getResult() {
                                finish();
                            }
                        }).show();
                    }else{
                        // Type other than 1 means the server refused; its content text is shown as
                        // is.
                        ToastUtil.showToast(getApplicationContext(),baseBean.getContent());
                    }
                }
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
            });
        }
    }


    /**
     * Both getters trim, so leading and trailing spaces are never part of the password sent.
     */
    private String getPwd(){
        return edit_pwd.getText().toString().trim();
    }

    private String getPwd2(){
        return tv_pwd2.getText().toString().trim();
    }


    /**
     * Only the first failing rule is reported, in this order: new password empty, confirmation
     * empty, mismatch. Because values are trimmed, "   " counts as empty and "abc " equals "abc".
     */
    private boolean check(){
        boolean flg=false;
        if (getPwd().length()==0){
            ToastUtil.showToast(getApplicationContext(),"请输入新密码");
        }else if (getPwd2().length()==0){
            ToastUtil.showToast(getApplicationContext(),"请输入确认密码");
        }else if (!getPwd().equals(getPwd2())){
            ToastUtil.showToast(getApplicationContext(),"两次密码不一致");
        }else{
            flg=true;
        }
        return flg;
    }
}
