/*
 * Lists the user's mining child accounts and leads to adding or editing them. On every onResume
 * the list is cleared, then fetched with the user id stored in SPUtil, so returning from
 * AddAcountActivity or EditAccountActivity shows fresh data without using result codes. Tapping a
 * row opens EditAccountActivity with that row's id, name and remark. The title bar's plus icon
 * opens AddAcountActivity with request code 21.
 */
package yt.kpool.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.AccountListviewAdapter;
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

public class AccountListActivity extends AppCompatActivity {

    @BindView(R.id.listview)
    ListView listview;
    public AccountListviewAdapter accountListviewAdapter;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<ChildAccountBean.DataBean> personData;
    private Intent mainIntent;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);
        initTitle();
        initListview();
        mainIntent = getIntent();
        // Set up front so the caller receives result code 5 with its own launch Intent, however
        // this screen is closed.
        setResult(5, mainIntent);
    }

    private void getData() {
        if (NetWorkUtil.check(this)) {
            SPUtil spUtil = new SPUtil(BaseApplication.context, "fileName");
            // "0" is the default when no id is stored, and it means no request is sent, which
            // leaves the list empty after onResume cleared it.
            String id = spUtil.getString("id", "0");
            if (!"0".equals(id)) {
                loadingDialog.show();

                NetHelperNew.GetChildAccount(id, new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        Log.i("-->", "子账户列表：" + data);
                        ChildAccountBean childAccountBean = MyGson.getInstance().
                                fromJson(data, ChildAccountBean.class);

                        if (childAccountBean.getType() == 1) {
                            if (childAccountBean.getData().size() > 0) {
                                // Clearing again inside the callback means overlapping fetches
                                // replace the rows rather than append to them.
                                personData.clear();
                                personData.addAll(childAccountBean.getData());
                                accountListviewAdapter.notifyDataSetChanged();
                            } else {
                                // An empty reply leaves the list empty, and a type other than 1 is
                                // ignored without any message.
                                ToastUtil.showToast(AccountListActivity.this, "没有数据");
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

    private void initListview() {

        personData = new ArrayList<>();
        accountListviewAdapter = new AccountListviewAdapter(this, personData);
        listview.setAdapter(accountListviewAdapter);
        accountListviewAdapter.notifyDataSetChanged();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ChildAccountBean.DataBean bean = personData.get(position);

                EditAccountActivity.start(AccountListActivity.this, bean.getChildAccountId() + "", bean.getChildAccountName(), bean.getChildAccountRemark());
            }
        });

    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("挖矿账户");
        titleControl.setRightImg(R.mipmap.jiahao, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                // AddAcountActivity answers with result 20 on success, but nothing here inspects
                // that result.
                startActivityForResult(new Intent(AccountListActivity.this, AddAcountActivity.class), 21);
            }
        });
        loadingDialog = new LoadingDialog(this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        personData.clear();//防止为空的页面出现原来的子账户信息
        accountListviewAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to super; the refresh after AddAcountActivity returns happens in onResume
        // instead.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
