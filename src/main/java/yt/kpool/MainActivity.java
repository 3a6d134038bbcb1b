/*
 * Hosts a five-page lazy pager with a bottom tab bar and a left drawer that lists child accounts.
 * It holds the chosen currency id and the child account name, id and type, which pages read back
 * through the OnSelectPersonListener methods. Two login states guide navigation: quick-channel,
 * read from the keylogin preferences, keeps the drawer locked, while normal login is read from the
 * fileName preferences, where a missing or "0" id sends pages 1 to 3 to LoginActivity instead. A
 * normal login first fetches the currency list; its first entry becomes currencyid and starts the
 * child-account request that fills the drawer. Drawer picks and currency changes go out through
 * wechatServer.setInfomation, and pages built on their first visit are registered with
 * wechatServer.
 */
package yt.kpool;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.adapter.PersonSelectListviewAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.ChildAccountBean;
import yt.kpool.bean.CurrencyList;
import yt.kpool.bean.VersionBean;
import yt.kpool.fragment.HomePageFragment;
import yt.kpool.fragment.MinerFragment;
import yt.kpool.fragment.OrePoolFragment;
import yt.kpool.fragment.ProfitFragment;
import yt.kpool.fragment.SetFragment;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.interfac.WechatServer;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.OtherUitl;
import yt.kpool.util.SPUtil;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.dialog.UpdateDialog;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;
import yt.kpool.view.lazyviewpager.LazyViewPager;

public class MainActivity extends AppCompatActivity implements OnSelectPersonListener {

    /**
     * Maps pager positions 0 to 4 to the home, pool, miner, profit and settings fragments, the
     * same order used by onClick and setBottomLabState; a new fragment is built on each getItem
     * call, and any other position yields null.
     */
    private static class CustomLazyFragmentPagerAdapter extends LazyFragmentPagerAdapter {

        private CustomLazyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(ViewGroup container, int position) {
            return position == 0 ? new HomePageFragment() : position == 1 ? new OrePoolFragment() : position == 2 ? new MinerFragment() : position == 3 ? new ProfitFragment() : position == 4 ? new SetFragment() : null;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @BindView(R.id.viewpager)
    LazyViewPager viewpager;
    @BindView(R.id.iv_homepage)
    ImageView iv_homepage;
    @BindView(R.id.iv_orePool)
    ImageView iv_orePool;
    @BindView(R.id.iv_miner)
    ImageView iv_miner;
    @BindView(R.id.iv_profit)
    ImageView iv_profit;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.lv_person)
    ListView lv_person;
    @BindView(R.id.tv_homepage)
    TextView tv_homepage;
    @BindView(R.id.tv_orePool)
    TextView tv_orePool;
    @BindView(R.id.tv_miner)
    TextView tv_miner;
    @BindView(R.id.tv_profit)
    TextView tv_profit;
    @BindView(R.id.tv_set)
    TextView tv_set;
    /**
     * Created in initview; in this class the first setInfomation argument is 0 for account changes
     * and 1 for the currency change in selectCurrency.
     */
    private WechatServer wechatServer;
    private CustomLazyFragmentPagerAdapter customLazyFragmentPagerAdapter;
    /**
     * Backing list handed to personSelectListviewAdapter in initPersonList; it is only cleared and
     * refilled in place after that, never reassigned.
     */
    private List<ChildAccountBean.DataBean> personData;
    public PersonSelectListviewAdapter personSelectListviewAdapter;
    /**
     * Stays 0 until getCurrrencyData succeeds or selectCurrency is called; getChildAccount sends
     * it as a string and the drawer matches it against currencyAllList to find the balance unit.
     */
    private int currencyid;
    private SPUtil spUtil;
    private String childAccount;
    /**
     * 0 means no account is current: getChildAccount auto-picks the first entry only while it is
     * 0, and the logout paths reset it to 0.
     */
    private int childAccountid;
    /**
     * Set to 1 when the TOTALID row is picked or the first entry is auto-picked, and 0 when a
     * regular row is clicked; getchildAccountType hands it to the pages.
     */
    private int childAccountType = 0; //侧拉栏类型
    /**
     * Account id that marks the drawer's summary row; a click on a row with this id is handled
     * apart from real accounts.
     */
    public static final int TOTALID = 0;
    /**
     * Set in onCreate and on result 66 when keylogin holds a token, and cleared only by
     * selectPersonLayout type 5.
     */
    public boolean IsFastLogin = false;//是否是快速通道登陆
    /**
     * Filled only by a successful getCurrrencyData with a non-empty list; until then no balance
     * unit is set on the adapter.
     */
    private List<CurrencyList.DataBean> currencyAllList = new ArrayList<>();//所有币种集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Built before any request starts, since getCurrrencyData and getChildAccount show and
        // dismiss it.
        loadingDialog = new LoadingDialog(this, 0);
        // initview must run before the checks below because it creates spUtil and wechatServer,
        // and initPersonList creates the adapter that initGuestFast uses.
        initview();
        initPersonList();
        // Translucent status is applied only on API levels 19 to 21 inclusive.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT <= 21) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //使用沉浸模式
        }
        // The keylogin store is checked first: a non-empty token there restores the stored child
        // account and fetches no currencies; only without it does a token in the fileName store
        // start getCurrrencyData. Integer.valueOf throws if the stored ChildAccountId is not
        // numeric.
        SPUtil spUtilKey = new SPUtil(BaseApplication.context, "keylogin");
        if (!"".equals(spUtilKey.getString("token", ""))) {
            String id = spUtilKey.getString("ChildAccountId", "0");
            childAccount = spUtilKey.getString("ChildAccountName", "");
            childAccountid = Integer.valueOf(id);
            IsFastLogin = true;
        } else if (!"".equals(spUtil.getString("token", ""))) {
            getCurrrencyData(); //获取货币列表
        }
        // Runs on every creation, whatever the login state.
        getVersionInfo();//加载版本信息
        initGuestFast();
    }

    /**
     * 快速通道
     */
    private void initGuestFast() {
        // Only a launch intent whose From extra equals "GC" opens the pool page at once; any other
        // or missing extra leaves the home page. The branches below repeat the pool-tab logic of
        // onClick.
        String intentFrom = getIntent().getStringExtra("From");//登录来源
        if ("GC".equals(intentFrom)) {
            if (IsFastLogin) {
                setBottomLabState(1);
                // The fragment count is read before switching pages because the lazy pager creates
                // a page's fragment only on its first visit. If the count grows, the new fragment
                // sits at index fragmentCount and is registered with wechatServer. Later visits add nothing,
                // so each fragment is registered only once.
                int fragmentCount = getSupportFragmentManager().getFragments().size();
                viewpager.setCurrentItem(1, false);
                // Quick-channel sessions keep the drawer locked closed, so the account list cannot
                // be swiped open.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (getSupportFragmentManager().getFragments().size() > fragmentCount) { // 注册观察者
                    wechatServer.registerObserver((OrePoolFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                }
                personSelectListviewAdapter.setTotal(true);
                // "123" is posted on each switch to the pool page; the miner and profit tabs post
                // "222" and "456".
                EventBus.getDefault().post("123");
            } else {
                // A stored id that is missing or "0" counts as logged out: LoginActivity starts
                // with type 1 and request code 50 and the page does not change; the result is
                // handled in onActivityResult.
                String id = spUtil.getString("id", "0");
                if ("0".equals(id)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 50);
                } else {
                    setBottomLabState(1);
                    int fragmentCount = getSupportFragmentManager().getFragments().size();
                    viewpager.setCurrentItem(1, false);
                    // Normal logins unlock the drawer so the account list can be opened on this
                    // page.
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (getSupportFragmentManager().getFragments().size() > fragmentCount) { // 注册观察者
                        wechatServer.registerObserver((OrePoolFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                    }
                    personSelectListviewAdapter.setTotal(true);
                    EventBus.getDefault().post("123");
                }
            }
        }
    }

    private LoadingDialog loadingDialog;

    /**
     * 获取子账户列表 参数： currencyid
     *
     * @param isLoading 是否显示加载框
     */
    private void getChildAccount(boolean isLoading) {
        // When NetWorkUtil.check fails nothing happens, so no dialog is shown and the list is not
        // reloaded.
        if (NetWorkUtil.check(this)) {
            if (isLoading) {
                loadingDialog.show();
            }
            // currencyid goes out as a decimal string, so before any currency is known the request
            // carries "0".
            NetHelperNew.GetChildAccount("" + currencyid, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    // Dismissed on every response, even when isLoading was false and the dialog
                    // was not shown here.
                    loadingDialog.dismiss();
                    Log.i("-->", "子账户列表：" + data);
                    ChildAccountBean childAccountBean = MyGson.getInstance().fromJson(data, ChildAccountBean.class);
                    // Type 1 is success; any other type shows the response content in an
                    // ErrorDialog and leaves personData unchanged.
                    if (childAccountBean.getType() == 1) {
                        personData.clear();
                        personData.addAll(childAccountBean.getData());
                        personSelectListviewAdapter.notifyDataSetChanged();
                        // With childAccountid 0 and entries with ids 7 and 9, the entry with id 7
                        // becomes current and is sent with second argument 1; a nonzero
                        // childAccountid is kept even when the new list lacks it.
                        if (personData.size() > 0) {
                            if (childAccountid==0){
                                childAccount = personData.get(0).getChildAccountName();
                                childAccountid = personData.get(0).getChildAccountId();
                                childAccountType = 1;
                                wechatServer.setInfomation(0, 1, personData.get(0).getChildAccountName(), personData.get(0).getChildAccountId());
                                personSelectListviewAdapter.setSelected(personData.get(0).getChildAccountId());
                            }
                        } else {
                            // An empty list clears the current account and sends an empty name
                            // with id 0.
                            childAccountType = 1;
                            childAccount = "";
                            childAccountid = 0;
                            wechatServer.setInfomation(0, 1, "", 0);
                        }
                        // childAccountType 1 is set after the total row is picked or after the automatic pick
                        // above. On the pool page the highlight goes to TOTALID; on other pages it
                        // goes to the first real entry, if any.
                        if (childAccountType == 1) {
                            if (viewpager.getCurrentItem() == 1) {
                                personSelectListviewAdapter.setSelected(TOTALID);
                            } else {
                                if (personData.size() > 0) {
                                    personSelectListviewAdapter.setSelected(personData.get(0).getChildAccountId());
                                }
                            }
                        }
                        // Only the pool page (position 1) turns on the adapter's total mode; every
                        // other page turns it off.
                        if (viewpager.getCurrentItem() == 1) {
                            Log.i("-->", "矿池页展开");
                            personSelectListviewAdapter.setTotal(true);
                        } else {
                            Log.i("-->", "矿池页其他页展开");
                            personSelectListviewAdapter.setTotal(false);
                        }
                    } else {
                        new ErrorDialog(MainActivity.this, childAccountBean.getContent()).show();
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

    //初始化
    private void initview() {
        // Starts on the home tab with the drawer locked; the tab handlers unlock it only for
        // normal logins on pages 1 to 3.
        setBottomLabState(0);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // 锁定左右菜单
        customLazyFragmentPagerAdapter = new CustomLazyFragmentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(customLazyFragmentPagerAdapter);
        wechatServer = new WechatServer();
        // Normal-login data (token, name, id) lives in the fileName store; quick-channel data
        // lives apart in keylogin.
        spUtil = new SPUtil(BaseApplication.context, "fileName");
        childAccount = "";
    }

    @OnClick({R.id.ly_homepage, R.id.ly_orePool, R.id.ly_miner, R.id.ly_profit, R.id.ly_set, R.id.tv_downlogin})
    public void onClick(View view) {
        // Home and settings switch without a login check; pool, miner and profit open directly
        // under quick-channel with the drawer locked, open with it unlocked for a stored id other
        // than "0", and otherwise start LoginActivity.
        switch (view.getId()) {
            case R.id.ly_homepage:   //首页
                setBottomLabState(0);
                viewpager.setCurrentItem(0, false);
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            case R.id.ly_orePool: // 矿池
                if (IsFastLogin) {
                    setBottomLabState(1);
                    int fragmentCount = getSupportFragmentManager().getFragments().size();
                    viewpager.setCurrentItem(1, false);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (getSupportFragmentManager().getFragments().size() > fragmentCount) { // 注册观察者
                        // The cast matches what CustomLazyFragmentPagerAdapter builds for position
                        // 1.
                        wechatServer.registerObserver((OrePoolFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                    }
                    personSelectListviewAdapter.setTotal(true);
                    EventBus.getDefault().post("123");
                } else {
                    String id = spUtil.getString("id", "0");
                    if ("0".equals(id)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 50);
                    } else {
                        setBottomLabState(1);
                        int fragmentCount = getSupportFragmentManager().getFragments().size();
                        viewpager.setCurrentItem(1, false);
                        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        if (getSupportFragmentManager().getFragments().size() > fragmentCount) { // 注册观察者
                            wechatServer.registerObserver((OrePoolFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                        }
                        personSelectListviewAdapter.setTotal(true);
                        EventBus.getDefault().post("123");
                    }
                }
                break;
            case R.id.ly_miner:    // 矿工
                if (IsFastLogin) {
                    setBottomLabState(2);
                    int fragmentCount = getSupportFragmentManager().getFragments().size();
                    viewpager.setCurrentItem(2, false);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (getSupportFragmentManager().getFragments().size() > fragmentCount) {
                        wechatServer.registerObserver((MinerFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                    }
                    // Only the pool page uses the adapter's total mode, so the miner and profit
                    // pages turn it off.
                    personSelectListviewAdapter.setTotal(false);
                    EventBus.getDefault().post("222");
                } else {
                    String id = spUtil.getString("id", "0");
                    if ("0".equals(id)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 50);
                    } else {
                        setBottomLabState(2);
                        int fragmentCount = getSupportFragmentManager().getFragments().size();
                        viewpager.setCurrentItem(2, false);
                        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        if (getSupportFragmentManager().getFragments().size() > fragmentCount) {
                            wechatServer.registerObserver((MinerFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                        }
                        personSelectListviewAdapter.setTotal(false);
                        EventBus.getDefault().post("222");
                    }
                }
                break;
            case R.id.ly_profit:    // 收益
                if (IsFastLogin) {
                    setBottomLabState(3);
                    int fragmentCount = getSupportFragmentManager().getFragments().size();
                    viewpager.setCurrentItem(3, false);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (getSupportFragmentManager().getFragments().size() > fragmentCount) {
                        wechatServer.registerObserver((ProfitFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                    }
                    personSelectListviewAdapter.setTotal(false);
                    EventBus.getDefault().post("456");
                } else {
                    String id = spUtil.getString("id", "0");
                    if ("0".equals(id)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 50);
                    } else {
                        setBottomLabState(3);
                        int fragmentCount = getSupportFragmentManager().getFragments().size();
                        viewpager.setCurrentItem(3, false);
                        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        if (getSupportFragmentManager().getFragments().size() > fragmentCount) {
                            wechatServer.registerObserver((ProfitFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                        }
                        personSelectListviewAdapter.setTotal(false);
                        EventBus.getDefault().post("456");
                    }
                }
                break;
            case R.id.ly_set:   //设置
                setBottomLabState(4);
                int fragmentCount = getSupportFragmentManager().getFragments().size();
                viewpager.setCurrentItem(4, false);
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (getSupportFragmentManager().getFragments().size() > fragmentCount) {
                    // As on the other tabs, the newly created page found at index fragmentCount is
                    // cast to match position 4 of the pager adapter.
                    wechatServer.registerObserver((SetFragment) getSupportFragmentManager().getFragments().get(fragmentCount));
                }
                break;
            case R.id.tv_downlogin: // 下方注销登录

                // Clears the fileName token, name and id and resets childAccountid, so the next
                // pool, miner or profit tap goes to LoginActivity unless IsFastLogin is set.
                spUtil.remove("token");//移除指定value
                spUtil.remove("name");
                spUtil.remove("id");
                setBottomLabState(0);
                viewpager.setCurrentItem(0, false);
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                childAccountid = 0;
                break;
        }
    }

    /**
     * 设置底部状态
     *
     * @param position
     */
    private void setBottomLabState(int position) {
        // Each case gives the chosen tab its "pre" icon and blue text and resets the other four; a
        // position outside 0 to 4 changes nothing.
        switch (position) {
            case 0:
                setTextAndImg(tv_homepage, iv_homepage, R.mipmap.icon_homepre, true);
                setTextAndImg(tv_orePool, iv_orePool, R.mipmap.icon_pool, false);
                setTextAndImg(tv_miner, iv_miner, R.mipmap.icon_miner, false);
                setTextAndImg(tv_profit, iv_profit, R.mipmap.icon_profit, false);
                setTextAndImg(tv_set, iv_set, R.mipmap.icon_set, false);
                break;
            case 1:
                setTextAndImg(tv_homepage, iv_homepage, R.mipmap.icon_home, false);
                setTextAndImg(tv_orePool, iv_orePool, R.mipmap.icon_poolpre, true);
                setTextAndImg(tv_miner, iv_miner, R.mipmap.icon_miner, false);
                setTextAndImg(tv_profit, iv_profit, R.mipmap.icon_profit, false);
                setTextAndImg(tv_set, iv_set, R.mipmap.icon_set, false);
                break;
            case 2:
                setTextAndImg(tv_homepage, iv_homepage, R.mipmap.icon_home, false);
                setTextAndImg(tv_orePool, iv_orePool, R.mipmap.icon_pool, false);
                setTextAndImg(tv_miner, iv_miner, R.mipmap.icon_minerpre, true);
                setTextAndImg(tv_profit, iv_profit, R.mipmap.icon_profit, false);
                setTextAndImg(tv_set, iv_set, R.mipmap.icon_set, false);
                break;
            case 3:
                setTextAndImg(tv_homepage, iv_homepage, R.mipmap.icon_home, false);
                setTextAndImg(tv_orePool, iv_orePool, R.mipmap.icon_pool, false);
                setTextAndImg(tv_miner, iv_miner, R.mipmap.icon_miner, false);
                setTextAndImg(tv_profit, iv_profit, R.mipmap.icon_profitpre, true);
                setTextAndImg(tv_set, iv_set, R.mipmap.icon_set, false);
                break;
            case 4:
                setTextAndImg(tv_homepage, iv_homepage, R.mipmap.icon_home, false);
                setTextAndImg(tv_orePool, iv_orePool, R.mipmap.icon_pool, false);
                setTextAndImg(tv_miner, iv_miner, R.mipmap.icon_miner, false);
                setTextAndImg(tv_profit, iv_profit, R.mipmap.icon_profit, false);
                setTextAndImg(tv_set, iv_set, R.mipmap.icon_setpre, true);
                break;
        }
    }

    /**
     * The icon is replaced in both cases; isBlue picks system_color text, otherwise black1.
     */
    private void setTextAndImg(TextView tv, ImageView iv, int res, boolean isBlue) {
        iv.setImageResource(res);
        if (isBlue) {
            tv.setTextColor(ContextCompat.getColor(this, R.color.system_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(this, R.color.black1));
        }
    }

    /**
     * 初始化侧拉栏列表
     */
    private void initPersonList() {
        // Adapter and list are created once here; initGuestFast and the tab handlers call the
        // adapter, so this must run before them.
        personData = new ArrayList<>();
        personSelectListviewAdapter = new PersonSelectListviewAdapter(this, personData);
        lv_person.setAdapter(personSelectListviewAdapter);
        personSelectListviewAdapter.notifyDataSetChanged();
        lv_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //判断是否是游客按钮 根据状态判断
                personSelectListviewAdapter.setSelected(personData.get(i).getChildAccountId());
                // Reset to 0 for a regular row; the TOTALID branch below switches it to 1.
                childAccountType = 0;
                childAccountid = personData.get(i).getChildAccountId();
                childAccount = personData.get(i).getChildAccountName();
                Log.i("-->", "点击第" + i + "条 名称：" + personData.get(i).getChildAccountName() + " id:" + personData.get(i).getChildAccountId());
                if (personData.get(i).getChildAccountId() == TOTALID) {
                    childAccountType = 1;   //游客
                    // The entry at index 1 is reported only when the list has more than two
                    // entries. Otherwise picking the total row changes only childAccountType and the
                    // highlight.
                    if (personData.size()>2){ //判断有账户的情况下
                        wechatServer.setInfomation(0, 1, personData.get(1).getChildAccountName(), personData.get(1).getChildAccountId());
                    }
                } else if (viewpager.getCurrentItem() == 1) {
                    wechatServer.setInfomation(0, 6, personData.get(i).getChildAccountName(), personData.get(i).getChildAccountId());//矿池
                } else if (viewpager.getCurrentItem() == 3) {
                    wechatServer.setInfomation(0, 7, personData.get(i).getChildAccountName(), personData.get(i).getChildAccountId());//收益
                } else {
                    wechatServer.setInfomation(0, 0, personData.get(i).getChildAccountName(), personData.get(i).getChildAccountId());//矿工
                }
                //点击后关闭侧拉栏
                drawer_layout.closeDrawers();
            }
        });

        // 侧拉栏滑动监听
        drawer_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) { // 滑动过程中回调,slideOffset表示滑动的百分比(0-1)
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {// 抽屉完全展开时调用
                // Each opening upper-cases the code of the matching currency as the balance unit
                // and reloads child accounts without the loading dialog; with no match the
                // previous unit stays.
                for (int i = 0; i < currencyAllList.size(); i++) {
                    if (currencyAllList.get(i).getId() == currencyid) {
                        personSelectListviewAdapter.setBlanceunit(currencyAllList.get(i).getCode().toUpperCase());
                    }
                }
                getChildAccount(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {// 抽屉完全关闭时调用
                // Closing empties the list; getChildAccount refills it on the next opening.
                personData.clear();
                personSelectListviewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerStateChanged(int newState) { // 抽屉状态改变时调用
            }
        });
    }

    /**
     * 选择主菜单 6 注销登录，5 退出快速通道登陆，其他打开侧拉栏
     *
     * @param type
     */
    @Override
    public void selectPersonLayout(int type, int id) {
        // Type 6 does the same logout as the tv_downlogin button.
        if (type == 6) {
            spUtil.remove("token");//移除指定value
            spUtil.remove("name");
            spUtil.remove("id");
            setBottomLabState(0);
            viewpager.setCurrentItem(0, false);
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            childAccountid = 0;
        } else if (type == 5) {
            IsFastLogin = false;
            setBottomLabState(0);
            viewpager.setCurrentItem(0, false);
            // This local spUtil shadows the field, so only the keylogin store is cleared.
            SPUtil spUtil = new SPUtil(BaseApplication.context, "keylogin");
            spUtil.clear();
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            childAccountid = 0;
            //根据账号登录信息获取游客信息
            if (!"-1".equals(new SPUtil(BaseApplication.context, "fileName").getString("id", "-1"))) {
                getCurrrencyData();
            }
        } else {
            // Any other type opens the drawer and highlights the given id, except in quick-channel
            // mode, where the drawer stays closed.
            if (!IsFastLogin) {
                drawer_layout.openDrawer(Gravity.LEFT);
                personSelectListviewAdapter.setSelected(id);
            }
        }
    }

    /**
     * 返回子账户名称
     *
     * @return
     */
    @Override
    public String childAccountName() {
        return childAccount;
    }

    /**
     * 返回子账户id
     *
     * @return
     */
    @Override
    public int childAccountId() {
        return childAccountid;
    }


    @Override
    public int getchildAccountType() {
        return childAccountType;
    }

    @Override
    public void selectCurrency(int id) {
        // The new currency is sent with first argument 1, the unit label is refreshed and child
        // accounts are reloaded; childAccountid is not reset, so the current account stays unless
        // the new list is empty.
        currencyid = id;
        wechatServer.setInfomation(1, 0, "", id);//通知其他界面更换币种
        for (int i = 0; i < currencyAllList.size(); i++) {
            if (currencyAllList.get(i).getId() == currencyid) {
                personSelectListviewAdapter.setBlanceunit(currencyAllList.get(i).getCode().toUpperCase());
            }
        }
        getChildAccount(false);
    }

    /**
     * 获取币种id
     *
     * @return
     */
    @Override
    public int getCurrencyId() {
        return currencyid;
    }

    /**
     * 获取是否是快速通道登入
     *
     * @return
     */
    @Override
    public boolean getIsFastLogin() {
        return IsFastLogin;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and asks for confirmation instead of closing; other keys get the
        // default handling.
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dialog();
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    public void dialog() { // 退出对话框
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示")
                .setMessage("确定要退出吗？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "Yes" finishes this activity; "No" only dismisses the dialog.
                        finish();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 获取币种
    private void getCurrrencyData() {
        // On success with an empty list, currencyid and currencyAllList stay unchanged and no
        // child-account request starts.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.GetCurrencyList(new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->", "Main币种列表：" + data);
                    CurrencyList currencyList = MyGson.getInstance().fromJson(data, CurrencyList.class);
                    if (currencyList.getType() == 1) {
                        if (currencyList.getData().size() > 0) {
                            currencyAllList.clear();
                            currencyAllList.addAll(currencyList.getData());
                            // getChildAccount runs only after currencyid is set, because it sends
                            // that id.
                            currencyid = currencyList.getData().get(0).getId();
                            getChildAccount(false);
                        }
                    } else {
                        ToastUtil.showToast(MainActivity.this, currencyList.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(MainActivity.this, msg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are matched whatever the requestCode: 10 returns home and reloads
        // currencies, 5 is only logged, and 66 enters quick-channel mode when keylogin holds a
        // token.
        if (resultCode == 10) {
            Log.i("-->", "登录返回=====================");
            setBottomLabState(0);
            viewpager.setCurrentItem(0, false);
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            getCurrrencyData();
        }
        if (resultCode == 5) {
            Log.i("-->", "挖币账户返回的=====================");
        }
        if (resultCode == 66) {
            SPUtil spUtil = new SPUtil(BaseApplication.context, "keylogin");
            if (!"".equals(spUtil.getString("token", ""))) {
                IsFastLogin = true;
                setBottomLabState(0);
                viewpager.setCurrentItem(0, false);
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                String id = spUtil.getString("ChildAccountId", "0");
                childAccount = spUtil.getString("ChildAccountName", "");
                childAccountid = Integer.valueOf(id);
                // The restored quick-channel account is sent with second argument 3.
                wechatServer.setInfomation(0, 3, childAccount, childAccountid);
            }
        }
    }

    // 版本更新接口
    private void getVersionInfo() {
        // Only a response of type 1 leads on to the update check; errors go no further than the
        // base callback and show nothing.
        NetHelperNew.GetVersionInfo(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                VersionBean versionBean = MyGson.getInstance().fromJson(data, VersionBean.class);
                if (versionBean.getType() == 1) {
                    getIsUpdate(versionBean.getData().getVersionCode(), versionBean.getData().getUpdateUrl(), versionBean.getData().getUpdateInfo());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }

    private void getIsUpdate(String versioncode, String url, String versioninfo) {
        // The dialog appears only when the server code parses to a larger integer than the
        // installed one, e.g. "12" against "11"; an empty code skips the check, and
        // Integer.valueOf throws on a non-numeric value.
        if (versioncode.length() > 0 && Integer.valueOf(versioncode) > Integer.valueOf(OtherUitl.getVersionCode(this))) {
            UpdateDialog updateDialog = new UpdateDialog(this, R.style.dialog, versioninfo, url);
            updateDialog.show();
        }
    }
}
