/*
 * Shows a two-tab screen for the item named by the "ID" extra, with the "Name" extra as its title.
 * onCreate sets the title and creates the loading dialog, then requests MinerModelDetails if a
 * network is available. On success, the parsed bean goes to both fragments, its exchange rate is
 * stored in the static BaseApplication.Exchange, and a pager adapter is attached whose tabs come
 * from the titles list. init must run before getNetData, because getNetData shows the dialog that
 * init creates.
 */
package yt.kpool.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.MinerModelDetailsBean;
import yt.kpool.fragment.HomeSecondAFg;
import yt.kpool.fragment.HomeSecondBFg;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class HomeSecondAc extends AppCompatActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<MinerModelDetailsBean.DataBean.CoinListBean> listData = new ArrayList<>();
    private MinerModelDetailsBean minerModelDetailsBean;
    private LoadingDialog dialog;

    /**
     * ID becomes the code sent to MinerModelDetails. Name is used both as the title and as an
     * argument to the second fragment.
     */
    public static void start(Context context, String id, String name) {
        Intent intent = new Intent(context, HomeSecondAc.class);
        intent.putExtra("ID", id);
        intent.putExtra("Name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesecond);
        ButterKnife.bind(this);
        initTitle();
        init();
        if (NetWorkUtil.checkNet(this)) {
            getNetData(getIntent().getStringExtra("ID"));
        } else {
            // Without a network no request is made, so the tabs and pager stay empty.
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    private void initTitle() {
        TitleControl t = new TitleControl(this);
        t.setTitle(getIntent().getStringExtra("Name"));
    }

    private void init() {
        dialog = new LoadingDialog(this, 0);
    }

    private void getNetData(String CurrencyCode) {
        dialog.show();
        NetHelperNew.MinerModelDetails(CurrencyCode, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // A screen closed or rotated while loading builds no fragments.
                if (isDestroyed()) {
                    return;
                }
                minerModelDetailsBean = MyGson.getInstance().fromJson(data, MinerModelDetailsBean.class);
                // This static field is overwritten by each successful load and can be read by code
                // outside this screen.
                BaseApplication.Exchange=minerModelDetailsBean.getData().getExchange();
                List<Fragment> list = new ArrayList<>();
                // The two fragments share one parsed bean rather than separate copies.
                list.add(new HomeSecondAFg(minerModelDetailsBean));
                list.add(new HomeSecondBFg(minerModelDetailsBean, getIntent().getStringExtra("Name")));
                List<String> titles = new ArrayList<>();
                titles.add("挖矿收益");
                titles.add("矿机信息");
                // The TabLayout is linked before the pager has an adapter. Its adapter-change
                // listener fills the tabs from getPageTitle once setAdapter runs.
                tablayout.setupWithViewPager(viewpager);
                viewpager.setAdapter(new MyAdapter(getSupportFragmentManager(), list, titles));
                // This is skipped after the early return, but onDestroy has already dismissed the
                // dialog in that case.
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(HomeSecondAc.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is never null here, because init always runs in onCreate.
        dialog.dismiss();
    }

    /**
     * Pairs fragments with titles by index. getCount follows fragments, so titles must have at
     * least as many entries as fragments.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        List<String> list;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list) {
            super(fm);
            this.fragments = fragments;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
