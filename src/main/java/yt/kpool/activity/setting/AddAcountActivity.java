/*
 * Collects a name and an optional remark for a new mining child account and submits them. The
 * submit click checks that the trimmed name is not empty, then addChildAccount sends both values.
 * A reply of type 1 shows a SuccessDialog whose confirmation sets result 20 and closes the screen.
 * Other types show the server message in an ErrorDialog and leave the form open.
 */
package yt.kpool.activity.setting;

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
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.SuccessDialog;

public class AddAcountActivity extends AppCompatActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    /**
     * The remark field is bound to the view with id tv_remark.
     */
    @BindView(R.id.tv_remark)
    EditText edit_remark;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_acount);
        ButterKnife.bind(this);
        initTitle();

    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("添加挖矿账户");

        loadingDialog = new LoadingDialog(this, 0);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Whitespace-only names count as empty: "  " trims to "" and stops here with a
                // toast before any request is sent.
                if ("".equals(edit_name.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入挖矿账户名称");
                    return;
                }

                // The remark is trimmed too and may be empty.
                addChildAccount(edit_name.getText().toString().trim(),
                        edit_remark.getText().toString().trim());

                break;
        }
    }

    private void addChildAccount(String name, String remark) {
        // When the connectivity check fails, no request is sent and no dialog is shown; the form
        // keeps what was typed.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.AddChildAccount(name, remark, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "添加子账户：" + data);
                    loadingDialog.dismiss();
                    BaseBean baseBean = MyGson.getInstance().
                            fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        new SuccessDialog(AddAcountActivity.this, baseBean.getContent(), new SuccessDialog.OnSuccessListener() {
                            @Override
                            public void getResult() {
                                // Returns the launching Intent with code 20 only after the user
                                // confirms the dialog, so the caller sees the result only then.
                                setResult(20, getIntent());
                                finish();
                            }
                        }).show();

                    } else {
                        new ErrorDialog(AddAcountActivity.this, baseBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // A network failure dismisses the dialog and shows the message in a toast; the
                    // inputs are kept for another try.
                    loadingDialog.dismiss();
                    ToastUtil.showToast(AddAcountActivity.this, msg);
                }
            });
        }
    }
}
