/*
 * Shows the agent's rebate wallet list and reloads it when another screen reports a change.
 * initView sets up the adapter and registers with EventBus; onCreate then loads the list from the
 * server. handleData reloads it when the string "5510" arrives, which SetWalletAc posts after
 * saving. The add button hands the last loaded response to SetWalletAc so it can prefill saved
 * addresses, and onDestroy unregisters from the bus.
 */
package yt.kpool.activity.setting.agent.backwallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yt.kpool.R;
import yt.kpool.adapter.BackWalletAdapter;
import yt.kpool.bean.BackWalletBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

/**
 * @描述: 返点钱包
 */
public class BackWalletAc extends AppCompatActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * Given empty to the adapter at construction; later rows are handed over through setListData
     * instead of through this list.
     */
    private List<BackWalletBean.DataBean> list;
    private BackWalletAdapter backWalletAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Last parsed response; it stays null until the first load returns, and SetWalletAc receives
     * whatever is held here when add is tapped, null included.
     */
    private BackWalletBean backWalletBean;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_backwallet);
        ButterKnife.bind(this);
        initView();
        getNetData();
    }

    private void initView() {
        dialog = new LoadingDialog(this, 0);
        list = new ArrayList<>();
        // Paired with the unregister in onDestroy; registering requires the @Subscribe method
        // below.
        EventBus.getDefault().register(this);
        backWalletAdapter = new BackWalletAdapter(this, list);
        // The list view takes the wrapping adapter, while data changes are notified on the inner
        // BackWalletAdapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(backWalletAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh and load-more are off: the whole list is fetched at start and again only
        // when the event arrives.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.d_13)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * Runs on the main thread because it may show the dialog and start a request; any other String
     * posted on the default bus is ignored.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void handleData(String message) {
        Log.d("xxxx", message + "");
        if (message.equals("5510")) {
            getNetData();
        }
    }

    @OnClick({R.id.title_left, R.id.title_center, R.id.ly_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
            case R.id.title_center:
                finish();
                break;
            case R.id.ly_add:
                SetWalletAc.start(this, backWalletBean);
                break;
        }
    }

    private void getNetData() {
        dialog.show();
        NetHelperNew.ReturnWalletList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                backWalletBean = MyGson.getInstance().fromJson(data, BackWalletBean.class);
                if (backWalletBean.getType() == 1) {
                    // An empty data list leaves the rows already shown in place and only shows a
                    // toast.
                    if (backWalletBean.getData().size() > 0) {
                        backWalletAdapter.setListData(backWalletBean.getData());
                        backWalletAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(BackWalletAc.this, "没有可查询数据");
                    }

                } else {
                    // A type other than 1 shows the server's content text instead of changing the
                    // list.
                    ToastUtil.showToast(BackWalletAc.this, backWalletBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                // The dialog is dismissed on the error path too, so it never stays open after a
                // failed request.
                ToastUtil.showToast(BackWalletAc.this, msg);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
