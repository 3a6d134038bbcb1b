/*
 * Lets the user sign in to a read-only view of a child account by typing or scanning a link, and
 * lists the accounts used before. A typed link, a scanned QR code or a tapped list row is reduced
 * to its key (the text after the first "="), and fastLogin sends that key to the server. On
 * success the full link is saved to the LitePal table once per account name, the account is
 * written to the "keylogin" preferences, and the activity finishes with result code 66. The list
 * is rebuilt on every resume and highlights the row whose name matches the stored
 * ChildAccountName.
 */
package yt.kpool.activity.personal;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

import yt.kpool.R;
import yt.kpool.adapter.FastLookListAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.FastLookAccountBean;
import yt.kpool.bean.KeyLoginBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class FastLookActivity extends AppCompatActivity {

    @BindView(R.id.edit_content)
    EditText edit_content;
    /**
     * Created in initTitle, so it exists before any click can reach fastLogin.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Set by initDb and not read anywhere else in this class.
     */
    private SQLiteDatabase db;
    /**
     * Backing list shared with the adapter; getdata refills it in place so the adapter keeps the
     * same reference.
     */
    private List<FastLookAccountBean> fastLookAccountBeans;
    private FastLookListAdapter fastLookListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_look);
        ButterKnife.bind(this);
        initTitle();
        initDb();
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //快速登录
                pendingLink = edit_content.getText().toString().trim();
                if ("".equals(edit_content.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入链接");
                } else {
                    // Only the first "=" counts: "abc?key=XYZ" gives index 7, length 11 > 8, so
                    // the key sent is "XYZ".
                    int index = edit_content.getText().toString().trim().indexOf("=");
                    if (index == -1) {
                        fastLogin(edit_content.getText().toString().trim());
                    } else {
                        // Input that ends in "=", such as "a=", has nothing after it and is
                        // dropped without any message.
                        if (edit_content.getText().toString().trim().length() > index + 1) {
                            fastLogin(edit_content.getText().toString().trim().substring(index + 1));
                        }
                    }
                }

                break;
        }
    }

    /**
     * 快速登录
     */

    private void fastLogin(String key) {
        // With no network nothing happens here and the loading dialog is never shown.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.KeyLogin(key, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "快速查看返回结果：" + data);
                    KeyLoginBean baseBean = MyGson.getInstance().fromJson(data, KeyLoginBean.class);
                    if (baseBean.getType() == 1) {
                        // Rows are matched by account name, not by link, so a second link for the
                        // same account is not saved again.
                        List<FastLookAccountBean> savedRows = DataSupport.where("name=?", baseBean.getData().getChildAccount().getChildAccountName()).find(FastLookAccountBean.class);
                        if (savedRows.size() == 0) {
                            // Stores pendingLink, which the caller set before this request, rather
                            // than the stripped key.
                            insertDb(pendingLink, baseBean.getData().getChildAccount().getChildAccountName(), baseBean.getData().getChildAccount().getChildAccountRemark());
                        }
                        // Later screens read these values; getdata uses ChildAccountName to mark
                        // the active row.
                        SPUtil spUtil = new SPUtil(BaseApplication.context, "keylogin");
                        spUtil.putString("name", baseBean.getData().getLoginModel().getUserName());
                        spUtil.putString("id", baseBean.getData().getLoginModel().getUserID() + "");
                        spUtil.putString("ChildAccountId", baseBean.getData().getChildAccount().getChildAccountId() + "");
                        spUtil.putString("ChildAccountName", baseBean.getData().getChildAccount().getChildAccountName());
                        // Result code 66 tells the caller a new account is now active; the
                        // original intent is returned unchanged.
                        setResult(66, getIntent());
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

    private String pendingLink = "";

    /**
     * Every saved row gets accountId 1; save() inserts a new row through LitePal.
     */
    private void insertDb(String link, String name, String remark) {
        FastLookAccountBean account = new FastLookAccountBean();
        account.setAccountId(1);
        account.setLink(link);
        account.setName(name);
        account.setRemark(remark);
        account.save();
    }

    private void initDb() {
        // Getting the LitePal database first makes sure its tables exist before getdata queries
        // them.
        db = Connector.getDatabase();
        fastLookAccountBeans = new ArrayList<>();
        fastLookListAdapter = new FastLookListAdapter(this, fastLookAccountBeans);
        listview.setAdapter(fastLookListAdapter);
        getdata();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the row that is already active does nothing, so the current account is
                // not signed in again.
                if (position != fastLookListAdapter.getSelectPos()) {
                    // Set before fastLogin for the same reason as in onClick: the success callback
                    // saves this link.
                    pendingLink = fastLookAccountBeans.get(position).getLink();
                    String link = fastLookAccountBeans.get(position).getLink();
                    // Parses a stored link the same way as typed input: strip up to the first "=",
                    // skip links ending in "=".
                    if ("".equals(link)) {
                        ToastUtil.showToast(FastLookActivity.this, "请输入链接");
                    } else {
                        int index = link.indexOf("=");
                        if (index == -1) {
                            fastLogin(link);
                        } else {
                            if (link.length() > index + 1) {
                                fastLogin(link.substring(index + 1));
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so rows deleted in the detail screen or added by a login show
        // up.
        getdata();
    }

    private void getdata() {
        // Clearing and notifying first keeps the adapter from showing stale rows while the query
        // runs.
        fastLookAccountBeans.clear();
        fastLookListAdapter.notifyDataSetChanged();
        // Newest rows come first because of "id desc"; only the four named columns are loaded.
        fastLookAccountBeans.addAll(DataSupport.select("remark", "accountId", "name", "link").order("id desc").find(FastLookAccountBean.class));
        String name = new SPUtil(this, "keylogin").getString("ChildAccountName", "");
        int index = -1;
        // The loop does not break, so if two rows share the name the last match, the oldest row,
        // is selected.
        for (int i = 0; i < fastLookAccountBeans.size(); i++) {
            if (name.equals(fastLookAccountBeans.get(i).getName())) {
                index = i;
            }
        }
        // With no match the position stays -1, so no row is marked.
        fastLookListAdapter.setSelectPos(index);
        fastLookListAdapter.notifyDataSetChanged();
    }


    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("快速查看");
        // The scan icon asks for camera permission first; request code 66 is checked in
        // onRequestPermissionsResult.
        titleControl.setRightImg(R.mipmap.saoyisao, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                //判断相机申请权限
                if (ContextCompat.checkSelfPermission(
                        FastLookActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FastLookActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 66);
                    Log.i("-->", "照像权限申请");
                } else {
                    toZxing();
                }

            }
        });
        loadingDialog = new LoadingDialog(this, 0);
    }

    private void toZxing() {
        Intent intent = new Intent(FastLookActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Turns off the scanner's bottom bar, beep, vibration, album picker and flashlight button.
        config.setShowbottomLayout(false);
        config.setPlayBeep(false);
        config.setShake(false);
        config.setShowAlbum(false);
        config.setShowFlashLight(false);
        intent.putExtra("zxingConfig", config);
        // Request code 11 is matched in onActivityResult.
        startActivityForResult(intent, 11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers empty results and is ignored.
        if (requestCode == 66 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toZxing();
            } else {
                // When the user denies the permission, explain it and offer a button that opens
                // this app's system settings page.
                new AlertDialog.Builder(FastLookActivity.this)
                        .setTitle("权限申请")
                        .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限中启动拍照权限，以正常使用此功能")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // A scan only fills the text box; the user still has to tap search to sign in.
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    Log.i("-->", "二维码内容：" + content);
                    // Concatenating with "" turns a null extra into the text "null" instead of
                    // throwing.
                    edit_content.setText("" + content);
                }
            }
        }
    }
}
