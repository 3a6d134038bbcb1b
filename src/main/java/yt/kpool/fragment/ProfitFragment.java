package yt.kpool.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yt.kpool.R;
import yt.kpool.adapter.ProfitAdapter;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.ProfitBean;
import yt.kpool.interfac.Observer;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;
import yt.kpool.view.pop.CurrencyPopupWindow;

/**
 * Pager page 3: the profit records of one child account for one currency. A row opens
 * ProfitDetailAc. Account and currency changes arrive through Observer, and the host posts "456"
 * each time this tab is shown.
 */
public class ProfitFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable, Observer {

    @BindView(R.id.recyleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.iv_curreney)
    ImageView iv_curreney;
    @BindView(R.id.tv_currrncyname)
    TextView tv_currrncyname;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    private OnSelectPersonListener onSelectPersonListener;
    private LoadingDialog loadingDialog;
    private List<ProfitBean.DataBean> dataBeanList;
    private ProfitAdapter profitAdapter;
    private List<CurrencyList.DataBean> currencyListData = new ArrayList<>();
    private CurrencyPopupWindow currencyPopupWindow;
    private int currencyId;
    private int childaccountId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_profit, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(getActivity(), 0);
        dataBeanList = new ArrayList<>();
        profitAdapter = new ProfitAdapter(getActivity(), dataBeanList);
        // The adapter upper-cases the unit while binding, so it must never be null.
        profitAdapter.setDw("");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(profitAdapter);
        currencyId = onSelectPersonListener.getCurrencyId();
        childaccountId = onSelectPersonListener.childAccountId();
        if (onSelectPersonListener.getIsFastLogin()) {
            iv_account.setImageResource(R.mipmap.daohang2);
            tv_person.setText(onSelectPersonListener.childAccountName() + " （只读页面）");
        } else {
            iv_account.setImageResource(R.mipmap.daohang);
            tv_person.setText(onSelectPersonListener.childAccountName());
        }
        getCurrrencyData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnSelectPersonListener)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        onSelectPersonListener = (OnSelectPersonListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onSelectPersonListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getCurrrencyData() {
        if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    if (currencyList.getType() == 1) {
                        currencyListData.clear();
                        currencyListData.addAll(currencyList.getData());
                        initCurrencyPopupWindow();
                        if (currencyListData.size() > 0) {
                            // A currencyId of 0 means the host has none yet: the first currency
                            // becomes current and the host is told.
                            if (currencyId == 0) {
                                currencyId = currencyListData.get(0).getId();
                                showCurrency();
                                onSelectPersonListener.selectCurrency(currencyId);
                            } else {
                                showCurrency();
                            }
                            refreshClear();
                        }
                    } else {
                        new ErrorDialog(getActivity(), currencyList.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);
                }
            });
        }
    }

    private void initCurrencyPopupWindow() {
        currencyPopupWindow = new CurrencyPopupWindow(currencyListData, getActivity(), new CurrencyPopupWindow.OnSeleCurrencyLayoutListener() {
            @Override
            public void selectHouseLayout(int i) {
                // The host notifies every tab, this one included, through updateCurrency.
                onSelectPersonListener.selectCurrency(currencyListData.get(i).getId());
            }
        });
    }

    /**
     * Header icon and code of currencyId, which is also the unit of the amounts. An id missing
     * from the list leaves both as they were.
     */
    private void showCurrency() {
        for (int i = 0; i < currencyListData.size(); i++) {
            if (currencyListData.get(i).getId() == currencyId) {
                GlideUtil.loadImage(getActivity(), "http://203.0.113.10:8011" + currencyListData.get(i).getIcon(), iv_curreney, R.mipmap.failimage, R.mipmap.failimage);
                tv_currrncyname.setText(currencyListData.get(i).getCode().toUpperCase());
                profitAdapter.setDw(currencyListData.get(i).getCode());
            }
        }
    }

    /**
     * Empties the list, then loads the records of childaccountId. With no child account (0) nothing
     * is requested.
     */
    private void refreshClear() {
        dataBeanList.clear();
        profitAdapter.notifyDataSetChanged();
        if (childaccountId == 0) {
            empty.setVisibility(View.VISIBLE);
        } else if (NetWorkUtil.check(getActivity())) {
            loadingDialog.show();
            NetHelperNew.ProfitList("" + currencyId, "" + childaccountId, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "收益列表：" + data);
                    ProfitBean profitBean = MyGson.getInstance().fromJson(data, ProfitBean.class);
                    if (profitBean.getType() == 1) {
                        dataBeanList.clear();
                        dataBeanList.addAll(profitBean.getData());
                        profitAdapter.notifyDataSetChanged();
                        empty.setVisibility(dataBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        new ErrorDialog(getActivity(), profitBean.getContent()).show();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getActivity(), msg);
                }
            });
        }
    }

    @OnClick({R.id.ll_menu, R.id.ll_currency})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu:
                onSelectPersonListener.selectPersonLayout(2, childaccountId);
                break;
            case R.id.ll_currency:
                if (currencyPopupWindow != null)
                    currencyPopupWindow.showAsDropDown(ll_currency, 0, 0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(String str) {
        // MainActivity posts "456" each time this tab is shown; other strings are for other pages.
        if (str.equals("456")) {
            refreshClear();
        }
    }

    @Override
    public void updatePerson(int type, String name, int id) {
        childaccountId = id;
        if (type == 3) {
            iv_account.setImageResource(R.mipmap.daohang2);
            tv_person.setText(name + " （只读页面）");
        } else {
            iv_account.setImageResource(R.mipmap.daohang);
            tv_person.setText(name);
        }
        refreshClear();
    }

    @Override
    public void updateCurrency(int type, String name, int id) {
        currencyId = id;
        showCurrency();
        refreshClear();
    }

    @Override
    public void fragmentRefresh(int index) {

    }
}
