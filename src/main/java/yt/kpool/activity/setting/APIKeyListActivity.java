/*
 * Lists the API keys of one child account, identified by the ID and name passed as extras.
 * onCreate binds the ListView, builds the adapter over a shared list, then requests the keys. The
 * network callback appends to that same list and notifies the adapter, so the list instance must
 * stay the same object. The title bar's right button opens CreateOnlyReadActivity for the same
 * account, and a result code of 26 clears and reloads the list.
 */
package yt.kpool.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.ApiKeyListviewAdapter;
import yt.kpool.bean.ApiKeyBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

public class APIKeyListActivity extends AppCompatActivity {

    @BindView(R.id.lv_select)
    ListView lv_select;

    private LoadingDialog loadingDialog;
    private List<ApiKeyBean.DataBean> list;
    private ApiKeyListviewAdapter apiKeyListviewAdapter;

    public static void start(Activity activity, String childAccountID, String childAccountName) {
        Intent intent = new Intent(activity, APIKeyListActivity.class);
        intent.putExtra("ChildAccountID", childAccountID);
        intent.putExtra("ChildAccountName", childAccountName);
        activity.startActivity(intent);
    }

    /**
     * Both getters read the launching Intent on every call, so they return null if the activity
     * was started without these extras.
     */
    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }

    public String getChildAccountName() {
        return getIntent().getStringExtra("ChildAccountName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_read_list);
        ButterKnife.bind(this);
        initTitle();
        // The adapter must exist before getdata, because the success callback adds to list and
        // notifies apiKeyListviewAdapter.
        initlist();
        getdata();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("只读页面链接");
        titleControl.setRightText("添加", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                CreateOnlyReadActivity.start(APIKeyListActivity.this, getChildAccountID(), getChildAccountName());
            }
        });

        // Built here so getdata can show it, which is why initTitle has to run before getdata.
        loadingDialog = new LoadingDialog(this, 0);
    }

    private void initlist() {
        list = new ArrayList<>();
        apiKeyListviewAdapter = new ApiKeyListviewAdapter(this, list, getChildAccountID(), getChildAccountName());
        lv_select.setAdapter(apiKeyListviewAdapter);
    }

    private void getdata() {
        // When the connectivity check fails, no request is made and the dialog never appears.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.ChildAccountAPIKeyList(getChildAccountID(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "获取APIKey列表数据：" + data);
                    ApiKeyBean apiKeyBean = MyGson.getInstance().
                            fromJson(data, ApiKeyBean.class);

                    // Type 1 marks success; any other type shows the server's content message in
                    // an ErrorDialog. An empty key list only shows a toast and leaves the list as
                    // it was.
                    if (apiKeyBean.getType() == 1) {
                        if (apiKeyBean.getData().size() > 0) {
                            // Items are appended, not replaced, so the list must be cleared first
                            // to avoid duplicates, as onActivityResult does.
                            list.addAll(apiKeyBean.getData());
                            apiKeyListviewAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(APIKeyListActivity.this, "没有可查询数据");
                        }

                    } else {
                        new ErrorDialog(APIKeyListActivity.this, apiKeyBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(APIKeyListActivity.this, msg);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 26) {
            // Clearing before getdata keeps the reload from appending a second copy of every key.
            list.clear();
            apiKeyListviewAdapter.notifyDataSetChanged();
            getdata();
        }
    }
}
