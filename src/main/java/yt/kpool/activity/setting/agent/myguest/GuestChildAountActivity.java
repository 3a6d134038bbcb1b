/*
 * Lists one guest's sub-accounts for one currency and lets a tap log in as the tapped sub-account.
 * The static start method packs the guest user id, currency id and currency code into the Intent,
 * and the three getters read them back on each call. In onCreate, view binding runs first, then
 * initTitle creates the loading dialog, then initlist wires the adapter to the shared list, and
 * only then does getdata request rows, because both later steps rely on those objects. Fetched
 * rows are appended to the shared list that the adapter also holds. A row click hands that row's
 * id to fastLogin, which on success saves the login fields in the "keylogin" preferences and
 * restarts MainActivity in a fresh task.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.MainActivity;
import yt.kpool.R;
import yt.kpool.adapter.GuestChildAountListviewAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.GuestChildAountBean;
import yt.kpool.bean.KeyLoginBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

/**
 * 说明：客户的子账户列表
 */
public class GuestChildAountActivity extends AppCompatActivity {
    /**
     * Shared by both network calls and created in initTitle, so initTitle must run before getdata
     * or any row click; each success and error path dismisses it.
     */
    private LoadingDialog loadingDialog;
    private GuestChildAountListviewAdapter guestChildAountListviewAdapter;
    /**
     * The same list object is handed to the adapter, so rows appear only after addAll followed by
     * notifyDataSetChanged; the click handler indexes into this list too.
     */
    private List<GuestChildAountBean.DataBean> list;

    /**
     * The extra keys must match the getters exactly, including the "Currencycode" spelling; a
     * getter returns null when its extra is absent.
     */
    public static void start(Activity activity, String userId, String currencyId, String currencyCode) {
        Intent intent = new Intent(activity, GuestChildAountActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtra("CurrencyId", currencyId);
        intent.putExtra("Currencycode", currencyCode);
        activity.startActivity(intent);
    }

    public String getGuestUserId() {
        return getIntent().getStringExtra("UserId");
    }

    public String getCurrencyId() {
        return getIntent().getStringExtra("CurrencyId");
    }

    public String getCurrencycode() {
        return getIntent().getStringExtra("Currencycode");
    }

    @BindView(R.id.lv_select)
    ListView lv_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_child_aount);
        // Must precede initlist, since lv_select stays null until the binding assigns it.
        ButterKnife.bind(this);
        initTitle();
        initlist();
        getdata();
    }

    private void initTitle() {
        new TitleControl(this).setTitle("子账户列表");
        loadingDialog = new LoadingDialog(this, 0);

    }


    private void initlist() {
        list = new ArrayList<>();
        guestChildAountListviewAdapter = new GuestChildAountListviewAdapter(this, list);
        // The adapter receives the currency code given at launch as the unit for balances.
        guestChildAountListviewAdapter.setBlanceunit(getCurrencycode());
        lv_select.setAdapter(guestChildAountListviewAdapter);
        lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a position past the end of the list, so a click on a row with no
                // data does nothing.
                if (list.size() > i)
                    fastLogin(list.get(i).getChildAccountId() + "");
            }
        });
    }

    /**
     * 快速登录
     */
    private void fastLogin(String childAccountId) {
        // When the check fails, no dialog is shown and no request is sent.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.ChildAccountIDLogin(childAccountId, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "快速查看返回结果：" + data);

                    KeyLoginBean keyLoginBean = MyGson.getInstance().fromJson(data, KeyLoginBean.class);
                    // A type of 1 counts as success; any other value shows the server's content
                    // text as a toast.
                    if (keyLoginBean.getType() == 1) {
                        // The sub-account's user name and id and its child account id and name are
                        // written before MainActivity starts, so they are in place when it
                        // launches with "From" set to "GC".
                        SPUtil spUtil = new SPUtil(BaseApplication.context, "keylogin");
                        spUtil.putString("name", keyLoginBean.getData().getLoginModel().getUserName());
                        spUtil.putString("id", keyLoginBean.getData().getLoginModel().getUserID() + "");
                        spUtil.putString("ChildAccountId", keyLoginBean.getData().getChildAccount().getChildAccountId() + "");
                        spUtil.putString("ChildAccountName", keyLoginBean.getData().getChildAccount().getChildAccountName());

                        Intent intent = new Intent(GuestChildAountActivity.this, MainActivity.class);
                        intent.putExtra("From", "GC");
                        // NEW_TASK together with CLEAR_TASK drops the existing task, so Back
                        // cannot return to this list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    } else {
                        ToastUtil.showToast(getApplicationContext(), keyLoginBean.getContent());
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
     * Appends to the list instead of replacing it, so a second call would add every row again;
     * onCreate calls it once.
     */
    private void getdata() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.ChildAccountForUserID(getCurrencyId(), getGuestUserId(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "客户子账户列表：" + data);

                    GuestChildAountBean guestChildAountBean = MyGson.getInstance().fromJson(data, GuestChildAountBean.class);
                    if (guestChildAountBean.getType() == 1) {
                        // An empty result leaves the list empty and shows a toast, while a type
                        // other than 1 shows an ErrorDialog instead.
                        if (guestChildAountBean.getData().size() > 0) {
                            list.addAll(guestChildAountBean.getData());
                            guestChildAountListviewAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(GuestChildAountActivity.this, "没有可查询数据");
                        }
                    } else {
                        new ErrorDialog(GuestChildAountActivity.this, guestChildAountBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(GuestChildAountActivity.this, msg);
                }
            });
        }
    }


}
