/*
 * Lists guests for one chosen currency in a pull-to-refresh list. onCreate binds views, builds the
 * list and loading dialog, then fetches the currency list. On success the first currency becomes
 * the selection, the currency popup is built and page 1 of guests is requested. Picking another
 * currency, pulling down or tapping the empty view's refresh text all go through refreshClear,
 * which empties the list, resets the page counter and reloads page 1. currencyId, currencycode and
 * pagenum are shared state read by every guest request.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.MyGuestAdapter;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.MyGuestBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CurrencyPopupWindow;

public class MyGuestActivity extends AppCompatActivity {
  private MyGuestAdapter myGuestAdapter;
  private List<MyGuestBean.DataBean> dataBeanList;
  private List<CurrencyList.DataBean> currencyListData;
  /**
   * Id of the selected currency sent with each guest request; it stays 0 until the currency list
   * arrives.
   */
  private int currencyId;
  private CurrencyPopupWindow currencyPopupWindow;
  private LRecyclerViewAdapter lRecyclerViewAdapter;
  private String currencycode = "";
  /**
   * Next page to request; it starts at 1, goes up by one after each successful page and returns to
   * 1 in refreshClear.
   */
  private int pagenum = 1;
  @BindView(R.id.recyleview) LRecyclerView mRecyclerView;
  @BindView(R.id.ll_currency) LinearLayout ll_currency;
  @BindView(R.id.tv_currrncyname) TextView tv_currrncyname;
  @BindView(R.id.iv_curreney) ImageView iv_curreney;
  private LoadingDialog loadingDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_guest);
    ButterKnife.bind(this);
    initList();
    // initList runs first because it creates loadingDialog, which getCurrrencyData shows.
    if (NetWorkUtil.checkNet(this)) {
      getCurrrencyData();
    } else {
      ToastUtil.showToast(MyGuestActivity.this, getResources().getString(R.string.internet_error));
    }
  }

  /**
   * The popup exists only after the currency list has loaded, so tapping the currency row before
   * that does nothing.
   */
  @OnClick({ R.id.ll_currency, R.id.ll_finish }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_currency:
        if (currencyPopupWindow != null) {
          currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
        }
        break;
      case R.id.ll_finish:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * 获取币种列表
   */
  private void getCurrrencyData() {
    // A new list is made on each call, and the popup built later receives this same list instance.
    currencyListData = new ArrayList<>();
    if (NetWorkUtil.check(this)) {
      loadingDialog.show();
      NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
        @Override public void onSuccess(String data) {
          loadingDialog.dismiss();
          Log.i("-->", "币种列表：" + data);
          CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
          if (currencyList.getType() == 1) {
            currencyListData.addAll(currencyList.getData());
            initCurrencyPopupWindow();//币种选择弹窗初始化
            // With an empty currency list the selection keeps its initial values, yet the guest
            // request below is still made.
            if (currencyList.getData().size()>0) {
              currencycode = currencyList.getData().get(0).getCode();
              currencyId = currencyList.getData().get(0).getId();
              // The icon field is a path appended to the fixed server base to form the image
              // address.
              GlideUtil.loadImage(MyGuestActivity.this, "http://203.0.113.10:8011" + currencyListData.get(0).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
              tv_currrncyname.setText(currencyListData.get(0).getCode().toUpperCase());
            }
            // The first page loads without the loading dialog, which was already dismissed above.
            getData(pagenum, false);//获取数据
          } else {
            new ErrorDialog(MyGuestActivity.this, currencyList.getContent()).show();
          }
        }

        @Override public void onError(String msg) {
          super.onError(msg);
          loadingDialog.dismiss();
          ToastUtil.showToast(MyGuestActivity.this, msg);
        }
      });
    }
  }

  private void initCurrencyPopupWindow() {//初始化币种弹窗
    currencyPopupWindow = new CurrencyPopupWindow(currencyListData, this, new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
      // position indexes currencyListData, the same list the popup was built from, so the id,
      // code, icon and name stay in step; refreshClear then reloads page 1 for the new currency.
      @Override public void selectHouseLayout(int position) {
        currencyId = currencyListData.get(position).getId();
        currencycode = currencyListData.get(position).getCode();
        GlideUtil.loadImage(MyGuestActivity.this, "http://203.0.113.10:8011" + currencyListData.get(position).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
        tv_currrncyname.setText(currencyListData.get(position).getCode().toUpperCase());
        refreshClear();
      }
    });
  }

  /**
   * 我的客户
   */
  private void initList() {
    loadingDialog = new LoadingDialog(this, 0);
    dataBeanList = new ArrayList<>();
    myGuestAdapter = new MyGuestAdapter(this, dataBeanList);
    lRecyclerViewAdapter = new LRecyclerViewAdapter(myGuestAdapter);
    mRecyclerView.setEmptyView(findViewById(R.id.empty));
    findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        refreshClear();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(lRecyclerViewAdapter);
    mRecyclerView.setRefreshProgressStyle(22);
    mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, R.color.white);//设置下拉刷新Progress的样式和头部和底部的颜色
    mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
    DividerDecoration divider = new DividerDecoration.Builder(this).setHeight(R.dimen.d_1).setPadding(R.dimen.d_0).setColorResource(R.color.colorLine).build();
    mRecyclerView.addItemDecoration(divider);//设置分割线
    mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        refreshClear();
      }
    });
    mRecyclerView.setPullRefreshEnabled(true);//启用下拉刷新
    // The load-more listener below requests pagenum, the page after the last one loaded; the
    // library raises it only while load-more is enabled.
    mRecyclerView.setLoadMoreEnabled(false);
    mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        getData(pagenum, false);//获取数据
      }
    });
  }

  /**
   * 请求数据
   *
   * @param pageIndex 页数
   * @param isLoading 是否使用加载框
   */
  private void getData(int pageIndex, boolean isLoading) {
    if (NetWorkUtil.check(this)) {
      if (isLoading) {
        loadingDialog.show();
      }
      // Each page is requested by currency id and page number as text; for example, after two
      // successful pages the next request sends "3".
      NetHelperNew.GuestList(currencyId + "", pageIndex + "", new HttpUtils.HttpCallback() {
        @Override public void onSuccess(String data) {
          // isLoading is true only for calls from refreshClear, so the dialog appears only for
          // reloads started by the user.
          if (isLoading) {
            loadingDialog.dismiss();
          }
          MyGuestBean myGuestBean = MyGson.getInstance().fromJson(data, MyGuestBean.class);
          if (myGuestBean.getType() == 1) {
            // refreshComplete is called on every outcome, including no network, so the refresh
            // header always stops; 10 is passed as the page size.
            mRecyclerView.refreshComplete(10);//设置每页数据个数并刷新列表
            // New rows are appended, not replaced; refreshClear is the only place the list is
            // emptied.
            dataBeanList.addAll(myGuestBean.getData());
            myGuestAdapter.notifyDataSetChanged();
            // pagenum advances only on a type-1 response, so a failed page is requested again with
            // the same number next time.
            ++pagenum;
          } else {
            mRecyclerView.refreshComplete(10);
            new ErrorDialog(MyGuestActivity.this, myGuestBean.getContent()).show();
          }
        }

        @Override public void onError(String msg) {
          super.onError(msg);
          if (isLoading) {
            loadingDialog.dismiss();
          }
          mRecyclerView.refreshComplete(10);
          // Uses the application context for the toast.
          ToastUtil.showToast(MyGuestActivity.this.getApplicationContext(), msg);
        }
      });
    } else {
      mRecyclerView.refreshComplete(10);
    }
  }

  /**
   * 刷新清空list数据
   */
  private void refreshClear() {
    // Clearing and notifying before the request keeps the old currency's rows from showing while
    // the new page loads.
    dataBeanList.clear();
    myGuestAdapter.notifyDataSetChanged();
    pagenum = 1;
    getData(pagenum, true);
  }
}
