/*
 * Lists the saved quick-view links from the local LitePal table, newest first. It marks the row
 * whose name matches the ChildAccountName stored in the keylogin preferences. Tapping another row
 * extracts a key from its link and logs in with NetHelperNew.KeyLogin. On success the returned
 * user and sub-account details are written to keylogin and the activity finishes with result 66. A
 * 66 coming back from FastLookActivity is passed on in the same way, so the caller gets one result
 * code from either path.
 */
package yt.kpool.activity.setting;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

import yt.kpool.R;
import yt.kpool.activity.personal.FastLookActivity;
import yt.kpool.adapter.FastLookListAdapter;
import yt.kpool.base.BaseApplication;
import yt.kpool.bean.FastLookAccountBean;
import yt.kpool.bean.KeyLoginBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.SPUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;

public class FastLookListActivity extends AppCompatActivity {

    private SQLiteDatabase db;
    private List<FastLookAccountBean> fastLookAccountBeans;
    private FastLookListAdapter fastLookListAdapter;
    @BindView(R.id.listview)
    ListView listview;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_look_list);
        ButterKnife.bind(this);
        initTitle();
        initDb();
    }

    /**
     * 初始化数据库，获得列表
     */
    private void initDb(){
        // Connector.getDatabase opens the LitePal database and creates any tables it needs, so the
        // DataSupport queries in getData work.
        db = Connector.getDatabase();
        fastLookAccountBeans=new ArrayList<>();
        fastLookListAdapter=new FastLookListAdapter(this,fastLookAccountBeans);
        listview.setAdapter(fastLookListAdapter);

        // getData runs here and again in onResume right after onCreate. It clears the list first,
        // so the second load replaces the rows instead of duplicating them.
        getData();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断是否是点击已选项目
                if(position == fastLookListAdapter.getSelectPos() )   //如果是选项不做点击事件
                    return;
                // Position indexes fastLookAccountBeans directly, which holds because that list is
                // the adapter's data in the same order.
                String link=fastLookAccountBeans.get(position).getLink();
                if("".equals(link)){
                    ToastUtil.showToast(FastLookListActivity.this,"链接为空");
                }else {
                    // The key is everything after the first "=". For example, "a?key=XYZ" gives
                    // "XYZ", and a link with no "=" is used whole.
                    int index=link.indexOf("=");
                    if(index==-1){
                        fastLogin(link);
                    }else {
                        // If "=" is the last character, there is no key and the tap does nothing.
                        if (link.length()> index+1) {
                            fastLogin(link.substring(index+1));
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // The adapter is told right after clearing, so the list view never sees a count larger
        // than the emptied list while the query runs.
        fastLookAccountBeans.clear();
        fastLookListAdapter.notifyDataSetChanged();
        // Only these four columns are loaded, ordered by id descending so the newest saved link
        // comes first.
        fastLookAccountBeans.addAll(DataSupport.select("remark", "accountId", "name", "link").order("id desc").find(FastLookAccountBean.class));
        String name  = new SPUtil(this, "keylogin").getString("ChildAccountName", "");
        int pos = -1;
        // The loop does not break, so the last match wins. For example, if rows 0 and 2 both
        // match, pos ends at 2, the older entry. If nothing matches, pos stays -1 and no row is
        // marked.
        for(int i = 0; i< fastLookAccountBeans.size(); i++) {
            if(name.equals(fastLookAccountBeans.get(i).getName())) {
               pos = i;
            }
        }
        fastLookListAdapter.setSelectPos(pos);
        fastLookListAdapter.notifyDataSetChanged();

    }

    /**
     * 快速登录
     * @param key
     */
    private void fastLogin(String key){
        if(NetWorkUtil.check(this)){
            // loadingDialog is created in initTitle, which onCreate calls before initDb, so it
            // exists before any row can be tapped.
            loadingDialog.show();
            NetHelperNew.KeyLogin(key, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    Log.i("-->","快速查看返回结果："+data);
                    KeyLoginBean keyLoginBean= MyGson.getInstance().fromJson(data,KeyLoginBean.class);
                    if(keyLoginBean.getType()==1){
                        //返回数据正常
                        SPUtil spUtil=new SPUtil(BaseApplication.context, "keylogin");
                        // The ChildAccountName written here is the value that getData later reads
                        // to mark the selected row.
                        spUtil.putString("name",keyLoginBean.getData().getLoginModel().getUserName());
                        spUtil.putString("id",keyLoginBean.getData().getLoginModel().getUserID()+"");
                        spUtil.putString("ChildAccountId",keyLoginBean.getData().getChildAccount().getChildAccountId()+"");
                        spUtil.putString("ChildAccountName",keyLoginBean.getData().getChildAccount().getChildAccountName());
                        // Result 66 with the original intent is the same code that
                        // onActivityResult forwards, so callers handle both paths the same way.
                        setResult(66,getIntent());
                        finish();
                    }else{
                        // On a non-1 type the dialog has already been dismissed and the list stays
                        // open.
                        ToastUtil.showToast(getApplicationContext(),keyLoginBean.getContent());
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

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("全部链接");
        titleControl.setRightImg(R.mipmap.jiahao, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                //点击添加按钮，进去添加页面，输入链接登陆，返回数据后直接跳去首页
                startActivityForResult(new Intent(FastLookListActivity.this,FastLookActivity.class),15);
            }
        });
        loadingDialog = new LoadingDialog(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 66 leaves this list open. onResume then reloads it, so a
        // newly saved link shows up.
        if(resultCode==66){
            setResult(66,getIntent());
            finish();
        }

    }
}
