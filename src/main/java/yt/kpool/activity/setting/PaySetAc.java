/*
 * Shows the logged-in user's child accounts in a vertical list for payment settings. onCreate
 * binds the view, builds the loading dialog, attaches an adapter to an empty list and then fetches
 * the accounts if the network is up. The adapter is given the same list instance that getData
 * later fills, so results reach the screen by changing that list in place and calling
 * notifyDataSetChanged.
 */
package yt.kpool.activity.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.PaySetAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.ChildAccountBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class PaySetAc extends AppCompatActivity {

    @BindView(R.id.main_recycler)
    RecyclerView mRecyclerView;

    private PaySetAdapter paySetAdapter;
    /**
     * Shared with paySetAdapter. Replacing the reference instead of clearing and refilling it
     * would leave the adapter showing the old list.
     */
    private List<ChildAccountBean.DataBean> list;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payset);
        ButterKnife.bind(this);
        // Must precede getData, which shows loadingDialog created in initTitle.
        initTitle();

        init();

        if (NetWorkUtil.checkNet(this)) {
            getData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    private void init() {
        list = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        paySetAdapter = new PaySetAdapter(this, list);
        mRecyclerView.setAdapter(paySetAdapter);
    }

    private void getData() {
        if (NetWorkUtil.check(this)) {
            // The stored user id defaults to "0" when absent, and in that case no request is made
            // and no message is shown.
            String id = new SPUtil(BaseApplication.context, "fileName").getString("id", "0");
            if (!"0".equals(id)) {
                loadingDialog.show();
                NetHelperNew.GetChildAccount(id, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        Log.i("-->", "子账户列表：" + data);
                        ChildAccountBean childAccountBean = MyGson.getInstance().fromJson(data, ChildAccountBean.class);
                        if (childAccountBean.getType() == 1) {
                            // An empty result keeps whatever rows are already shown and only
                            // toasts. A type other than 1 changes nothing and shows no message.
                            if (childAccountBean.getData().size() > 0) {
                                list.clear();
                                list.addAll(childAccountBean.getData());
                                paySetAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast(PaySetAc.this, "没有数据");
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

    }


    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("付款设置");
        loadingDialog = new LoadingDialog(this, 0);
    }


}
