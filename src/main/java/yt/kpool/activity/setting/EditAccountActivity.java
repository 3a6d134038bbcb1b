/*
 * Edits a mining sub-account. The title shows the sub-account name and has a save button, and the
 * text field starts with the remark passed in through the intent. Saving sends the id and the
 * trimmed remark with NetHelperNew.UpdateChildAccounRemark and reports the outcome in a dialog.
 * Tapping the read-only row opens APIKeyListActivity for the same sub-account. The id, name and
 * remark all come from intent extras written by start.
 */
package yt.kpool.activity.setting;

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
import yt.kpool.bean.ChildAccountAPIKeyBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

public class EditAccountActivity extends AppCompatActivity {

    @BindView(R.id.edit_remark)
    EditText edit_remark;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Started with startActivity rather than for a result, so the caller gets no result code back
     * when this screen closes.
     */
    public static void start(Activity activity, String childAccountId, String childAccountName, String childAccountRemark) {
        Intent intent = new Intent(activity, EditAccountActivity.class);
        intent.putExtra("ChildAccountId", childAccountId);
        intent.putExtra("ChildAccountName", childAccountName);
        intent.putExtra("ChildAccountRemark", childAccountRemark);
        activity.startActivity(intent);
    }

    public String getChildAccountId() {
        return getIntent().getStringExtra("ChildAccountId");
    }

    public String getChildAccountName() {
        return getIntent().getStringExtra("ChildAccountName");
    }

    public String getChildAccountRemark() {
        return getIntent().getStringExtra("ChildAccountRemark");
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        // The title comes from the ChildAccountName extra, so start must supply it for the title
        // to show a name.
        titleControl.setTitle(getChildAccountName());
        titleControl.setRightText("保存", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                //点击保存按钮，修改备注 接口
                editAcount();
            }
        });
        // The loading dialog is created before the save button can be used, since editAcount calls
        // show on it.
        loadingDialog = new LoadingDialog(this, 0);
        //获得备注
        edit_remark.setText(getChildAccountRemark());
    }

    @OnClick({R.id.ll_onlyread})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_onlyread:
                // The sub-account id and name are passed on so the key list screen works on the
                // same sub-account.
                APIKeyListActivity.start(this, getChildAccountId(), getChildAccountName());
                break;
        }

    }

    /**
     * 进入只读页面
     */
    private void getdata() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.ChildAccountAPIKey(getChildAccountId(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "查询APIKey：" + data);
                    ChildAccountAPIKeyBean apiKeyBean = MyGson.getInstance().fromJson(data, ChildAccountAPIKeyBean.class);
                    if (apiKeyBean.getType() == 1) {
                        ChildAccountAPIKeyBean.DataBean dataBean = apiKeyBean.getData();
                        if ("".equals(dataBean.getAPIKey())) {
                            //如果APIKey为空值，进去创建只读页面
                            CreateOnlyReadActivity.start(EditAccountActivity.this, getChildAccountId(), getChildAccountName());
                        } else {
                            //如果APIKey不为空，进去OnlyReadActivity
                            OnlyReadActivity.start(EditAccountActivity.this, getChildAccountId(), dataBean.getRemark(), dataBean.getCreateTime(),dataBean.getAPIKey(), dataBean.getUrl(), getChildAccountName(), "");
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            });
        }
    }

    /**
     * 修改备注
     */
    private void editAcount() {
        // When the network check fails, nothing happens and no message is shown.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // The remark is not checked for emptiness, so an empty string, or one made only of
            // spaces, is sent as an empty remark.
            NetHelperNew.UpdateChildAccounRemark(getChildAccountId(), edit_remark.getText().toString().trim(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "修改备注子账户：" + data);
                    loadingDialog.dismiss();
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    // Both outcomes use ErrorDialog, with either the fixed success text or the
                    // server's content. The screen stays open either way.
                    if (baseBean.getType() == 1) {
                        new ErrorDialog(EditAccountActivity.this, "修改成功").show();
                    } else {
                        new ErrorDialog(EditAccountActivity.this,baseBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // An error shows a toast, unlike a server-side failure, which shows a dialog.
                    loadingDialog.dismiss();
                    ToastUtil.showToast(EditAccountActivity.this,msg);
                }
            });
        }

    }
}
