/*
 * Shows and sets a child account's settlement address for one currency at a time. onCreate loads
 * the currency list, selects the first currency and fills the currency header, then findData asks
 * the server for that currency's address and shows either the address view or the add form.
 * currencyId and currencycode hold the selected currency; they are set by the list load or the
 * popup and read by the query, the add request and the revise screen launch. Choosing a currency,
 * adding an address and a result code of 11 each run findData again.
 */
package yt.kpool.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.BaseBean;
import yt.kpool.bean.CurrencyList;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TimeCountUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.StopPayDialog;
import yt.kpool.view.dialog.SuccessDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

/**
 * 类的描述：子帐户的账单设置详情
 */
public class PaySetDetailAc extends AppCompatActivity {

    /**
     * Filled once in init from the ChildAccountName extra.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;//子帐户
    @BindView(R.id.tv_address)
    TextView tv_address;//地址
    /**
     * findData shows this form when the server returns an empty address and shows ly_set
     * otherwise, so exactly one of the two is visible after each successful query.
     */
    @BindView(R.id.ly_noset)
    LinearLayout ly_noset;
    @BindView(R.id.ly_set)
    LinearLayout ly_set;
    /**
     * Both inputs are read trimmed, first by addCheck and then again by addAddress when the
     * request is built.
     */
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;//币种图标
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;//币种选择
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;//币种名称
    @BindView(R.id.tv_cointype)
    TextView tv_cointype;//xx地址
    @BindView(R.id.tv_addresstype)
    TextView tv_addresstype;//xx地址
    /**
     * Tapping this label calls sendSMS, and timeCountUtil runs its countdown on it.
     */
    @BindView(R.id.tv_verificationcode)
    TextView tv_verificationcode;//发送验证码

    /**
     * Counts down 60000 ms in 1000 ms steps on tv_verificationcode. sendSMS starts it before the
     * SMS request is sent.
     */
    private TimeCountUtil timeCountUtil;


    /**
     * Shared by the list load, the query and the add request; each reply or error dismisses it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Positions in this list match the index the currency popup passes back, so selectHouseLayout
     * can look entries up by that index.
     */
    private List<CurrencyList.DataBean> currencyListData;

    /**
     * Stays empty, and currencyId stays 0, when the server returns an empty currency list.
     * findData then sends "0" as the currency.
     */
    private String currencycode = "";
    private CurrencyPopupWindow currencyPopupWindow;
    private int currencyId;//币种id

    /**
     * The two extras written here are read back on demand by getChildAccountID and
     * getChildAccountName.
     */
    public static void start(Activity activity, String childAccountID, String childAccountName) {
        Intent intent = new Intent(activity, PaySetDetailAc.class);
        intent.putExtra("ChildAccountID", childAccountID);
        intent.putExtra("ChildAccountName", childAccountName);
        activity.startActivity(intent);
    }

    public String getChildAccountID() {
        return getIntent().getStringExtra("ChildAccountID");
    }

    public String getChildAccountName() {
        return getIntent().getStringExtra("ChildAccountName");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysetdetail);
        ButterKnife.bind(this);
        // init must run before any network call because the callbacks use loadingDialog and the
        // bound views.
        init();

        if (NetWorkUtil.checkNet(this)) {
            getCurrencyData();
        } else {
            ToastUtil.showToast(this, this.getResources().getString(R.string.internet_error));
        }
    }

    private void init() {

        timeCountUtil = new TimeCountUtil(this, 60000, 1000, tv_verificationcode, getResources().getColor(R.color.system_color));
        loadingDialog = new LoadingDialog(this, 0);

        tv_name.setText(getChildAccountName());

    }

    /**
     * 获取币种列表
     */
    private void getCurrencyData() {
        // A new list is created for each load, so entries from an earlier load never pile up.
        currencyListData = new ArrayList<>();
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    // Type 1 is treated as success. Any other type ends the loading state and
                    // shows the server's content in an ErrorDialog.
                    if (currencyList.getType() == 1) {
                        currencyListData.addAll(currencyList.getData());
                        // The popup is built only here. Until this runs currencyPopupWindow is
                        // null, and a tap on ll_currency does nothing.
                        initCurrencyPopupWindow();
                        if (currencyList.getData().size() > 0) {
                            // The first currency becomes the default selection. For a code like
                            // BTC the labels read "添加BTC地址" and "BTC地址".
                            currencycode = currencyList.getData().get(0).getCode();
                            currencyId = currencyList.getData().get(0).getId();
                            GlideUtil.loadImage(PaySetDetailAc.this, "http://203.0.113.10:8011" + currencyListData.get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                            tv_currrncyname.setText(currencyListData.get(0).getCode());
                            tv_cointype.setText("添加" + currencycode + "地址");
                            tv_addresstype.setText(currencycode + "地址");
                        }
                        // Passing false leaves the dialog that is already showing in place.
                        // findData's reply dismisses it, so one dialog spans both requests.
                        findData(false);
                    } else {
                        loadingDialog.dismiss();
                        new ErrorDialog(PaySetDetailAc.this, currencyList.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(PaySetDetailAc.this, msg);
                }
            });
        }

    }


    /**
     * 查询
     */
    private void findData(boolean isLoading) {
        if (NetWorkUtil.check(this)) {
            if (isLoading) {
                loadingDialog.show();
            }
            // Both ids are sent as strings; for example, currencyId 3 becomes "3".
            NetHelperNew.ChildAccountAddress(currencyId + "", getChildAccountID() + "", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "查询子帐户结算地址：" + data);
                    loadingDialog.dismiss();
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    if (baseBean.getType() == 1) {
                        if ("".equals(baseBean.getData())) {
                            ly_noset.setVisibility(View.VISIBLE);
                            ly_set.setVisibility(View.GONE);
                        } else {
                            ly_set.setVisibility(View.VISIBLE);
                            ly_noset.setVisibility(View.GONE);
                            tv_address.setText(baseBean.getData());
                        }
                    } else {
                        // A non-success type keeps the current form and only shows the server
                        // message.
                        ToastUtil.showToast(PaySetDetailAc.this, baseBean.getContent());
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(PaySetDetailAc.this, msg);
                }
            });
        }
    }


    /**
     * 币种选择弹框
     */
    private void initCurrencyPopupWindow() {
        // On a pick the state, icon and labels are updated first, and then the address is queried
        // for the new currency with the dialog shown.
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int i) {
                currencyId = currencyListData.get(i).getId();
                currencycode = currencyListData.get(i).getCode();
                GlideUtil.loadImage(PaySetDetailAc.this, "http://203.0.113.10:8011" + currencyListData.get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode());
                tv_cointype.setText("添加" + currencycode + "地址");
                tv_addresstype.setText(currencycode + "地址");
                findData(true);
            }
        });
    }

    @OnClick({R.id.ll_finish, R.id.fr_stop, R.id.fr_update, R.id.ll_currency, R.id.tv_verificationcode, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_currency:
                if (currencyPopupWindow != null) {
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                }
                break;
            case R.id.ll_finish:
                finish();
                break;
            case R.id.fr_stop:
                StopPayDialog stopPayDialog = new StopPayDialog(this, R.style.dialog, "暂停支付");
                stopPayDialog.show();
                break;
            case R.id.fr_update:
                // Passes the selected currency and the address currently shown in tv_address, so
                // the revise screen starts from what the user sees.
                ReviseAddressAc.start(this, getChildAccountID(), "" + currencyId, currencycode, tv_address.getText().toString().trim());
                break;
            case R.id.tv_verificationcode:
                sendSMS();
                break;
            case R.id.btn_add:
                // The add request is sent only when both fields pass addCheck.
                if (addCheck()) {
                    addAddress();
                }
                break;
        }
    }

    /**
     * 添加地址判空
     */
    private boolean addCheck() {
        // The address is checked before the code, so only the first missing field is reported.
        // Whitespace-only input trims to "" and counts as empty.
        if ("".equals(edit_address.getText().toString().trim())) {
            ToastUtil.showToast(this, "请填写钱包地址");
            return false;
        } else if ("".equals(edit_code.getText().toString().trim())) {
            ToastUtil.showToast(this, "请填写短信验证码");
            return false;
        } else {
            return true;
        }

    }

    /**
     * On success a SuccessDialog is shown, and its listener re-queries so the view switches from
     * the add form to the saved address.
     */
    private void addAddress() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // Uses the currency selected at send time, so a currency change between typing and
            // tapping add applies to the new currency.
            NetHelperNew.ChangeChildAccountAddress(currencyId + "", getChildAccountID() + "", edit_address.getText().toString().trim(),
                    edit_code.getText().toString().trim(), new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Log.i("-->", "添加地址：" + data);
                            loadingDialog.dismiss();
                            BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                            if (baseBean.getType() == 1) {
                                new SuccessDialog(PaySetDetailAc.this, "地址添加成功", new SuccessDialog.OnSuccessListener() {
                                    @Override
                                    public void getResult() {
                                        findData(true);
                                    }
                                }).show();
                            } else {
                                ToastUtil.showToast(PaySetDetailAc.this, baseBean.getContent());
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            loadingDialog.dismiss();
                            ToastUtil.showToast(PaySetDetailAc.this, msg);
                        }
                    });
        }
    }

    /**
     * 发送验证码
     */
    private void sendSMS() {
        // The countdown starts before the request is sent, so it keeps running even if the request
        // fails. Both result types toast the server content.
        if (NetWorkUtil.check(this)) {
            timeCountUtil.start();
            NetHelperNew.ChangeChildAccountAddressSendSmsCode(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                    Log.i("-->", "修改密码" + baseBean.getContent());
                    if (baseBean.getType() == 1) {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            });

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Any result of 11 re-queries the
        // address with the dialog shown, and other codes are ignored.
        switch (resultCode) {
            case 11:
                findData(true);
                break;
        }

    }


}
