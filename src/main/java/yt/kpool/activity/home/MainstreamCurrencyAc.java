/*
 * Shows a list of pool coins fetched from the network in a RecyclerView, with a fixed title and a
 * loading dialog. onCreate binds views, sets the title, builds the dialog and adapter, and then
 * requests data only if the network check passes, otherwise it shows a toast. On success the
 * adapter gets the coin list, the exchange value and a display kind read from saved preferences.
 */
package yt.kpool.activity.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.PoolCoinAdapter;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class MainstreamCurrencyAc extends AppCompatActivity {

  @BindView(R.id.main_recycler)
  RecyclerView mRecyclerView;

  /**
   * Created in init and shown for the whole request; both callbacks dismiss it.
   */
  private LoadingDialog dialog;
  private PoolCoinAdapter poolCoinAdapter;
  /**
   * Stays null until the first successful response, so the adapter starts with a null list.
   */
  private List<PoolCoinBean.DataBean.CoinListBean> listData;
  /**
   * Preference store opened with the name "fileName"; it supplies the "moneykind" value used after
   * loading.
   */
  private SPUtil spUtil;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mainstream);
    // Must follow setContentView, because binding looks up main_recycler in the content view just
    // set.
    ButterKnife.bind(this);
    initTitle();
    // Has to run before getNetData, which uses the dialog and adapter created here.
    init();
    //判断有网是获取网络数据
    if (NetWorkUtil.checkNet(this)) {
      getNetData();
    } else {
      ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
    }
  }

  private void init() {
    // Created lazily so a second init call keeps the same preference object.
    if (spUtil == null) spUtil = new SPUtil(this, "fileName");
    dialog = new LoadingDialog(this, 0);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    poolCoinAdapter = new PoolCoinAdapter(this, listData);
    mRecyclerView.setAdapter(poolCoinAdapter);
  }

  private void initTitle() {
    new TitleControl(this).setTitle("主流币");
  }

  private void getNetData() {
    // Shown before the request starts; each outcome of the callback closes it.
    dialog.show();
    NetHelperNew.PoolCoinList(new HttpUtils.HttpCallback() {
      //成功回调
      @Override public void onSuccess(String result) {
        PoolCoinBean poolCoinBean = MyGson.getInstance().fromJson(result, PoolCoinBean.class);
        // Only type 1 counts as success; any other value shows the server's content text and
        // leaves the list as it was.
        if (poolCoinBean.getType() != 1) {
          Toast.makeText(MainstreamCurrencyAc.this, poolCoinBean.getContent(), Toast.LENGTH_SHORT).show();
        } else {
          // The new list replaces the adapter data and the field, so later reads see the latest
          // response.
          listData = poolCoinBean.getData().getCoinList();
          poolCoinAdapter.setNewData(listData);
          poolCoinAdapter.setExchange(poolCoinBean.getData().getExchange());
          // A stored moneykind of 1 or 2 is passed to the adapter with 0.0; the default 0 or any
          // other value leaves the adapter's kind untouched.
          if (spUtil.getInt("moneykind", 0) == 1) {
            poolCoinAdapter.setKind(1, 0.0);
          } else if (spUtil.getInt("moneykind", 0) == 2) {
            poolCoinAdapter.setKind(2, 0.0);
          }
          poolCoinAdapter.notifyDataSetChanged();
        }
        // Dismissed after both branches, so a non-success type also clears the loading state.
        dialog.dismiss();
      }

      //失败回调
      @Override public void onError(String msg) {
        // The parent's handling runs first, then the dialog closes and the error text is shown as
        // a toast.
        super.onError(msg);
        dialog.dismiss();
        ToastUtil.showToast(MainstreamCurrencyAc.this, msg);
      }
    });
  }
}
