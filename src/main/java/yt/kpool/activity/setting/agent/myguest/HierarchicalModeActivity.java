/*
 * Lets the user pick a hierarchy mode (proportion) for one user id and save it. start opens the
 * screen for a result and passes the id as an extra. onCreate binds views, builds the title bar
 * and loading dialog, prepares an empty list and adapter, then requests the options. The list is
 * filled once from the server, and the adapter marks the current choice by proportion id. Saving
 * sends the adapter's selected id with the user id; on success it returns result code 32 and
 * closes.
 */
package yt.kpool.activity.setting.agent.myguest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.ModeSelectListviewAdapter;
import yt.kpool.bean.BaseBean;
import yt.kpool.bean.RecommendCustomersBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.ErrorDialog;
import yt.kpool.view.dialog.LoadingDialog;

public class HierarchicalModeActivity extends AppCompatActivity {
  @BindView(R.id.lv_select) ListView lv_select;//选择框
  private ModeSelectListviewAdapter modeSelectListviewAdapter;
  private List<RecommendCustomersBean.DataBean> list;
  private LoadingDialog loadingDialog;

  /**
   * Uses request code 12, so the caller sees 12 in onActivityResult, with result code 32 after a
   * successful save.
   */
  public static void start(Activity activity, int id) {
    Intent intent = new Intent(activity, HierarchicalModeActivity.class);
    intent.putExtra("ID", id);
    activity.startActivityForResult(intent, 12);
  }

  /**
   * Falls back to 0 when the screen was started without the "ID" extra.
   */
  public Integer getID() {
    return getIntent().getIntExtra("ID", 0);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hierarchical_mode);
    ButterKnife.bind(this);
    // initTitle must run before getdata because it creates loadingDialog, which getdata shows
    // right away.
    initTitle();
    initlist();
    getdata();
  }

  /**
   * Does nothing when NetWorkUtil.check reports no network, leaving the list empty.
   */
  private void getdata() {
    if (NetWorkUtil.check(this)) {
      loadingDialog.show();
      NetHelperNew.PromotesList(new HttpUtils.HttpCallback() {
        @Override public void onSuccess(String data) {
          loadingDialog.dismiss();
          Log.i("-->", "分层模式：" + data);
          RecommendCustomersBean recommendCustomersBean = MyGson.getInstance().fromJson(data, RecommendCustomersBean.class);
          // Type 1 counts as success; any other type shows the server's content text in an error
          // dialog.
          if (recommendCustomersBean.getType() == 1) {
            if (recommendCustomersBean.getData().size() > 0) {
              list.addAll(recommendCustomersBean.getData());
              modeSelectListviewAdapter.notifyDataSetChanged();
              // Pre-selects the option matching the id passed to start, only after the rows have
              // been added to the adapter's list.
              modeSelectListviewAdapter.setSelected(getID());
            } else {
              ToastUtil.showToast(HierarchicalModeActivity.this, "没有可查询数据");
            }
          } else {
            new ErrorDialog(HierarchicalModeActivity.this, recommendCustomersBean.getContent()).show();
          }
        }

        @Override public void onError(String msg) {
          super.onError(msg);
          loadingDialog.dismiss();
          ToastUtil.showToast(HierarchicalModeActivity.this, msg);
        }
      });
    }
  }

  private void initTitle() {
    TitleControl titleControl = new TitleControl(this);
    titleControl.setTitle("选择分层模式");
    // The Save text in the title bar triggers the save request.
    titleControl.setRightText("保存", new TitleControl.OnClickRight() {
      @Override public void onRight() {
        modifyUserProportion();
      }
    });
    loadingDialog = new LoadingDialog(this, 0);
  }

  /**
   * 保存分层设置
   */
  private void modifyUserProportion() {
    if (NetWorkUtil.check(this)) {
      loadingDialog.show();
      // String concatenation turns both ids into text for the request; for example, an id of 5 is
      // sent as "5".
      NetHelperNew.ModifyUserProportion("" + modeSelectListviewAdapter.getSelectedId(), "" + getID(), new HttpUtils.HttpCallback() {
        @Override public void onSuccess(String data) {
          loadingDialog.dismiss();
          Log.i("-->", "修改分层模式：" + data);
          BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
          if (baseBean.getType() == 1) {
            ToastUtil.showToast(HierarchicalModeActivity.this, baseBean.getContent());
            // Result code 32 tells the caller the mode was changed before the screen closes.
            setResult(32);
            finish();
          } else {
            new ErrorDialog(HierarchicalModeActivity.this, baseBean.getContent()).show();
          }
        }

        @Override public void onError(String msg) {
          super.onError(msg);
          loadingDialog.dismiss();
          ToastUtil.showToast(HierarchicalModeActivity.this, msg);
        }
      });
    }
  }

  private void initlist() {
    list = new ArrayList<>();
    modeSelectListviewAdapter = new ModeSelectListviewAdapter(this, list);
    lv_select.setAdapter(modeSelectListviewAdapter);
    lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Ignores positions not backed by a loaded row; the selection is keyed by the row's
        // proportion id, not by its position.
        if (list.size() > position) modeSelectListviewAdapter.setSelected(list.get(position).getProportionID());
      }
    });
  }
}
