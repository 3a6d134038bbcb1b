/*
 * Shows how to add a miner for one currency. start() puts the currency id and code into the launch
 * intent, and the getters read them back. onCreate sets the title, gives two adapters their empty
 * lists, then requests data. A successful response appends the text entries and the miner setup
 * entries to those lists and sets the bottom text. The learn button opens a tutorial page for the
 * same currency code.
 */
package yt.kpool.activity.miner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.adapter.AddMinerBottomListAdapter;
import yt.kpool.adapter.AddMinerTopListAdapter;
import yt.kpool.bean.AddMinerRemarkBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;

public class AddMinerRemarkActivity extends AppCompatActivity {


    /**
     * Launch through this method so the extras exist; if they are missing, the getters return
     * null.
     */
    public static void start(Activity activity, String currencyId, String currencyCode) {
        Intent intent = new Intent(activity, AddMinerRemarkActivity.class);
        intent.putExtra("CurrencyId", currencyId);
        intent.putExtra("CurrencyCode", currencyCode);
        activity.startActivity(intent);
    }

    public String getCurrencyId() {
        return getIntent().getStringExtra("CurrencyId");
    }

    public String getCurrencyCode() {
        return getIntent().getStringExtra("CurrencyCode");
    }

    protected AddMinerTopListAdapter addMinerTopListAdapter;//上部分adapter
    protected AddMinerBottomListAdapter addMinerBottomListAdapter;//下部分adapter
    /**
     * Both lists are passed to their adapters by reference and later appended to in getData, so
     * initLisView must run before getData.
     */
    private List<AddMinerRemarkBean.DataBean.TextListBean> topList;
    private List<AddMinerRemarkBean.DataBean.MinerSetupBean> bottomList;
    @BindView(R.id.lv_TextList)
    ListView lv_TextList;
    @BindView(R.id.lv_MinerSetup)
    ListView lv_MinerSetup;
    @BindView(R.id.BottomText)
    TextView tv_BottomText;
    @BindView(R.id.cardview)
    CardView cardview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_miner_remark);
        ButterKnife.bind(this);
        initTitle();
        initLisView();
        getData();
    }


    private void getData() {
        // Without a network connection no request is made, and both lists stay empty with no
        // message.
        if (NetWorkUtil.check(this)) {
            NetHelperNew.AddMinerRemark(getCurrencyId(), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("-->", "添加矿工的方法：" + data);
                    AddMinerRemarkBean addMinerRemarkBean = MyGson.getInstance().fromJson(data, AddMinerRemarkBean.class);
                    if (addMinerRemarkBean.getType() == 1) {
                        // addAll appends rather than replaces, so a second successful load would
                        // repeat the rows.
                        topList.addAll(addMinerRemarkBean.getData().getTextList());//上面
                        addMinerTopListAdapter.notifyDataSetChanged();
                        // The setup card is hidden when there are no setup entries; nothing in
                        // this class shows it again.
                        if (addMinerRemarkBean.getData().getMinerSetup().size() == 0) {
                            cardview.setVisibility(View.GONE);
                        }
                        bottomList.addAll(addMinerRemarkBean.getData().getMinerSetup());//下面
                        addMinerBottomListAdapter.notifyDataSetChanged();
                        tv_BottomText.setText(addMinerRemarkBean.getData().getBottomText() + "");
                    } else {
                        // A non-1 type shows the server's content in an error dialog instead of
                        // filling the lists.
                        new ErrorDialog(AddMinerRemarkActivity.this, addMinerRemarkBean.getContent()).show();
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtil.showToast(AddMinerRemarkActivity.this, msg);
                }
            });
        }
    }

    private void initLisView() {
        // 数据源
        topList = new ArrayList<>();
        bottomList = new ArrayList<>();
        addMinerTopListAdapter = new AddMinerTopListAdapter(this,  topList);
        addMinerBottomListAdapter = new AddMinerBottomListAdapter(this,  bottomList);
        lv_TextList.setAdapter(addMinerTopListAdapter);
        lv_MinerSetup.setAdapter(addMinerBottomListAdapter);


    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        // The title is the currency code followed by a fixed suffix.
        titleControl.setTitle(getCurrencyCode() + "矿工添加方法");
    }


    @OnClick({R.id.btn_learn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a tutorial page whose URL ends in the currency code; the same code is used in
            // that page's title.
            case R.id.btn_learn:
                //教程
                ProfitWebAc.start(this, "http://www.mining.example/tutorial/" + getCurrencyCode(), getCurrencyCode() + "挖矿教程");

                break;
        }
    }
}
