/*
 * Lists a sub-account's miner groups in a popup so one can be picked, and offers an entry for
 * adding a new group. The constructor stores the account, currency and group identifiers and
 * passes them on to the row adapter and to AddGroupDialog. A row tap sends the group's ID and then
 * its name to the listener before closing the popup. The adapter can also close it through its own
 * clickItem callback. The add entry is hidden when isFastlogin is true.
 */
package yt.kpool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import yt.kpool.R;
import yt.kpool.adapter.MinerGroupSelectListviewAdapter;
import yt.kpool.bean.MinerGroupBean;
import yt.kpool.view.dialog.AddGroupDialog;

public class MinerGroupPop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private MinerGroupSelectListviewAdapter minerGroupSelectListviewAdapter;
    private OnSelectHouseLayoutListener onSelectHouseLayoutListener;
    private List<MinerGroupBean.DataBean> list;
    private String CurrencyID;
    private String ChildAccountID;
    /**
     * This flag hides the add entry, and it is also passed to the row adapter.
     */
    private boolean isFastlogin;
    private int groupId;
    private String ChildAccountName;

    public MinerGroupPop(int groupId, boolean isFastlogin, String ChildAccountName, String CurrencyID, String ChildAccountID, List<MinerGroupBean.DataBean> list, Context context, OnSelectHouseLayoutListener onSelectHouseLayoutListener) {
        super(context);
        this.context = (Activity) context;
        this.isFastlogin = isFastlogin;
        this.groupId = groupId;
        this.onSelectHouseLayoutListener = onSelectHouseLayoutListener;
        this.list = list;
        this.ChildAccountName = ChildAccountName;
        this.CurrencyID = CurrencyID;
        this.ChildAccountID = ChildAccountID;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        v.setOnClickListener(this);
        LinearLayout ll_add =
                view.findViewById(R.id.ll_add);

        ll_add.setOnClickListener(this);
        if (isFastlogin) {
            // The click listener stays attached, but a view set to GONE is not shown and so
            // receives no taps.
            ll_add.setVisibility(View.GONE);
        }
        ListView lv_houselayout = view.findViewById(R.id.lv_houselayout);

        // The adapter gets a callback that only dismisses, so any click the adapter handles itself
        // also closes the popup.
        minerGroupSelectListviewAdapter = new MinerGroupSelectListviewAdapter(groupId, isFastlogin, context, CurrencyID, ChildAccountID, list, new MinerGroupSelectListviewAdapter.OnClickItemListener() {
            @Override
            public void clickItem() {
                dismiss();
            }
        });
        lv_houselayout.setAdapter(minerGroupSelectListviewAdapter);
        lv_houselayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both calls read list.get(i) from the same list given to the adapter, so the ID
                // and the name come from the tapped row, ID first.
                onSelectHouseLayoutListener.selectHouseLayout(list.get(i).getID());
                onSelectHouseLayoutListener.selectName(list.get(i).getName());
                dismiss();
            }
        });
    }


    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_minergroup, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        // The popup is focusable and outside-touchable with a background set, so a tap outside it
        // or the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // The popup is dismissed before the dialog is built and shown.
                dismiss();
                // The dialog gets the stored account name, 0, an empty string, and the currency
                // and sub-account IDs, and its success callback here does nothing.
                new AddGroupDialog(context, ChildAccountName, 0, "", CurrencyID, ChildAccountID, new AddGroupDialog.OnSuccessListener() {
                    @Override
                    public void getResult() {

                    }
                }).show();
                break;
            case R.id.view_null:
                dismiss();
                break;
        }
    }

    public interface OnSelectHouseLayoutListener {
        void selectHouseLayout(int groupId);

        void selectName(String groupName);
    }
}
