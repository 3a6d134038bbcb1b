/*
 * Shows the read-only page link for one child-account API key, using values handed over through
 * start() and read back from the launch intent. The link is drawn as a QR code with the app logo,
 * and the user can copy the link, edit the key's remark, regenerate the key or delete it. Each of
 * the three server calls shows the shared loading dialog, parses a bean and acts only when its
 * type is 1. Each call that acts sets result code 26 for the caller that launched with request
 * code 32. The link field is the one URL that the QR code, the copy button and the save popup all
 * use. onCreate also requests external write permission under request code 70 and explains in a
 * dialog if it is refused.
 */
package yt.kpool.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.yzq.zxinglibrary.encode.CodeCreator;

import yt.kpool.R;
import yt.kpool.bean.BaseBean;
import yt.kpool.bean.ChildAccountAPIKeyBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ContentDialog;
import yt.kpool.view.dialog.EditDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.SavePopupWindow;

public class OnlyReadActivity extends AppCompatActivity {

    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_apikey)
    TextView tv_apikey;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_amountname)
    TextView tv_amountname;
    private LoadingDialog loadingDialog;

    /**
     * Packs the seven values as string extras under fixed keys that the getters below read back,
     * so a key changed here must change there too (note the lowercase "accountName"). The activity
     * is started for a result with request code 32, and it reports 26 after a successful delete,
     * remark edit or regeneration.
     */
    public static void start(Activity activity, String childAccountID, String remark, String createTime, String apiKey,
                             String url, String accountName, String id) {
        Intent intent = new Intent(activity, OnlyReadActivity.class);
        intent.putExtra("ChildAccountID", childAccountID);
        intent.putExtra("Remark", remark);
        intent.putExtra("APIKey", apiKey);
        intent.putExtra("CreateTime", createTime);
        intent.putExtra("Url", url);
        intent.putExtra("accountName", accountName);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, 32);
    }

    /**
     * Each getter reads the launch intent on every call, so it returns the launch-time value (null
     * if the extra is absent) even after upData has replaced the text on screen.
     */
    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }

    public String getRemark() {
        return getIntent().getStringExtra("Remark");
    }

    public String getAPIKey() {
        return getIntent().getStringExtra("APIKey");
    }

    public String getCreateTime() {
        return getIntent().getStringExtra("CreateTime");
    }

    public String getUrl() {
        return getIntent().getStringExtra("Url");
    }

    public String getAccountName() {
        return getIntent().getStringExtra("accountName");
    }

    public String getID() {
        return getIntent().getStringExtra("ID");
    }

    /**
     * Starts empty and is set from the Url extra in initView before the first QR code is built.
     * upData replaces it, and getMipmap and the copy button both read it.
     */
    private String link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_read);
        ButterKnife.bind(this);
        // initTitle must run before any network call because it creates loadingDialog; initView
        // must follow bind because it writes into the bound views.
        initTitle();
        initView();

        // Only asks when the permission is not yet granted; the answer arrives in
        // onRequestPermissionsResult with the same code 70.
        int writePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 70);
            Log.i("-->", "读写权限申请");
        }
    }

    private void initView() {
        link = getUrl();
        tv_remark.setText(getRemark());
        tv_time.setText(getCreateTime());
        tv_apikey.setText(getAPIKey());
        tv_link.setText(getUrl());
        // A null account name is concatenated as the text "null".
        tv_amountname.setText("挖矿账户 " + getAccountName() + " 的只读页面链接");
        getMipmap();
    }

    /**
     * Does nothing, not even show the dialog, when NetWorkUtil.check fails. On type 1 it returns
     * the unchanged launch intent with result 26 and closes. Any other type only shows the
     * server's message and keeps the page open.
     */
    private void delete() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.DeleteChildAccountAPIKey(getID(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "删除APIKey：" + data);
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                        setResult(26, getIntent());
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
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
     * Sends the key's ID with the new remark. On success the page closes with result 26 instead of
     * updating tv_remark, so the caller shows the new remark once it refreshes.
     */
    private void editRemark(String remark) {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.UpdateChildAccounKeyRemark(getID(), remark, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "修改APIKey备注：" + data);
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                        setResult(26, getIntent());
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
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
     * Regenerates the key by child account ID, not key ID, and resends the launch-time remark from
     * getRemark. On type 1 it refreshes all four fields and the QR code and sets result 26, but
     * unlike delete and editRemark it keeps the page open.
     */
    private void upData() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.UpdateChildAccountAPIKey(getChildAccountID(), getRemark(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    // The response carries the new API key, so it is not written to the log
                    Log.i("-->", "生成APIKey");
                    ChildAccountAPIKeyBean apiKeyBean = MyGson.getInstance().fromJson(data, ChildAccountAPIKeyBean.class);
                    if (apiKeyBean.getType() == 1) {
                        ChildAccountAPIKeyBean.DataBean keyData = apiKeyBean.getData();
                        tv_remark.setText(keyData.getRemark());
                        tv_time.setText(keyData.getCreateTime());
                        tv_apikey.setText(keyData.getAPIKey());
                        tv_link.setText(keyData.getUrl());
                        // Must be assigned before getMipmap, which encodes the field rather than
                        // taking a parameter.
                        link = keyData.getUrl();
                        getMipmap();
                        setResult(26, getIntent());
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
     * Encodes link into a 400×400 QR bitmap with the logo embedded. Each call installs a new
     * long-press listener, so the save popup always gets the bitmap for the current link. If
     * encoding throws WriterException, the exception is only printed and the image and listener
     * from the previous call stay in place.
     */
    private void getMipmap() {
        try {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            final Bitmap bitmap = CodeCreator.createQRCode(link, 400, 400, logo);
            iv_code.setImageBitmap(bitmap);
            iv_code.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    SavePopupWindow savePopupWindow = new SavePopupWindow(OnlyReadActivity.this, bitmap);
                    savePopupWindow.showAtLocation(iv_code, Gravity.BOTTOM, 0, 20);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_update, R.id.iv_editremark, R.id.btn_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_editremark:
                // The dialog is prefilled with the launch-time remark, and the entered text goes
                // to editRemark.
                new EditDialog(this, "修改备注", getRemark(), "请输入备注", new EditDialog.OnSuccessListener() {

                    @Override
                    public void getResult(String remark) {
                        editRemark(remark);
                    }
                }).show();
                break;
            case R.id.btn_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field, so after a regeneration the new URL is copied rather than the
                // one on the intent.
                cmb.setText(link);
                ToastUtil.showToast(this, "链接已复制到剪贴板");
                break;
            case R.id.tv_update:
                upData();
                break;
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("只读页面链接");
        titleControl.setRightText("删除", new TitleControl.OnClickRight() {

            @Override
            public void onRight() {
                new ContentDialog(OnlyReadActivity.this, "确定要删除 " + getRemark() + " 吗?", "提示", new ContentDialog.OnSuccessListener() {

                    @Override
                    public void sure() {
                        delete();
                    }
                }).show();
            }
        });
        // Created here rather than in onCreate, which is why initTitle has to come first there.
        loadingDialog = new LoadingDialog(this, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 70 is handled. A refusal shows an information dialog whose single button
     * just closes it, and no second request is made.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 70) {
            // An interrupted permission request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle("权限申请")
                        .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限中启动读写权限，以正常使用保存图片功能")
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }
}
