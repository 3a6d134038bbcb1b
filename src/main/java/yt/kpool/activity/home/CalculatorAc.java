package yt.kpool.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.PoolCoinBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.DisplayUtil;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pop.CalculatorAcPop;

/**
 * Mining calculator with two modes. kind 1 shows tv_price and kind 2 shows tv_price2, and the edit
 * and tv_content values trade places between them. b stays true exactly while kind is 1.
 */
public class CalculatorAc extends AppCompatActivity {
    @BindView(R.id.tv_d)
    TextView tv_d;
    @BindView(R.id.tv_s)
    TextView tv_s;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_sl)
    TextView tv_sl;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ly_coin)
    LinearLayout ly_coin;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    private int kind = 1;
    /**
     * 1 shows ¥ prices multiplied by Exchange, 2 shows $ prices without conversion.
     */
    private int Coin_kind = 1;
    boolean b = true;
    /**
     * Index into listData of the selected coin, read by the text watcher on every edit.
     */
    private int number =0;

    /**
     * e1 and ss1 hold the two numbers that swap between edit and tv_content on each toggle. str1
     * and str2 are the matching unit labels, and s2 is the last price text.
     */
    private String str1,str2,e1,ss1;
    private SPUtil spUtil;
    private CalculatorAcPop calculatorAcPop;
    private List<PoolCoinBean.DataBean.CoinListBean> listData;
    private LoadingDialog dialog;

    private String s1,s2;

    private String Exchange;

    private boolean isclick =true; //输入框触摸后的滚动是否可再次触发
    /**
     * position is parsed with Integer.valueOf once data arrives, so it must be a decimal index
     * within the coin list.
     */
    public static void start(Context mactivity,String position) {
        Intent intent = new Intent(mactivity, CalculatorAc.class);
        intent.putExtra("position",position);
        mactivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcuator);
        ButterKnife.bind(this);

        // initTitle creates dialog, so it has to run before getNetData calls dialog.show().
        initTitle();
        if (NetWorkUtil.checkNet(this)) {
            getNetData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }

    private void getNetData() {
        dialog.show();
        NetHelperNew.PoolCoinList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                PoolCoinBean poolCoinBean = MyGson.getInstance().fromJson(data, PoolCoinBean.class);
                // Kept as a string because every price calculation goes through Util's
                // string-based arithmetic.
                Exchange=""+poolCoinBean.getData().getExchange();

                // On a non-1 type only the message is shown; calculatorAcPop stays null, so
                // tapping ly_coin does nothing.
                if (poolCoinBean.getType() != 1) {
                    Toast.makeText(CalculatorAc.this, poolCoinBean.getContent(), Toast.LENGTH_SHORT).show();
                } else {
                    listData = poolCoinBean.getData().getCoinList();
                    if (listData.size() > 0) {

                        calculatorAcPop=new CalculatorAcPop(CalculatorAc.this, listData, new CalculatorAcPop.OnSelectItemListener() {
                            @Override
                            public void select(int i) {
                                // number must change before setData or setData2. Their
                                // edit.setText fires the watcher, which reads
                                // listData.get(number).
                                number=i;
                                GlideUtil.loadImage(CalculatorAc.this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                                if (kind == 1) {
                                    setData(i);
                                } else {
                                    setData2(i);
                                }
                            }
                        });
                        // The first fill always uses the kind 1 layout. The lines below then
                        // switch to kind 2 exactly as the iv_change toggle does, so the screen
                        // opens in kind 2.
                        number = Integer.valueOf(getIntent().getStringExtra("position"));
                        setData(number);

                        // Set before edit.setText(ss1) so the watcher recomputes through its kind
                        // 2 branch.
                        kind = 2;
                        tv_sy.setText("有效算力");
                        tv_sl.setText("收益");
                        tv_price.setVisibility(View.INVISIBLE);
                        tv_price2.setVisibility(View.VISIBLE);
                        tv_d.setText(str1);
                        tv_s.setText(str2);
                        edit.setText(ss1);
                        tv_content.setText(e1);
                        if (Coin_kind==1)
                        {
                            tv_price2.setText("≈ ¥ " + s2);
                        }else {
                            tv_price2.setText("≈ $ " + s2);
                        }
                        b = false;
                    }
                }
                // Reached on both type branches, so the dialog never stays open after a response.
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(CalculatorAc.this, msg);
            }
        });
    }

    /**
     * Fills the kind 1 layout for coin i. edit.setText fires the watcher, which overwrites ss1,
     * tv_content and tv_price. The lines after it then set them back from this coin's own values.
     */
    private void setData(int i) {

        GlideUtil.loadImage(CalculatorAc.this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_name.setText(listData.get(i).getCode().toUpperCase());
        str1 = listData.get(i).getThroughputUnit() + "/s";
        str2 = listData.get(i).getCode().toUpperCase() + "/天";
        tv_d.setText(str2);
        tv_s.setText(str1);
        e1 = Util.GetNumber(""+listData.get(i).getThroughput());
        ss1 = Util.Division("" + listData.get(i).getThroughput(), ""+listData.get(i).getThroughput());
        edit.setText(e1);
        tv_content.setText(ss1);
        if (Coin_kind==1)
        {
            // Yuan price = price × Exchange × throughput. For example, price 2, Exchange 6.5 and
            // throughput 10 give 130.
            s1 = Util.NMultiplication(""+listData.get(i).getPrice(), Exchange);
            s2 = Util.Multiplication(s1, ""+listData.get(i).getThroughput());
            tv_price.setText("≈ ¥ " + s2);
        }else {
            s2 = Util.Multiplication(""+listData.get(i).getPrice(), ""+listData.get(i).getThroughput());
            tv_price.setText("≈ $ " + s2);
        }
    }

    /**
     * Same as setData, except edit and tv_content are swapped and the price goes to tv_price2,
     * matching the kind 2 layout.
     */
    private void setData2(int i) {
        GlideUtil.loadImage(this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_name.setText(listData.get(i).getCode().toUpperCase());
        str1 = listData.get(i).getThroughputUnit() + "/s";
        str2 = listData.get(i).getCode().toUpperCase() + "/天";
        tv_d.setText(str2);
        tv_s.setText(str1);
        e1 = Util.GetNumber(""+listData.get(i).getThroughput());
        ss1 = Util.Division("" + listData.get(i).getThroughput(), ""+listData.get(i).getThroughput());
        edit.setText(ss1);
        tv_content.setText(e1);
        if (Coin_kind==1)
        {
            s1 = Util.NMultiplication(""+listData.get(i).getPrice(), Exchange);
            s2 = Util.Multiplication(s1, ""+listData.get(i).getThroughput());
            tv_price2.setText("≈ ¥ " + s2);
        }else {
            s2 = Util.Multiplication(""+listData.get(i).getPrice(), ""+listData.get(i).getThroughput());
            tv_price2.setText("≈ $ " + s2);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTitle() {
        TitleControl t = new TitleControl(this);
        t.setTitle("计算器");
        if (spUtil == null)
            spUtil = new SPUtil(this, "fileName");

        // Any stored value other than 1 or 2, including the default 0, leaves Coin_kind at 1.
        if (spUtil.getInt("moneykind", 0)==1)
        {
            Coin_kind=1;
        }else if (spUtil.getInt("moneykind", 0)==2)
        {
            Coin_kind=2;
        }

        dialog=new LoadingDialog(this,0);

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (kind==1)
                {
                    // kind 1: tv_content = input ÷ throughput, and the price is computed from the
                    // input itself. With throughput 0.5, input 2 gives 4. Before the coins load, or
                    // with a lone decimal point, it shows 0.
                    if (listData != null && !s.toString().equals("") && !s.toString().equals(".") && Double.valueOf(s.toString())!=0) {
                        ss1 =""+ Double.valueOf(s.toString())/listData.get(number).getThroughput();
                        tv_content.setText(Util.GetTNumber(ss1));
                        if (Coin_kind==1)
                        {
                            s1 = Util.NMultiplication(""+listData.get(number).getPrice(), Exchange);
                            s2 = Util.Multiplication(s1, s.toString());
                            tv_price.setText("≈ ¥ " + s2);
                        }else {
                            s2 = Util.Multiplication(""+listData.get(number).getPrice(), s.toString());
                            tv_price.setText("≈ $ " + s2);
                        }
                    } else {
                        ss1 = "0";
                        e1 = "0";
                        s2 = "0";
                        tv_content.setText("0");
                        tv_price.setText(Coin_kind==1 ? "≈ ¥ 0" : "≈ $ 0");
                    }
                }else {
                    // kind 2: e1 = input × throughput, and the price is computed from e1. With
                    // throughput 0.5, input 4 gives 2.
                    if (listData != null && !s.toString().equals("") && !s.toString().equals(".") && Double.valueOf(s.toString())!=0) {
                        e1= Util.NMultiplication(s.toString(),""+listData.get(number).getThroughput());
                        tv_content.setText(e1);
                        if (Coin_kind==1)
                        {
                            s1 = Util.NMultiplication(""+listData.get(number).getPrice(), Exchange);
                            s2 = Util.Multiplication(s1, e1);
                            tv_price2.setText("≈ ¥ " + s2);
                        }else {
                            s2 = Util.Multiplication(""+listData.get(number).getPrice(), e1);
                            tv_price2.setText("≈ $ " + s2);
                        }
                    } else {
                        ss1 = "0";
                        e1 = "0";
                        s2 = "0";
                        tv_content.setText("0");
                        tv_price2.setText(Coin_kind==1 ? "≈ ¥ 0" : "≈ $ 0");
                    }
                }
            }
        });
        edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only one delayed scroll is pending at a time. Touches during the 500 ms wait are
                // ignored until the runnable resets isclick.
                if (isclick)
                {
                    isclick=false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls down by half the screen width in pixels, for example 540 px
                            // on a 1080 px wide display.
                            scrollview.scrollTo(0,DisplayUtil.getWidthPixels(CalculatorAc.this)/2);
                            isclick=true;
                        }
                    },500);
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and opens the keyboard.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_change,R.id.ly_coin})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_change:
                // Each branch sets kind before edit.setText, so the watcher recomputes using the
                // new mode.
                if (b) {
                    kind = 2;
                    tv_sy.setText("有效算力");
                    tv_sl.setText("收益");
                    tv_price.setVisibility(View.INVISIBLE);
                    tv_price2.setVisibility(View.VISIBLE);
                    tv_d.setText(str1);
                    tv_s.setText(str2);
                    edit.setText(ss1);
                    tv_content.setText(e1);
                    if (Coin_kind==1)
                    {
                        tv_price2.setText("≈ ¥ " + s2);
                    }else {
                        tv_price2.setText("≈ $ " + s2);
                    }
                    b = false;
                } else {
                    kind = 1;
                    tv_sy.setText("收益");
                    tv_sl.setText("有效算力");
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price2.setVisibility(View.INVISIBLE);
                    tv_d.setText(str2);
                    tv_s.setText(str1);
                    edit.setText(e1);
                    tv_content.setText(ss1);
                    if (Coin_kind==1)
                    {
                        tv_price.setText("≈ ¥ " + s2);
                    }else {
                        tv_price.setText("≈ $ " + s2);
                    }
                    b = true;
                }
                break;
            case R.id.ly_coin:
                // The popup exists only after a successful load with a non-empty coin list.
                if (calculatorAcPop != null) {
                    calculatorAcPop.showAsDropDown(ly_coin, 0, 0);
                }
                break;

        }
    }
}
