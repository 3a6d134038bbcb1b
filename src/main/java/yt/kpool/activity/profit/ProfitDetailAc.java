/*
 * Shows one mining-profit record passed in through the launching Intent: amount, unit, time,
 * 24-hour hashrate, address and transaction hash. start packs the bean and unit into extras, and
 * onCreate binds the views, reads the extras back and fills the text fields. The click handler
 * opens block-explorer pages in ProfitWebAc or copies the address or hash to the clipboard. The
 * dataBean and unit fields are set once in getDataBean and read by every later method.
 */
package yt.kpool.activity.profit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.NumberFormat;

import yt.kpool.R;
import yt.kpool.activity.web.ProfitWebAc;
import yt.kpool.bean.ProfitBean;
import yt.kpool.util.TitleControl;

public class ProfitDetailAc extends AppCompatActivity {

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pricec)
    TextView tv_pricec;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_sl)
    TextView tv_sl;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_jy)
    TextView tv_jy;
    @BindView(R.id.ly_jy)
    LinearLayout ly_jy;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.iv_copy1)
    ImageView iv_copy1;
    @BindView(R.id.iv_copy2)
    ImageView iv_copy2;
    private ProfitBean.DataBean dataBean;
    private String unit;

    /**
     * The bean travels as a Serializable under "dataBean" and the unit as a string under "Dw".
     * getDataBean reads the same two keys, so renaming one side breaks the other.
     */
    public static void start(Context activity, ProfitBean.DataBean dataBean, String unit) {
        Intent intent = new Intent(activity, ProfitDetailAc.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        intent.putExtra("Dw", unit);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profitdetail);
        // Views must be bound before init writes to them, and getDataBean must run before init,
        // which dereferences dataBean.
        ButterKnife.bind(this);
        initTitle();
        getDataBean();
        init();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(ProfitDetailAc.this);
        titleControl.setTitle("收益记录");
    }

    private void init() {
        // The default number instance keeps only three fraction digits, so raising the limit to 20
        // keeps small amounts intact: 0.00012345 shows as 0.00012345 instead of 0. Grouping and
        // the decimal mark follow the device locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(20);
        tv_price.setText("" + nf.format(dataBean.getAmount()));
        tv_pricec.setText(unit);
        tv_date.setText(dataBean.getProfitTime());
        tv_sl.setText(dataBean.getHashrate24H());
        tv_address.setText(dataBean.getAddress());
        // With no hash (null or empty), the transaction row and its divider are hidden and tv_jy
        // keeps its layout text.
        if (dataBean.getHash() == null || dataBean.getHash().length() == 0) {
            ly_jy.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        } else
            tv_jy.setText(dataBean.getHash());

    }

    /*获取页面dataBean*/
    private void getDataBean() {
        dataBean = (ProfitBean.DataBean) getIntent().getSerializableExtra("dataBean");
        unit = getIntent().getStringExtra("Dw");
    }

    @OnClick({R.id.tv_jy, R.id.tv_address, R.id.iv_copy1, R.id.iv_copy2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address: {
                // A null or empty explorer URL only shows a toast; otherwise the page opens with a
                // fixed title. The hash branch below follows the same rule.
                if (dataBean.getAddressUrl() == null || dataBean.getAddressUrl().equals("")) {
                    Toast.makeText(this, "没有找到区域地址", Toast.LENGTH_SHORT).show();
                } else
                    ProfitWebAc.start(ProfitDetailAc.this, dataBean.getAddressUrl(), "区块浏览器");
            }
            break;
            case R.id.tv_jy: {
                if (dataBean.getHashUrl() == null || dataBean.getHashUrl().equals("")) {
                    Toast.makeText(this, "没有找到区域地址", Toast.LENGTH_SHORT).show();
                } else
                    ProfitWebAc.start(ProfitDetailAc.this, dataBean.getHashUrl(), "区块浏览器");
            }
            break;
            case R.id.iv_copy1: {
                copyToClipboard(dataBean.getAddress());
            }
            break;
            case R.id.iv_copy2: {
                copyToClipboard(dataBean.getHash());
            }
            break;
        }
    }

    /**
     * Writes the text through the platform clipboard service, then confirms with a long toast.
     */
    private void copyToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(content);
        Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }
}
