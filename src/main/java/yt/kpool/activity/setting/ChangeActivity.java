/*
 * Screen for changing the logged-in user's password with an SMS code. Tapping the code view asks
 * the server to send a code and starts a countdown on that view. The next button validates the new
 * password, its confirmation and the code, then submits the code and password. A response whose
 * type is 1 counts as success; any other type, and any request error, is shown to the user as a
 * toast.
 */
package yt.kpool.activity.setting;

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
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.BaseBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TimeCountUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.SuccessDialog;

public class ChangeActivity extends AppCompatActivity {

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.tv_pwd2)
    EditText tv_pwd2;
    @BindView(R.id.tv_vercode)
    EditText tv_vercode;
    @BindView(R.id.tv_verificationcode)
    TextView tv_verificationcode;
    /**
     * Created in initTitle during onCreate, so it exists before any click can reach sendSMS.
     */
    private TimeCountUtil timeCountUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        TitleControl titleControl=new TitleControl(this);
        titleControl.setTitle("修改密码");
        // The countdown is given a 60000 ms total and a 1000 ms step, which is 60 one-second ticks
        // drawn on tv_verificationcode in system_color.
        timeCountUtil=new TimeCountUtil(this,60000L, 1000L,tv_verificationcode,getResources().getColor(R.color.system_color));

    }

    @OnClick({R.id.btn_next, R.id.tv_verificationcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Nothing is sent unless every field passes check; check shows its own toast on
                // failure.
                if (check()) {
                    changePassWord();
                }

                break;
            case R.id.tv_verificationcode:
                //已登录手机号不为空时，发送验证码请求
                String tel=new SPUtil(BaseApplication.context,"UserLogin").getString("tel","");
                // When no phone number is stored under tel, the tap does nothing at all: no
                // request, no countdown and no message.
                if(!"".equals(tel)){
                    sendSMS();
                }
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePassWord(){
        // When NetWorkUtil.check returns false, nothing is sent from here.
        if(NetWorkUtil.check(this)){
            NetHelperNew.ChangePassWord(getvercode(), getPwd(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseBean  baseBean= MyGson.getInstance().fromJson(data,BaseBean.class);
                    // On type 1 the screen stays open until the success dialog calls getResult,
                    // which then finishes the activity.
                    if(baseBean.getType()==1){
                        new SuccessDialog(ChangeActivity.this, "修改成功", new SuccessDialog.OnSuccessListener() {
                            @Override
                            public void getResult() {
                                ChangeActivity.this.finish();
                            }
                        }).show();
                    }else{
                        ToastUtil.showToast(getApplicationContext(),baseBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
            });
        }
    }


    /**
     * 发送验证码到手机
     */
    private void sendSMS(){
        if(NetWorkUtil.check(this)){
            // The countdown starts before the request goes out, so it keeps running even if the
            // request later fails.
            timeCountUtil.start();
            NetHelperNew.ChangePassWordSendSmsCode(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                    Log.i("-->","修改密码"+baseBean.getContent());
                    // A successful send (type 1) is silent; only the log shows the returned
                    // content.
                    if(baseBean.getType()!=1){
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtil.showToast(getApplicationContext(),msg);

                }
            });
        }
    }

    /**
     * 获得信息
     */
    private String getPwd() {
        // All three getters trim their input, so a value made only of spaces counts as empty, and
        // check and the request see the same trimmed text.
        return edit_pwd.getText().toString().trim();
    }

    private String getPwd2() {
        return tv_pwd2.getText().toString().trim();
    }

    private String getvercode() {
        return tv_vercode.getText().toString().trim();
    }

    /**
     * 提交前监测
     */
    private boolean check() {
        // The checks run in order and stop at the first failure, which gets the only toast. For
        // example, an empty confirmation plus an empty code shows only "请输入确认密码".
        boolean result = false;
        if (getPwd().length() == 0) {
            ToastUtil.showToast(getApplicationContext(), "请输入新密码");
        } else if (getPwd2().length()==0) {
            ToastUtil.showToast(getApplicationContext(), "请输入确认密码");
        } else if (!getPwd().equals(getPwd2())) {
            ToastUtil.showToast(getApplicationContext(), "两次密码不一致");
        } else if (getvercode().length()==0) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.error_vercode));
        } else {
            result = true;
        }

        return result;
    }

}
