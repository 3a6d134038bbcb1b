/*
 * Shows the installed version name and, when the version button is pressed, asks the server for
 * the newest version and compares codes. getVersionInfo parses the reply into a VersionBean and
 * hands its code, URL and notes to getIsUpdate. getIsUpdate then either opens an UpdateDialog or
 * says the app is current.
 */
package yt.kpool.activity.setting;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.bean.VersionBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.OtherUitl;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.UpdateDialog;

public class AboutUsActivity extends AppCompatActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        initTitle();

    }

    @OnClick({R.id.btn_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_version:
                getVersionInfo();
                break;
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("关于我们");
        // getVerName returns an empty string on failure, so the label then shows only the suffix.
        tv_version.setText(getVerName(this) + "版本");

        loadingDialog = new LoadingDialog(this, 0);
    }

    private void getVersionInfo() {
        // A failed request runs only the superclass onError, and a reply whose type is not 1 is
        // ignored, so neither case gives the user any feedback.
        NetHelperNew.GetVersionInfo(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                Log.i("-->", "版本更新：" + data);
                VersionBean versionBean = MyGson.getInstance().
                        fromJson(data, VersionBean.class);
                if (versionBean.getType() == 1) {
                    getIsUpdate(versionBean.getData().getVersionCode(), versionBean.getData().getUpdateUrl(), versionBean.getData().getUpdateInfo());
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);


            }
        });
    }

    //判断是否更新
    private void getIsUpdate(String versionCode, String updateurl, String versioninfo) {
        // An empty code does nothing. Both codes are compared as ints: a server "12" against an
        // installed "11" opens the dialog, while "11" against "11" shows the already-latest toast.
        // A code that is not an integer makes Integer.valueOf throw NumberFormatException.
        if (versionCode.length() > 0) {
            if (Integer.valueOf(versionCode) > Integer.valueOf(OtherUitl.getVersionCode(this))) {
                UpdateDialog updateDialog = new UpdateDialog(this, R.style.dialog, versioninfo, updateurl);
                updateDialog.show();
            } else {
                ToastUtil.showToast(this, "当前已经是最新版本");
            }
        }
    }

    //获得VersionName
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // Looks up the fixed package name rather than getPackageName(), and keeps "" when that
            // package is not found.
            verName = context.getPackageManager().getPackageInfo(
                    "yt.kpool", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return verName;
    }
}
