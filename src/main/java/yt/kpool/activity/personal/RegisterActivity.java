/*
 * Registers a new account: the user requests an SMS code for an 11-character phone number, fills
 * in name, password twice, the code and an invitation code that check does not require, then
 * submits. sendSMS guards with canSendSms so this screen has one code request in flight at a time,
 * and the number is kept in tel, which register later sends instead of the phone field's current
 * text. On a type 1 reply register shows a SuccessDialog whose callback finishes the screen; other
 * replies and errors open an ErrorDialog. Both title buttons just close the screen.
 */
package yt.kpool.activity.personal;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.bean.BaseBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TimeCountUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.SuccessDialog;

/*
 注册页面
 */
public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.edit_phone)
    TextInputEditText edit_phone;
    @BindView(R.id.edit_name)
    TextInputEditText edit_name;
    @BindView(R.id.edit_loginpwd)
    TextInputEditText edit_loginpwd;
    @BindView(R.id.edit_surepwd)
    TextInputEditText edit_surepwd;
    @BindView(R.id.tv_vercode)
    TextInputEditText edit_vercode;
    @BindView(R.id.tv_verificationcode)
    TextView tv_verificationcode;
    @BindView(R.id.edit_InvitationCode)
    TextInputEditText edit_InvitationCode;

    private TimeCountUtil timeCountUtil;

    private LoadingDialog loadingDialog;

    /**
     * Set only when the code button is pressed with an 11-character number; if register runs
     * before that, it sends the empty string.
     */
    private String tel = "";

    /**
     * False while a code request is pending; both callbacks set it back, and taps in between are
     * ignored without any message.
     */
    private boolean canSendSms = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Needs tv_verificationcode, so it must come after ButterKnife.bind; ForgetPwdActivity
        // uses the same 60000 and 1000 arguments.
        timeCountUtil = new TimeCountUtil(this, 60000,1000,tv_verificationcode, getResources().getColor(R.color.system_color));
        loadingDialog = new LoadingDialog(this, 0);
    }


    @OnClick({R.id.title_left, R.id.btn_register, R.id.tv_verificationcode,R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
            case R.id.title_right:
                finish();
                break;
            case R.id.btn_register:
                if(check()) {
                    register();
                }
                break;
            case R.id.tv_verificationcode:
                // Length alone decides: 11 trimmed characters pass, and tel is overwritten even
                // when a previous request is still pending and sendSMS then does nothing.
                if(edit_phone.getText().toString().trim().length() == 11){
                    tel = edit_phone.getText().toString().trim();
                    sendSMS();
                }else {
                    ToastUtil.showToast(this,"请填写正确的手机号码");
                }
                break;
        }
    }




    //注册
    private void register(){
        if(NetWorkUtil.check(RegisterActivity.this)) {
            loadingDialog.show();

            // The invitation code is sent trimmed and may be empty, since check never requires it;
            // the password sent is edit_loginpwd, already compared with edit_surepwd in check.
            NetHelperNew.Register(tel, edit_InvitationCode.getText().toString().trim()
                    ,edit_name.getText().toString().trim(), edit_loginpwd.getText().toString().trim()
                    ,edit_vercode.getText().toString().trim(),new HttpUtils.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->","注册:"+data);
                    if(baseBean.getType() == 1) {
                        // finish runs only from the dialog's getResult callback, not right after
                        // show, so the screen stays open behind the dialog.
                        new SuccessDialog(RegisterActivity.this, "注册成功", new SuccessDialog.OnSuccessListener() {
                            @Override
                            public void getResult() {
                                finish();
                            }
                        }).show();
                    }
                    else{
                        new ErrorDialog(RegisterActivity.this,baseBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    new ErrorDialog(RegisterActivity.this,msg).show();
                }
            });


        }
    }


    //发送短信验证码
    private void sendSMS(){
        if(canSendSms && NetWorkUtil.check(RegisterActivity.this)) {
            // Cleared before the request so a second tap cannot start another call until one of
            // the callbacks runs.
            canSendSms = false;
            NetHelperNew.RegSendSmsCode(tel,new HttpUtils.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    canSendSms = true;
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->","注册发送验证码:"+baseBean.getContent());
                    if(baseBean.getType() == 1) {
                        // The countdown starts only when the server reports type 1. On any other
                        // type or an error, canSendSms is already reset, so a code can be requested
                        // again at once.
                        timeCountUtil.start();
                        ToastUtil.showToast(RegisterActivity.this.getApplicationContext(),baseBean.getContent());
                    }
                    else{
                        new ErrorDialog(RegisterActivity.this,baseBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    canSendSms =true;
                    new ErrorDialog(RegisterActivity.this,msg).show();
                }
            });


        }
    }




    private boolean check() {
        boolean isOk = false;
        // Fields are checked in order and the first empty one wins: phone, name, password,
        // confirmation, code. The phone is only checked for being non-empty, since its
        // 11-character length is enforced by the code button that fills tel. Passwords are
        // compared after trimming, so "abc " and "abc" match.
        if(edit_phone.getText().toString().trim().equals("")){
            ToastUtil.showToast(this,"请输入手机号");
        }
        else if(edit_name.getText().toString().trim().equals("")){
            ToastUtil.showToast(this,"请输入姓名");
        }
        else if(edit_loginpwd.getText().toString().trim().equals("")){
            ToastUtil.showToast(this,"请输入密码");
        }
        else if(edit_surepwd.getText().toString().trim().equals("")){
            ToastUtil.showToast(this,"请输入确认密码");
        }
        else if(edit_vercode.getText().toString().trim().equals("")){
            ToastUtil.showToast(this,"请输入短信验证码");
        }
        else if(!edit_loginpwd.getText().toString().trim().equals(edit_surepwd.getText().toString().trim())){
            ToastUtil.showToast(this,"两次密码不一致，请重新输入");
        }
        else {
            isOk = true;
        }
        return isOk;
    }
}
