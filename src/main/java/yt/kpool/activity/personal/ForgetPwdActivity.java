/*
 * Runs the first step of password recovery: the user enters an 11-character phone number, asks for
 * an SMS code, then submits that code for checking. The code button stores the trimmed number in
 * tel and calls sendSMS, and the next button validates the fields and calls validSmsCode, which
 * sends tel with the entered code. A type 1 reply from the check opens ForgetPwd2Activity with the
 * number and code and finishes this screen; any other reply or a network error is shown as a
 * toast.
 */
package yt.kpool.activity.personal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class ForgetPwdActivity extends AppCompatActivity {

    @BindView(R.id.tv_verificationcode)
    TextView tv_verificationcode;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.tv_vercode)
    EditText tv_vercode;

    private LoadingDialog loadingDialog;

    private TimeCountUtil timeCountUtil;
    /**
     * Number captured when a code was last requested, empty until then; validSmsCode sends this
     * value rather than the field's current text, so editing the field after requesting does not
     * change what is checked.
     */
    private String tel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initTitle();

    }




    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("找回密码");

        // Needs the bound tv_verificationcode, so it only works because initTitle runs after
        // ButterKnife.bind; RegisterActivity builds its timer with the same 60000 and 1000
        // arguments.
        timeCountUtil = new TimeCountUtil(this, 60000,1000,tv_verificationcode, getResources().getColor(R.color.system_color));
        loadingDialog = new LoadingDialog(this, 0);
    }

    @OnClick({R.id.tv_verificationcode, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verificationcode:
                // Only the length is checked: a trimmed entry of exactly 11 characters passes,
                // while a 10-character one shows the error toast and sends nothing.
                if(getPhone().length() != 11) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.error_tel));
                    return;
                }
                tel = getPhone();
                sendSMS();
                break;
            case R.id.btn_next:
                if (check()) {
                    validSmsCode();
                }
                break;
        }
    }


    //发送短信验证码
    private void sendSMS(){
        if(NetWorkUtil.check(ForgetPwdActivity.this)) {

            // Started before the request goes out, so it runs even when the server answers with a
            // non-1 type or the call fails.
            timeCountUtil.start();
            NetHelperNew.RetrievePassWordSendSmsCode(tel,new HttpUtils.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->","忘记密码发送验证码:"+baseBean.getContent());
                    // Both branches show the server's content text, so the user sees the same kind
                    // of toast whether or not type is 1.
                    if(baseBean.getType() == 1) {
                        ToastUtil.showToast(ForgetPwdActivity.this.getApplicationContext(),baseBean.getContent());
                    }
                    else{
                        ToastUtil.showToast(ForgetPwdActivity.this.getApplicationContext(),baseBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtil.showToast(ForgetPwdActivity.this.getApplicationContext(),msg );
                }
            });


        }
    }

    // 验证短信验证码
    private void validSmsCode(){
        if(NetWorkUtil.check(this)) {

            // Shown before the call and dismissed in both callbacks, so every reply path closes
            // it.
            loadingDialog.show();

            NetHelperNew.RetrievePassWordValidSmsCode(tel, getvercode(),new HttpUtils.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->","验证忘记密码验证码:"+baseBean.getContent());
                    if(baseBean.getType() == 1) {
                        // The code is read again from the field when the reply arrives and is
                        // passed with the stored tel; finish removes this screen so Back does not
                        // return to it.
                        ForgetPwd2Activity.start(ForgetPwdActivity.this,tel, getvercode());
                        finish();
                    }
                    else{
                        ToastUtil.showToast(ForgetPwdActivity.this.getApplicationContext(),baseBean.getContent() );
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(ForgetPwdActivity.this.getApplicationContext(),msg );
                }
            });



        }
    }

    private String getPhone() {
        return edit_phone.getText().toString().trim();
    }

    private String getvercode() {
        return tv_vercode.getText().toString().trim();
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears: a phone of any
     * length other than 11 first, then an empty code. Network availability is checked later,
     * inside validSmsCode.
     */
    private boolean check() {
        boolean isOk = false;
        if(getPhone().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.error_tel));
        } else if(getvercode().length() == 0) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.error_vercode));
        } else {
            isOk = true;
        }

        return isOk;
    }
}
