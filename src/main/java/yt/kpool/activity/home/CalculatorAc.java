/*
 * Loads the pool's coin list and turns the number typed into edit into a paired value and a price
 * for the chosen coin. onCreate runs initTitle first, which reads the currency preference, creates
 * the loading dialog and attaches the text watcher. getNetData then fetches the coins, fills the
 * kind 1 values for the coin given by the position extra and switches the screen to kind 2. The
 * watcher, setData, setData2 and the iv_change toggle all read and rewrite the shared kind,
 * coinIndex, profit, hashrate and worth fields. For that reason each of them sets kind or
 * coinIndex before calling edit.setText.
 */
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
 * and tv_content values trade places between them. isKindOne stays true exactly while kind is 1.
 */
public class CalculatorAc extends AppCompatActivity {
    /**
     * Unit label beside edit: it holds profitUnit in kind 1 and hashrateUnit in kind 2.
     */
    @BindView(R.id.tv_d)
    TextView tv_d;
    /**
     * Unit label beside tv_content. It always holds the opposite unit from tv_d.
     */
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
    /**
     * tv_sy and tv_sl hold the two captions, which swap text on every mode change.
     */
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

    /**
     * Selects the formula branch in the text watcher, so it must be updated before any
     * edit.setText that belongs to the new mode.
     */
    private int kind = 1;
    /**
     * 1 shows ¥ prices multiplied by exchange, 2 shows $ prices without conversion.
     */
    private int moneyKind = 1;
    boolean isKindOne = true;
    /**
     * Index into listData used by the watcher. It is replaced by the position extra once the list
     * loads and by every popup selection.
     */
    private int coinIndex =0;

    /**
     * profit and hashrate hold the two numbers that swap between edit and tv_content on each
     * toggle. hashrateUnit and profitUnit are the matching unit labels, and worth is the last price
     * text.
     */
    private String hashrateUnit,profitUnit,profit,hashrate;
    /**
     * Created in initTitle on first use. It is read only for the "moneykind" preference.
     */
    private SPUtil spUtil;
    /**
     * Stays null until a response with type 1 and at least one coin arrives, so a ly_coin tap
     * before then does nothing.
     */
    private CalculatorAcPop calculatorAcPop;
    private List<PoolCoinBean.DataBean.CoinListBean> listData;
    private LoadingDialog dialog;

    /**
     * Coin price already multiplied by the exchange rate. It serves only as an intermediate value
     * for worth.
     */
    private String yuanPrice,worth;

    /**
     * Exchange rate text from the response. It is assigned before the type check, so a response
     * with an error type still sets it.
     */
    private String exchange;

    private boolean isclick =true; //输入框触摸后的滚动是否可再次触发
    /**
     * The position must be a decimal string, because getNetData parses it with Integer.valueOf and
     * uses it as an index into listData.
     */
    public static void start(Context context,String position) {
        Intent intent = new Intent(context, CalculatorAc.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcuator);
        ButterKnife.bind(this);

        initTitle();
        // Without a network the dialog is never shown and listData stays null, so the watcher
        // shows 0 for any input.
        if (NetWorkUtil.checkNet(this)) {
            getNetData();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.internet_error));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is never null here, because initTitle always creates it during onCreate.
        dialog.dismiss();
    }

    private void getNetData() {
        dialog.show();
        NetHelperNew.PoolCoinList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                PoolCoinBean poolCoinBean = MyGson.getInstance().fromJson(data, PoolCoinBean.class);
                exchange=""+poolCoinBean.getData().getExchange();

                // A response with a type other than 1 only shows its content as a toast, and
                // listData stays null.
                if (poolCoinBean.getType() != 1) {
                    Toast.makeText(CalculatorAc.this, poolCoinBean.getContent(), Toast.LENGTH_SHORT).show();
                } else {
                    listData = poolCoinBean.getData().getCoinList();
                    // An empty list builds no popup and fills nothing, but the dialog is still
                    // dismissed below.
                    if (listData.size() > 0) {

                        calculatorAcPop=new CalculatorAcPop(CalculatorAc.this, listData, new CalculatorAcPop.OnSelectItemListener() {
                            @Override
                            public void select(int i) {
                                // coinIndex must change before setData or setData2. Their
                                // edit.setText fires the watcher, which reads
                                // listData.get(coinIndex).
                                coinIndex=i;
                                GlideUtil.loadImage(CalculatorAc.this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                                if (kind == 1) {
                                    setData(i);
                                } else {
                                    setData2(i);
                                }
                            }
                        });
                        // Integer.valueOf throws for a missing or non-numeric extra. An index at
                        // or above listData.size() makes setData throw.
                        coinIndex = Integer.valueOf(getIntent().getStringExtra("position"));
                        // setData fills the kind 1 values. The lines after it then perform the
                        // same switch as an iv_change tap, so the screen opens in kind 2 with
                        // hashrate in edit.
                        setData(coinIndex);

                        // Set before edit.setText(hashrate) so the watcher recomputes through its
                        // kind 2 branch.
                        kind = 2;
                        tv_sy.setText("有效算力");
                        tv_sl.setText("收益");
                        tv_price.setVisibility(View.INVISIBLE);
                        tv_price2.setVisibility(View.VISIBLE);
                        tv_d.setText(hashrateUnit);
                        tv_s.setText(profitUnit);
                        edit.setText(hashrate);
                        tv_content.setText(profit);
                        if (moneyKind==1)
                        {
                            tv_price2.setText("≈ ¥ " + worth);
                        }else {
                            tv_price2.setText("≈ $ " + worth);
                        }
                        isKindOne = false;
                    }
                }
                // Runs for every successful response, whether it showed the error toast, found an
                // empty list or filled the screen.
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
     * Fills the kind 1 layout for coin i. edit.setText fires the watcher, which overwrites
     * hashrate, tv_content and tv_price. The lines after it then set them back from this coin's own
     * values.
     */
    private void setData(int i) {

        GlideUtil.loadImage(CalculatorAc.this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_name.setText(listData.get(i).getCode().toUpperCase());
        hashrateUnit = listData.get(i).getThroughputUnit() + "/s";
        profitUnit = listData.get(i).getCode().toUpperCase() + "/天";
        tv_d.setText(profitUnit);
        tv_s.setText(hashrateUnit);
        profit = Util.GetNumber(""+listData.get(i).getThroughput());
        hashrate = Util.Division("" + listData.get(i).getThroughput(), ""+listData.get(i).getThroughput());
        edit.setText(profit);
        tv_content.setText(hashrate);
        if (moneyKind==1)
        {
            // Yuan price = price × exchange × throughput. For example, price 2, exchange 6.5 and
            // throughput 10 give 130.
            yuanPrice = Util.NMultiplication(""+listData.get(i).getPrice(), exchange);
            worth = Util.Multiplication(yuanPrice, ""+listData.get(i).getThroughput());
            tv_price.setText("≈ ¥ " + worth);
        }else {
            worth = Util.Multiplication(""+listData.get(i).getPrice(), ""+listData.get(i).getThroughput());
            tv_price.setText("≈ $ " + worth);
        }
    }

    /**
     * Kind 2 counterpart of setData: hashrate goes into edit, profit into tv_content and the price
     * into tv_price2. Its edit.setText runs the kind 2 watcher branch, which reassigns profit
     * before the next line shows it. The price lines that follow then replace the watcher's price
     * with one computed from throughput.
     */
    private void setData2(int i) {
        GlideUtil.loadImage(this, "http://203.0.113.1:8011" + listData.get(i).getIcon(), iv_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_name.setText(listData.get(i).getCode().toUpperCase());
        hashrateUnit = listData.get(i).getThroughputUnit() + "/s";
        profitUnit = listData.get(i).getCode().toUpperCase() + "/天";
        tv_d.setText(profitUnit);
        tv_s.setText(hashrateUnit);
        profit = Util.GetNumber(""+listData.get(i).getThroughput());
        hashrate = Util.Division("" + listData.get(i).getThroughput(), ""+listData.get(i).getThroughput());
        edit.setText(hashrate);
        tv_content.setText(profit);
        if (moneyKind==1)
        {
            yuanPrice = Util.NMultiplication(""+listData.get(i).getPrice(), exchange);
            worth = Util.Multiplication(yuanPrice, ""+listData.get(i).getThroughput());
            tv_price2.setText("≈ ¥ " + worth);
        }else {
            worth = Util.Multiplication(""+listData.get(i).getPrice(), ""+listData.get(i).getThroughput());
            tv_price2.setText("≈ $ " + worth);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTitle() {
        TitleControl t = new TitleControl(this);
        t.setTitle("计算器");
        if (spUtil == null)
            spUtil = new SPUtil(this, "fileName");

        // Any stored value other than 1 or 2, including the default 0, leaves moneyKind at 1.
        if (spUtil.getInt("moneykind", 0)==1)
        {
            moneyKind=1;
        }else if (spUtil.getInt("moneykind", 0)==2)
        {
            moneyKind=2;
        }

        dialog=new LoadingDialog(this,0);

        // Recomputes the paired value and the price on every change to edit, including the changes
        // made by setText in setData, setData2 and onClick.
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
                        hashrate =""+ Double.valueOf(s.toString())/listData.get(coinIndex).getThroughput();
                        tv_content.setText(Util.GetTNumber(hashrate));
                        if (moneyKind==1)
                        {
                            yuanPrice = Util.NMultiplication(""+listData.get(coinIndex).getPrice(), exchange);
                            worth = Util.Multiplication(yuanPrice, s.toString());
                            tv_price.setText("≈ ¥ " + worth);
                        }else {
                            worth = Util.Multiplication(""+listData.get(coinIndex).getPrice(), s.toString());
                            tv_price.setText("≈ $ " + worth);
                        }
                    } else {
                        // A zero, empty or lone-dot input also zeroes profit and hashrate, so a
                        // following toggle shows 0 on both sides.
                        hashrate = "0";
                        profit = "0";
                        worth = "0";
                        tv_content.setText("0");
                        tv_price.setText(moneyKind==1 ? "≈ ¥ 0" : "≈ $ 0");
                    }
                }else {
                    // kind 2: profit = input × throughput, and the price is computed from profit.
                    // With throughput 0.5, input 4 gives 2.
                    if (listData != null && !s.toString().equals("") && !s.toString().equals(".") && Double.valueOf(s.toString())!=0) {
                        profit= Util.NMultiplication(s.toString(),""+listData.get(coinIndex).getThroughput());
                        tv_content.setText(profit);
                        if (moneyKind==1)
                        {
                            yuanPrice = Util.NMultiplication(""+listData.get(coinIndex).getPrice(), exchange);
                            worth = Util.Multiplication(yuanPrice, profit);
                            tv_price2.setText("≈ ¥ " + worth);
                        }else {
                            worth = Util.Multiplication(""+listData.get(coinIndex).getPrice(), profit);
                            tv_price2.setText("≈ $ " + worth);
                        }
                    } else {
                        hashrate = "0";
                        profit = "0";
                        worth = "0";
                        tv_content.setText("0");
                        tv_price2.setText(moneyKind==1 ? "≈ ¥ 0" : "≈ $ 0");
                    }
                }
            }
        });
        // On the first touch, schedules one scroll of the ScrollView 500 ms later, down by half
        // the screen width in pixels. isclick blocks further scheduling until that scroll has run.
        edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isclick)
                {
                    isclick=false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.scrollTo(0,DisplayUtil.getWidthPixels(CalculatorAc.this)/2);
                            isclick=true;
                        }
                    },500);
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor as usual.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_change,R.id.ly_coin})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_change:
                if (isKindOne) {
                    kind = 2;
                    tv_sy.setText("有效算力");
                    tv_sl.setText("收益");
                    tv_price.setVisibility(View.INVISIBLE);
                    tv_price2.setVisibility(View.VISIBLE);
                    tv_d.setText(hashrateUnit);
                    tv_s.setText(profitUnit);
                    edit.setText(hashrate);
                    tv_content.setText(profit);
                    if (moneyKind==1)
                    {
                        tv_price2.setText("≈ ¥ " + worth);
                    }else {
                        tv_price2.setText("≈ $ " + worth);
                    }
                    isKindOne = false;
                } else {
                    kind = 1;
                    tv_sy.setText("收益");
                    tv_sl.setText("有效算力");
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price2.setVisibility(View.INVISIBLE);
                    tv_d.setText(profitUnit);
                    tv_s.setText(hashrateUnit);
                    edit.setText(profit);
                    tv_content.setText(hashrate);
                    if (moneyKind==1)
                    {
                        tv_price.setText("≈ ¥ " + worth);
                    }else {
                        tv_price.setText("≈ $ " + worth);
                    }
                    isKindOne = true;
                }
                break;
            case R.id.ly_coin:
                if (calculatorAcPop != null) {
                    // The popup opens directly below ly_coin with no offset. Its select callback
                    // changes the coin.
                    calculatorAcPop.showAsDropDown(ly_coin, 0, 0);
                }
                break;

        }
    }
}
