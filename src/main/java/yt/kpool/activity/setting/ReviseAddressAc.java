/*
 * Lets the user replace the wallet address for one currency of a sub-account, confirmed by an SMS
 * code. The caller launches it through start, which packs the account, currency and current
 * address into the intent, and the getters read them back. init pre-fills the address field and
 * builds the countdown and loading dialog. Tapping the code button starts a 60-second countdown
 * and requests an SMS. Tapping submit validates both fields and sends the change; on success it
 * returns result code 11 with the launching intent and finishes.
 */
package yt.kpool.activity.setting;

import android.app.Activity;
import android.content.Intent;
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
import yt.kpool.view.dialog.SuccessDialog;

public class ReviseAddressAc extends AppCompatActivity {

    @BindView(R.id.tv_name) TextView tv_name;//标题

    @BindView(R.id.edit_address)EditText edit_address;

    @BindView(R.id.edit_code)EditText edit_code;

    @BindView(R.id.tv_verificationcode) TextView tv_verificationcode;


    private LoadingDialog loadingDialog;

    private TimeCountUtil timeCountUtil;


    /**
     * Launches for a result with request code 33, so the caller's onActivityResult sees result
     * code 11 after a successful change; each extra is stored as a String under the keys the
     * getters below read.
     */
    public static void start(Activity activity,String childAccountID,String currencyID,String currencyCode,String address){
        Intent intent=new Intent(activity,ReviseAddressAc.class);
        intent.putExtra("ChildAccountID",childAccountID);
        intent.putExtra("CurrencyID",currencyID);
        intent.putExtra("CurrencyCode",currencyCode);
        intent.putExtra("Address",address);
        activity.startActivityForResult(intent,33);

    }

    /**
     * Each getter rereads the launching intent, so the values stay fixed for the life of the
     * activity; a missing extra yields null.
     */
    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }


     public String getCurrencyID() {
        return getIntent().getStringExtra("CurrencyID");
    }


    public String getAddress() {
        return getIntent().getStringExtra("Address");
    }

    public String getCurrencyCode() {
        return getIntent().getStringExtra("CurrencyCode");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviseaddress);
       // Binding must happen before initTitle and init, because both touch bound views.
       ButterKnife.bind(this);
       initTitle();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen goes away; this relies on init having created
        // timeCountUtil during onCreate.
        timeCountUtil.cancel();
    }

    private void init(){
        // The heading is built from the currency code, e.g. a code of BTC gives 修改BTC地址.
        tv_name.setText("修改"+getCurrencyCode()+"地址");
        edit_address.setText(getAddress());

        // Counts down from 60000 ms in 1000 ms steps, which is 60 ticks, shown on the code button
        // in the system colour.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, tv_verificationcode,getResources().getColor(R.color.system_color));

        loadingDialog=new LoadingDialog(this, 0);

    }




    /**
     * 初始化标题
     */
    private void initTitle() {
        new TitleControl(this).setTitle("修改地址");
    }

    @OnClick({R.id.btn_add, R.id.tv_verificationcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (addCheck()) {
                    addAddress();
                }
                break;
            case R.id.tv_verificationcode:
                sendSMS();
                break;
        }
    }

    /**
     * 校验
     *
     * @return
     */
    private boolean addCheck() {
        // The address is checked before the code, so only the first empty field gets a toast; trim
        // makes whitespace-only input count as empty.
        boolean result = false;
        if ("".equals(edit_address.getText().toString().trim())) {
            ToastUtil.showToast(this, "请填写钱包地址");
        } else if ("".equals(edit_code.getText().toString().trim())) {
            ToastUtil.showToast(this, "请填写短信验证码");
        } else {
            result = true;
        }
        return result;
    }



    /**
     * 修改钱包地址
     */
    private void addAddress() {
            // When the network check fails, the method returns without showing the dialog or
            // sending anything.
            if (NetWorkUtil.check(this)) {
                loadingDialog.show();

                // Appending "" always yields a String argument, so a null extra is sent as the
                // text null.
                NetHelperNew.ChangeChildAccountAddress(getCurrencyID()+"",getChildAccountID()+"",edit_address.getText().toString().trim(),
                        edit_code.getText().toString().trim(), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Log.i("-->","地址修改："+data);
                        // Dismissed before parsing so the spinner closes whichever branch follows.
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        // Type 1 means success; any other type shows the server's content text and
                        // leaves the screen open for another attempt.
                        if (baseBean.getType() == 1) {
                            new SuccessDialog(ReviseAddressAc.this, "地址修改成功",new SuccessDialog.OnSuccessListener() {
                                @Override
                                public void getResult() {
                                    // Result code 11 and the original intent reach the caller only
                                    // after the user acknowledges the success dialog.
                                    setResult(11, getIntent());
                                    finish();
                                }
                            }
                            ).show();
                        } else {
                            ToastUtil.showToast(ReviseAddressAc.this, baseBean.getContent());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The error path also dismisses the dialog, so it never stays open after a
                        // failed request.
                        loadingDialog.dismiss();
                        ToastUtil.showToast(ReviseAddressAc.this, msg);
                    }
                });
            }
    }



    private void sendSMS() {
        if (NetWorkUtil.check(this)) {
            // The countdown starts before the request is sent and runs regardless of whether the
            // request succeeds.
            timeCountUtil.start();
            NetHelperNew.ChangeChildAccountAddressSendSmsCode(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->","修改密码"+baseBean.getContent());
                    // Both branches show the server's content, so success and failure look the
                    // same to the user apart from the message text.
                    if (baseBean.getType() == 1) {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Errors are toasted with the application context, the same as the success
                    // path.
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            });
        }
    }




}
