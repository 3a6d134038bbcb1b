/*
 * Signs a user in with a phone number and password, and opens registration, password recovery or
 * FastLookActivity from the same screen. onCreate prefills the phone field from the UserLogin
 * preferences, which save writes after each successful login, so the last number used reappears. A
 * type 1 reply stores the user's name, ID and user type, optionally sets result 10 for the caller,
 * and finishes; failures are shown in an ErrorDialog. Result 66 coming back from FastLookActivity
 * is passed on to this screen's caller.
 */
package yt.kpool.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.LoginBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, 0);
        SPUtil spUtil = new SPUtil(this, "UserLogin");
        String tel = spUtil.getString("tel","");
        edit_phone.setText(tel);
    }

    @OnClick({R.id.btn_login, R.id.ly_findpwd, R.id.ll_fastlook, R.id.title_left,R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                break;
            case R.id.ly_findpwd:
                startActivity(new Intent(getApplicationContext(), ForgetPwdActivity.class));
                break;
            case R.id.ll_fastlook:
                // Request code 12 is never compared in onActivityResult; only the result code 66
                // is acted on there.
                startActivityForResult(new Intent(this, FastLookActivity.class),12);
                break;
            case R.id.btn_login:
                if(check()) {
                    login();
                }
                break;
        }
    }

    private void login(){
        loadingDialog.show();
        NetHelperNew.login(getPhone(), getPwd(),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                LoginBean loginBean = MyGson.getInstance().fromJson(data,LoginBean.class);
                if(1 == loginBean.getType()){
                    Intent intent = getIntent();
                    // Result 10 is set only when the caller supplied an int extra "type" equal to
                    // 1; without it the lookup defaults to 0 and the activity finishes with no
                    // result set.
                    if(1 == intent.getIntExtra("type", 0)) {
                        setResult(10,intent);
                    }
                    save(loginBean);
                    finish();
                }else{
                    new ErrorDialog(LoginActivity.this,loginBean.getContent()).show();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                super.onError(msg);
                Log.i("-->",""+msg);
                new ErrorDialog(LoginActivity.this,msg).show();
            }
        });
    }

    private void save(LoginBean loginBean){
        // Two preference stores are written: "fileName" receives name, id (turned into a String by
        // appending "") and usertype, while "UserLogin" holds only the phone read from the field,
        // the value onCreate prefills.
        SPUtil spUtil = new SPUtil(BaseApplication.context,"fileName");
        spUtil.putString("name",loginBean.getData().getUserName());
        spUtil.putString("id",loginBean.getData().getUserID()+"");
        SPUtil loginStore = new SPUtil(BaseApplication.context, "UserLogin");
        loginStore.putString("tel",getPhone());
        spUtil.putInt("usertype",loginBean.getData().getUserType());
    }



    private String getPhone() {
        return edit_phone.getText().toString().trim();
    }

    private String getPwd() {
        return edit_pwd.getText().toString().trim();
    }

    private boolean check() {
        boolean isOk = false;

        // Here the network check is part of validation, so login makes its request without
        // checking again, unlike the other screens that check inside their request methods.
        if(getPhone().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.error_tel));
        } else if(getPwd().length() == 0) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.error_pwd));
        } else if(!NetWorkUtil.checkNet(getApplicationContext())) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.error_net));
        } else {
            isOk = true;
        }

        return isOk;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands result 66 back to this activity's own caller and closes it, so the caller receives
        // the same code FastLookActivity returned.
        if(resultCode == 66) {
            setResult(66,getIntent());
            finish();
        }
    }
}
