/*
 * Shows the name, remark and link of one saved read-only account, passed in through intent extras
 * by start. The copy button puts the link on the clipboard. The delete button asks for
 * confirmation and then removes every saved row with that name. Deleting is hidden for the account
 * currently stored as active in the "keylogin" preferences.
 */
package yt.kpool.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.litepal.crud.DataSupport;

import yt.kpool.R;
import yt.kpool.bean.FastLookAccountBean;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;

public class FastLookUserDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.btn_del)
    Button btn_del;


    /**
     * The three extras are read back by the getters below, which return null if an extra is
     * missing.
     */
    public static void start(Activity activity, String name, String remark, String link) {
        Intent intent = new Intent(activity, FastLookUserDetailActivity.class);
        intent.putExtra("Name", name);
        intent.putExtra("Remark", remark);
        intent.putExtra("Link", link);
        activity.startActivity(intent);
    }

    public String getName() {
        return getIntent().getStringExtra("Name");
    }

    public String getRemark() {
        return getIntent().getStringExtra("Remark");
    }

    public String getLink() {
        return getIntent().getStringExtra("Link");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_look_user_detail);
        ButterKnife.bind(this);
        initTitle();
        String name = new SPUtil(this, "keylogin").getString("ChildAccountName", "");
        // The active account cannot be deleted from here, so its button is removed from the
        // layout.
        if (name.equals(getName())) {
            btn_del.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after ButterKnife.bind, since it writes into the bound text views.
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle(getName() + "(只读界面)");
        tv_name.setText(getName());
        tv_remark.setText(getRemark());
        tv_link.setText(getLink());
    }

    @OnClick({R.id.btn_copy, R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:

                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed text shown on screen, which is the link extra.
                cmb.setText(tv_link.getText().toString().trim());
                ToastUtil.showToast(this,"链接已复制到剪贴板");
                break;
            case R.id.btn_del:
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setTitle("提示")
                        .setCancelable(false)
                        .setMessage("确定删除只读页面链接 " + getName() + " ？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Deletes by name, so every row for that account goes, not only
                                // the one shown; the list screen reloads on resume.
                                DataSupport.deleteAll(FastLookAccountBean.class, "name = ? ", getName());
                                dialogInterface.dismiss();
                                finish();
                            }
                        });
                AlertDialog alertDialog =builder.create();
                alertDialog.show();
                break;
        }
    }
}
