/*
 * Shows the recommended-customers list under settings. onCreate binds the views, sets the title
 * and builds the list adapters, then starts the list request, and only after that asks for
 * external-storage write permission if it is not held. getNetData shows a loading dialog and
 * parses the reply as RecommendCustomersBean. When the reply's type is 1 and its data is
 * non-empty, each record becomes two CommentItem rows for RecommendCustomersAdapter; otherwise a
 * toast is shown. Permission results reach doNext, which reacts only to request code 70 and
 * explains how to enable the permission when it was denied.
 */
package yt.kpool.activity.setting.agent.recommendcustomers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

import yt.kpool.R;
import yt.kpool.adapter.RecommendCustomersAdapter;
import yt.kpool.bean.CommentItem;
import yt.kpool.bean.RecommendCustomersBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

/**
 * 设置 -- > 推荐客户
 */

public class RecommendCustomersAc extends AppCompatActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate from the view with id list, so it is null until
     * that call.
     */
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;

    /**
     * Wraps mDataAdapter so the LRecyclerView can carry header views; the RecyclerView holds this
     * wrapper, not the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private RecommendCustomersAdapter mDataAdapter;
    /**
     * Shown for the single list request and dismissed in both the success and the error callback.
     */
    private LoadingDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recomendcustomer);
        // Must run before initView, because initView uses mRecyclerView, which only the binding
        // assigns.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // getNetData uses dialog and mDataAdapter, both created in initView, so this call must
        // stay after it.
        getNetData();

        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 70 must match the value doNext tests, or the denial dialog is never shown.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            //没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 70);
            Log.i("-->", "读写权限申请");
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("推荐客户");
    }

    private void initView() {
        dialog = new LoadingDialog(this,0);
        mDataAdapter = new RecommendCustomersAdapter(this, mRecyclerView);
        mDataAdapter.setMode(1);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty RelativeLayout is added as a header, giving the list a blank row above the
        // data.
        mLRecyclerViewAdapter.addHeaderView(new RelativeLayout(this));
        // Pull-to-refresh is off, so the list is loaded once, from onCreate.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    /**
     * 请求网络数据
     */
    private void getNetData() {
        dialog.show();
        NetHelperNew.PromotesList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                // Parsed with the app's shared Gson instance; type 1 marks success, and any other
                // type shows the server's content text.
                RecommendCustomersBean recommendCustomersBean = MyGson.getInstance().fromJson(data,RecommendCustomersBean.class);
                if (recommendCustomersBean.getType() == 1){
                    if (recommendCustomersBean.getData().size() > 0 ){
                        ArrayList<CommentItem> items = new ArrayList<>();
                        // Each record adds two rows: proportion name with creation time, then code
                        // with proportion details. For example, 3 records give 6 items.
                        for (int i = 0; i < recommendCustomersBean.getData().size() ; i++) {
                            items.add(new CommentItem(recommendCustomersBean.getData().get(i).getProportionName(),
                                    recommendCustomersBean.getData().get(i).getCreatedTime()));
                            items.add(new CommentItem(recommendCustomersBean.getData().get(i).getCode(),
                                    recommendCustomersBean.getData().get(i).getProportionsDetails()));
                        }

                        // Items go to the inner adapter, but the change is announced on the
                        // wrapper that the RecyclerView actually holds.
                        mDataAdapter.setItems(items);
                        mLRecyclerViewAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.showToast(RecommendCustomersAc.this,"没有可查询数据");
                    }


                } else {
                    ToastUtil.showToast(RecommendCustomersAc.this,recommendCustomersBean.getContent());
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Dismissing here as well as in onSuccess keeps the dialog from staying up after a
                // failed request.
                dialog.dismiss();
                ToastUtil.showToast(RecommendCustomersAc.this,msg);
            }
        });
    }

    //权限回置
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to doNext, which ignores every request code except 70.
        doNext(requestCode,grantResults);    //具体业务
    }

    /**
     * 权限
     * @param requestCode
     * @param grantResults
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 70) {
            // An empty grantResults array, as when the request is interrupted, counts as neither
            // granted nor denied, so nothing is shown.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission Denied
                new AlertDialog.Builder(this)
                        .setTitle("权限申请")
                        .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限中启动读写权限，以正常使用保存图片功能")
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }
}
