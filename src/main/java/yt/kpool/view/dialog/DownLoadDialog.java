/*
 * Shows a progress dialog that starts downloading an APK from url as soon as it is created and
 * updates a percentage bar as bytes arrive. On completion it closes itself and launches the system
 * installer for the file. InstallUtils does the download and drives the callbacks. installApk uses
 * a FileProvider content URI on Android 7.0 and later and a plain file URI before that.
 * checkIsAndroidO is a separate entry point that makes the download wait for the Android 8.0
 * install-unknown-apps permission.
 */
package yt.kpool.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;

import java.io.File;

import yt.kpool.R;
import yt.kpool.util.DisplayUtil;
import yt.kpool.view.FlikerProgressBar;

public class DownLoadDialog extends Dialog {
    /**
     * An Activity is needed because ActivityCompat.requestPermissions in checkIsAndroidO takes
     * one.
     */
    private Activity context;
    private FlikerProgressBar number_progress_bar;
    private String content;
    private String url;
    private static final String TAG = "InstallUtils";
    /**
     * File name given to InstallUtils for the downloaded package.
     */
    public static final String APK_NAME = "update";



    public DownLoadDialog(Activity context, int themeResId, String content, String url) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.url = url;
        // Only outside touches are blocked; the back key can still cancel, since setCancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_down, null);
        // Width is half the screen width in pixels plus 150, e.g. a 1080 px screen gives 690;
        // height wraps the content.
        setContentView(view,new ViewGroup.LayoutParams(DisplayUtil.getWidthPixels(context) / 2 + 150, ViewGroup.LayoutParams.WRAP_CONTENT));
        number_progress_bar = view.findViewById(R.id.number_progress_bar);
        // The download starts whenever onCreate runs, with no user action.
        downloadApk();
    }

    //下载安装包
    private void downloadApk(){
        new InstallUtils(context, url, APK_NAME, new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onComplete(String path) {
                dismiss();
                Log.i(TAG, "InstallUtils---onComplete:" + path);
                File apkFile = new File(path);
                //启动安装
                installApk(context, apkFile);
            }

            @Override
            public void onLoading(long total, long current) {
                Log.i(TAG, "InstallUtils----onLoading:-----"+"total:"+total+",current:"+current);
                // Multiplying before dividing keeps precision in long arithmetic, e.g. 5,000,000
                // of 20,000,000 bytes gives 25.
                number_progress_bar.setProgress((int) (current * 100 / total));
            }
            @Override
            public void onFail(Exception e) {
                dismiss();
                Toast.makeText(context,"下载失败,请从新下载",Toast.LENGTH_SHORT).show();
                Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
            }
        }).downloadAPK();
    }

    public void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                downloadApk();
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 30);
            }
        } else {
            downloadApk();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void installApk(Context mContext, File file) {
        // 安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority, package name plus ".fileProvider", must match a provider declared in
            // the manifest or getUriForFile throws.
            Uri data = FileProvider.getUriForFile(mContext, context.getPackageName()+".fileProvider", file);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
