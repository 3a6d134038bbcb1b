/*
 * Sets or changes the rebate wallet address for one currency. start serialises the wallet list
 * from BackWalletAc into a bundle, and onCreate fetches the coin list. Only once that list arrives
 * are the fields prefilled and the currency popup built. Picking a coin in the popup fills in the
 * address and remark already saved for that coin, or blanks them. Submit sends the address,
 * currencyId and remark; on success it posts "5510" on EventBus so BackWalletAc reloads, then
 * finishes. currencyId is the shared state that setData writes and setAddress reads.
 */
package yt.kpool.activity.setting.agent.backwallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yt.kpool.R;
import yt.kpool.bean.BackWalletBean;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.bean.SetWalletAddress;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CalculatorAcPop;

/**
 * @描述: 设置钱包地址
 */
public class SetWalletAc extends AppCompatActivity {
    @BindView(R.id.edit_purse)
    EditText edit_purse;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.image_down)
    ImageView image_down;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    private CalculatorAcPop calculatorAcPop;
    private LoadingDialog dialog;
    private List<PoolCoinBean.DataBean.CoinListBean> listData; //币种列表
    /**
     * Currency sent on submit; only setData writes it, and it stays 0 until a coin has been set.
     */
    private int currencyId;

    /**
     * The bean travels inside a nested bundle under "bd", so getBackWalletBean must read it back
     * with the same two keys.
     */
    public static void start(Context context, BackWalletBean backWalletBean) {

        Intent intent = new Intent(context, SetWalletAc.class);
        Bundle bd = new Bundle();
        bd.putSerializable("bean", backWalletBean);
        intent.putExtra("bd", bd);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setwallet);
        ButterKnife.bind(this);
        initTitle();
        getNetData();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {

        new TitleControl(this).setTitle("设置钱包");
        // The dialog is created here because getNetData, called right after, shows it at once.
        dialog = new LoadingDialog(this, 0);

    }


    /**
     * When saved wallets exist, the first one decides the initial coin and fields; when there are
     * none, getNetData falls back to the first coin.
     */
    private void createData() {
        if (getBackWalletBean() != null) {
            if (getBackWalletBean().getData().size() != 0) {
                showData(0, true);
            }
        }
    }

    private void showData(int position, boolean isFirst) {
        // First-load path: scans the coins for one whose ID equals the currency of the saved
        // wallet at position; if several match, the last one wins, and no match leaves the fields
        // untouched.
        if (isFirst) {
            for (int i = 0; i < listData.size(); i++) {
                if (getBackWalletBean().getData().get(position).getCurrencyID() == listData.get(i).getID()) {
                    setData(listData.get(i).getID(), listData.get(i).getCode().toUpperCase(), getBackWalletBean().getData().get(position).getRemark(), getBackWalletBean().getData().get(position).getAddress());
                }
            }
        } else {
            // Popup path: position indexes the coin list, and the loop searches the saved wallets
            // for that coin. Each non-matching wallet blanks the fields, while a match overwrites
            // them and returns. Example: with wallets for coins 3 and 5, picking coin 5 blanks on
            // the first pass, then fills and returns on the second.
            if (getBackWalletBean() != null && getBackWalletBean().getData().size() != 0) {
                for (int i = 0; i < getBackWalletBean().getData().size(); i++) {
                    if (getBackWalletBean().getData().get(i).getCurrencyID() == listData.get(position).getID()) {
                        setData(listData.get(position).getID(), listData.get(position).getCode().toUpperCase(), getBackWalletBean().getData().get(i).getRemark(), getBackWalletBean().getData().get(i).getAddress());
                        return;
                    } else {
                        setData(listData.get(position).getID(), listData.get(position).getCode().toUpperCase(), "", "");
                    }
                }
            } else {
                setData(listData.get(position).getID(), listData.get(position).getCode().toUpperCase(), "", "");
            }
        }
    }


    /**
     * The one place that keeps the chosen currency and the three visible fields in step.
     */
    private void setData(int currencyId, String coin, String remark, String address) {
        this.currencyId = currencyId;
        tv_coin.setText(coin);
        edit_remark.setText(remark);
        edit_purse.setText(address);
    }


    /**
     * 获取数据
     */
    private void getNetData() {
        dialog.show();
        NetHelperNew.PoolCoinList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                PoolCoinBean poolCoinBean = MyGson.getInstance().fromJson(data, PoolCoinBean.class);
                if (poolCoinBean.getType() != 1) {
                    Toast.makeText(SetWalletAc.this, poolCoinBean.getContent(), Toast.LENGTH_SHORT).show();
                } else {
                    // Coin list must be set before createData and the popup, since both read it.
                    listData = poolCoinBean.getData().getCoinList();
                    if (listData.size() > 0) {
                        createData();
                        // The popup exists only after a non-empty coin list has loaded; until then
                        // the drop-down click does nothing.
                        calculatorAcPop = new CalculatorAcPop(SetWalletAc.this, listData, new CalculatorAcPop.OnSelectItemListener() {
                            @Override
                            public void select(int position) {
                                showData(position, false);
                            }
                        });
                        // When there are no saved wallets, the first coin becomes the default with
                        // an empty remark and address.
                        if (getBackWalletBean() == null || getBackWalletBean().getData().size() == 0) {
                            setData(listData.get(0).getID(), listData.get(0).getCode().toUpperCase(), "", "");
                        }
                    }
                }
                // Dismissed after both branches, so a type other than 1 also closes the spinner.
                dialog.dismiss();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(SetWalletAc.this, msg);
            }
        });
    }


    @OnClick({R.id.btn_submit, R.id.image_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                setAddress();
                break;
            case R.id.image_down:
                // Still null if the coin list failed, came back empty, or has not arrived yet.
                if (calculatorAcPop != null) {
                    calculatorAcPop.showAsDropDown(image_down, 0, 0);
                }
                break;
        }
    }


    private String getRemark() {
        return edit_remark.getText().toString();
    }

    private String getAddress() {
        return edit_purse.getText().toString();
    }

    private BackWalletBean getBackWalletBean() {
        // Recomputed from the intent on every call instead of being cached.
        return (BackWalletBean) getIntent().getBundleExtra("bd").getSerializable("bean");
    }

    /**
     * 提交钱包地址
     */
    private void setAddress() {
        // Only an empty address is rejected; it is not trimmed, and the remark may be left empty.
        if (getAddress().isEmpty()) {
            ToastUtil.showToast(this, "请填写结算钱包地址");
        } else if (tv_coin.getText().toString().isEmpty()) {
            ToastUtil.showToast(this, "请选择币种");
        } else {
            dialog.show();
            NetHelperNew.SetReturnWalletAddress(getAddress(), currencyId + "", getRemark(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    dialog.dismiss();
                    SetWalletAddress setWalletAddress = MyGson.getInstance().fromJson(data, SetWalletAddress.class);
                    if (setWalletAddress.getType() == 1) {
                        // Posting before finish lets BackWalletAc reload its list; the toast below
                        // shows the server's message in both outcomes.
                        EventBus.getDefault().post("5510");
                        finish();
                    }
                    ToastUtil.showToast(SetWalletAc.this, setWalletAddress.getContent());


                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    dialog.dismiss();
                    ToastUtil.showToast(SetWalletAc.this, msg);


                }
            });
        }
    }

}
