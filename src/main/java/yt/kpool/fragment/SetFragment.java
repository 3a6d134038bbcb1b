/*
 * Settings screen whose rows are shown or hidden for one of three states: fast-login mode reported
 * by the host activity, no saved token, or a logged-in user, where usertype 3 also unlocks the
 * agent row. Preferences come from an SPUtil store named "fileName", which is created in
 * onCreateView and read by both setLayout and the click handler. The currency row flips the stored
 * moneykind between 1 and 2 and posts the new value on the default EventBus. The host must
 * implement OnSelectPersonListener; onAttach checks this before onActivityCreated and the exit
 * click call into it.
 */
package yt.kpool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import yt.kpool.R;
import yt.kpool.activity.personal.LoginActivity;
import yt.kpool.activity.setting.AboutUsActivity;
import yt.kpool.activity.setting.AccountListActivity;
import yt.kpool.activity.setting.ChangeActivity;
import yt.kpool.activity.setting.FastLookListActivity;
import yt.kpool.activity.setting.PaySetAc;
import yt.kpool.activity.setting.PoliceSet;
import yt.kpool.activity.setting.agent.AgentAc;
import yt.kpool.interfac.Observer;
import yt.kpool.interfac.OnSelectPersonListener;
import yt.kpool.util.SPUtil;
import yt.kpool.view.lazyviewpager.LazyFragmentPagerAdapter;

public class SetFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable, Observer {
    @BindView(R.id.tv_moneyKind)
    TextView tv_moneyKind;
    @BindView(R.id.ly_mine_center)
    LinearLayout ly_mine_center;
    @BindView(R.id.ly_account)
    LinearLayout ly_account;
    @BindView(R.id.ly_login)
    LinearLayout ly_login;
    @BindView(R.id.ly_safe)
    LinearLayout ly_safe;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.ly_link)
    LinearLayout ly_link;
    @BindView(R.id.lv_line)
    LinearLayout lv_line;
    @BindView(R.id.img_pay)
    ImageButton img_pay;//预授权开关
    @BindView(R.id.ly_pay_set)
    LinearLayout ly_pay_set;//预授权额度设置
    @BindView(R.id.ly_agent)
    LinearLayout ly_agent;//代理商接口
    @BindView(R.id.ly_call_set)
    LinearLayout ly_call_set;//报警设置
    /**
     * Created lazily in onCreateView; every click branch that reads preferences and setLayout's
     * token and usertype checks depend on it existing first.
     */
    private SPUtil spUtil;
    private static final int Type = 3;
    /**
     * True means the next tap shows the kai image. The value flips on each tap, lives only in this
     * instance and is never written to spUtil.
     */
    private boolean payToggle = true;
    /**
     * Assigned in onAttach from the host activity; stays null until then.
     */
    private OnSelectPersonListener onSelectPersonListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_set, container, false);
        ButterKnife.bind(this, view);
        // Keeps one SPUtil across view rebuilds, because onCreateView runs again each time the
        // view is recreated.
        if (spUtil == null) {
            spUtil = new SPUtil(getContext(), "fileName");
        }
        // A stored 2 shows USD and a stored 1 shows CNY; any other value, including the default 0,
        // leaves the layout's own text.
        if (spUtil.getInt("moneykind", 0) == 2) {
            tv_moneyKind.setText("美元 USD");
        } else if (spUtil.getInt("moneykind", 0) == 1) {
            tv_moneyKind.setText("人民币 CNY");
        }
        return view;
    }

    @OnClick({R.id.ly_mine_center, R.id.ly_safe, R.id.ly_account, R.id.ly_phone, R.id.ly_pay_set, R.id.ly_cash, R.id.ly_call_set, R.id.ly_help,
            R.id.ly_police, R.id.ly_price, R.id.ly_about_us, R.id.tv_exit, R.id.img_pay, R.id.ly_login, R.id.ly_link, R.id.ly_agent})
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggle example: a stored 1 becomes 2 with label USD and posts "2"; a stored 2
            // becomes 1 and posts "1". With any other stored value nothing changes, but the
            // still-empty kind is posted anyway.
            case R.id.ly_price:
                String kind = "";
                if (spUtil.getInt("moneykind", 0) == 1) {
                    tv_moneyKind.setText("美元 USD");
                    spUtil.putInt("moneykind", 2);
                    kind = "2";
                } else if (spUtil.getInt("moneykind", 0) == 2) {
                    tv_moneyKind.setText("人民币 CNY");
                    spUtil.putInt("moneykind", 1);
                    kind = "1";
                }
                //刷新币种提示
                EventBus.getDefault().post(kind);
                break;
            case R.id.tv_exit:
                // The host receives code 5 in fast-login mode and 6 otherwise; what each code does
                // is up to the host.
                if (onSelectPersonListener.getIsFastLogin()) {
                    onSelectPersonListener.selectPersonLayout(5, 0);
                } else
                    onSelectPersonListener.selectPersonLayout(6, 0);
                break;
            case R.id.ly_link:
                //如果是快速收银过来的 则跳入
                startActivityForResult(new Intent(getActivity(), FastLookListActivity.class), 21);
                break;
            case R.id.ly_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Opens the login screen with extra type 1; its result returns under request code
                // 50.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 50);
                break;
            case R.id.ly_safe:
                startActivity(new Intent(getActivity(), ChangeActivity.class));
                break;
            case R.id.ly_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ly_account:
                // The account list result returns under request code 20.
                startActivityForResult(new Intent(getActivity(), AccountListActivity.class), 20);
                break;
            case R.id.img_pay:
                // Changes only the button image and the in-memory flag.
                if (payToggle) {
                    img_pay.setBackgroundResource(R.mipmap.kai);
                    payToggle = false;
                } else {
                    img_pay.setBackgroundResource(R.mipmap.guan);
                    payToggle = true;
                }
                break;
            case R.id.ly_pay_set:
                getActivity().startActivity(new Intent(getActivity(), PaySetAc.class));
                break;
            case R.id.ly_agent:
                // Uses the same usertype 3 rule as setLayout, so a hidden row cannot be opened by
                // other users; the early return skips the break.
                if (spUtil.getInt("usertype", 0) != 3) {
                    Toast.makeText(getActivity(), "您没有访问代理商接口的权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), AgentAc.class));
                break;
            case R.id.ly_call_set:
                getActivity().startActivity(new Intent(getActivity(), PoliceSet.class));
                break;

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onAttach has already set the listener by this point, and the views were bound in
        // onCreateView, so setLayout can use both.
        setLayout(onSelectPersonListener.getIsFastLogin());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onAttach, while the listener is still null; in that case the
        // layout update is skipped and onActivityCreated applies it later.
        if (onSelectPersonListener != null)
            setLayout(onSelectPersonListener.getIsFastLogin());
        Log.i("-->", "====设置页====setUserVisibleHint=");
    }

    /**
     * Fast login takes precedence over token state. An empty token shows only the login row;
     * otherwise the logged-in rows appear. ly_mine_center is hidden in all three branches.
     */
    private void setLayout(boolean isfastlogin) {
        if (isfastlogin) {
            ly_link.setVisibility(View.VISIBLE);
            ly_safe.setVisibility(View.GONE);
            ly_account.setVisibility(View.GONE);
            ly_pay_set.setVisibility(View.GONE);
            ly_mine_center.setVisibility(View.GONE);
            ly_login.setVisibility(View.GONE);
            ly_call_set.setVisibility(View.GONE);
            ly_agent.setVisibility(View.GONE);
            lv_line.setVisibility(View.VISIBLE);
            tv_exit.setVisibility(View.VISIBLE);
            tv_exit.setText("返回登录账号");
        } else if ("".equals(spUtil.getString("token", ""))) {
            ly_link.setVisibility(View.GONE);
            ly_safe.setVisibility(View.GONE);
            ly_account.setVisibility(View.GONE);
            ly_pay_set.setVisibility(View.GONE);
            ly_call_set.setVisibility(View.GONE);
            ly_mine_center.setVisibility(View.GONE);
            lv_line.setVisibility(View.GONE);
            tv_exit.setVisibility(View.GONE);
            ly_login.setVisibility(View.VISIBLE);
            ly_agent.setVisibility(View.GONE);
        } else {
            // The agent row is visible only for usertype 3, which matches the check in the click
            // handler.
            if (spUtil.getInt("usertype", 0) == 3) {
                ly_agent.setVisibility(View.VISIBLE);
            } else ly_agent.setVisibility(View.GONE);
            ly_link.setVisibility(View.GONE);
            ly_safe.setVisibility(View.VISIBLE);
            lv_line.setVisibility(View.VISIBLE);
            ly_account.setVisibility(View.VISIBLE);
            ly_pay_set.setVisibility(View.VISIBLE);
            ly_call_set.setVisibility(View.VISIBLE);
            ly_mine_center.setVisibility(View.GONE);
            ly_login.setVisibility(View.GONE);
            ly_login.setVisibility(View.GONE);
            tv_exit.setVisibility(View.VISIBLE);
            tv_exit.setText("退出登录");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects any host that lacks the listener interface, so later calls through
        // onSelectPersonListener can assume it is set.
        if (!(activity instanceof OnSelectPersonListener))
            throw new IllegalArgumentException(
                    "activity must implements FragmentInteraction");
        else onSelectPersonListener = (OnSelectPersonListener) activity;
    }

    /**
     * Of the three Observer callbacks, this fragment only logs person updates; the other two have
     * empty bodies.
     */
    @Override
    public void updatePerson(int type, String name, int id) {
        Log.i("-->", "====设置页=====" + type);
    }

    @Override
    public void updateCurrency(int type, String name, int id) {

    }

    @Override
    public void fragmentRefresh(int index) {

    }
}
