/*
 * Creates a read-only page link for one mining sub-account. The caller opens it through start with
 * request code 25, passing the sub-account id and name as intent extras. The user must enter a
 * remark. The id and the trimmed remark are sent with NetHelperNew.AddChildAccountAPIKey, with a
 * loading dialog shown while the request runs. On a type 1 response the activity returns result
 * code 26 and finishes, so the caller can tell that a link was created.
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
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class CreateOnlyReadActivity extends AppCompatActivity {

    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private LoadingDialog loadingDialog;

    /**
     * The extra keys written here must match the ones read by getChildAccountID and
     * getAccountName. The caller should check requestCode 25 in its onActivityResult.
     */
    public static void start(Activity activity,String childAccountID,String accountName){
        Intent intent=new Intent(activity,CreateOnlyReadActivity.class);
        intent.putExtra("ChildAccountID",childAccountID);
        intent.putExtra("accountName",accountName);
        activity.startActivityForResult(intent,25);
    }

    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }

    public String getAccountName() {
        return getIntent().getStringExtra("accountName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_only_read);
        ButterKnife.bind(this);
        initTitle();
        // If the accountName extra is missing, getStringExtra returns null and the text shows
        // "null".
        tv_name.setText("挖矿账户 "+getAccountName()+" 的只读页面链接");
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("添加只读页面链接");
        // The loading dialog is created here, so initTitle must run before upData can be
        // triggered.
        loadingDialog=new LoadingDialog(this,0);
    }

    @OnClick({R.id.btn_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create:
                // A remark that is empty or only spaces stops the request with a toast. The same
                // trimmed text is what gets uploaded.
                if ("".equals(edit_remark.getText().toString().trim())) {
                    ToastUtil.showToast(this,"请填写备注");
                } else {
                    upData();
                }
                break;
        }
    }

    /**
     * 上传数据
     */
    private void upData(){
        if(NetWorkUtil.check(CreateOnlyReadActivity.this)){
            loadingDialog.show();
            NetHelperNew.AddChildAccountAPIKey(getChildAccountID(), edit_remark.getText().toString().trim(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    // The dialog is dismissed in both callbacks, so it never stays on screen after
                    // a response or an error.
                    loadingDialog.dismiss();
                    Log.i("-->","生成APIKey："+data);
                    BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                    if(baseBean.getType()==1){
                        ToastUtil.showToast(getApplicationContext(),baseBean.getContent());
                        // Result code 26 together with the original intent tells the caller that
                        // creation succeeded. On any other type the screen stays open so the user
                        // can retry.
                        setResult(26,getIntent());
                        finish();
                    }else{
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

}
