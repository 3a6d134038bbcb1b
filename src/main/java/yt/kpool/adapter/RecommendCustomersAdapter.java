/*
 * Shows an expandable list in which header rows carry a proportion name and creation time, and
 * child rows carry a code with its QR image. On a child row the user can copy the code, save the
 * QR image to the gallery, or open a bottom dialog that lists that item's proportion details
 * through RCAdapter. Rows are read from visibleItems by position, so the view type chosen for a
 * position must match the holder cast in onBindViewHolder.
 */
package yt.kpool.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.zxing.WriterException;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.CommentItem;
import yt.kpool.bean.RecommendCustomersBean;
import yt.kpool.util.SaveImageUtils;
import yt.kpool.util.ToastUtil;

public class RecommendCustomersAdapter extends ExpandableRecyclerAdapter<CommentItem> {

    private Activity context;
    public static final int TYPE_PERSON = 1001;
    private LRecyclerView recyclerView;

    /**
     * The context must be an Activity, because it is cast here and later used for runOnUiThread.
     * The LRecyclerView is handed to each header holder.
     */
    public RecommendCustomersAdapter(Context context, LRecyclerView recyclerView) {
        super(context);
        this.recyclerView=recyclerView;
        this.context= (Activity) context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // TYPE_HEADER gets a header holder; every other view type gets a child holder.
        switch (viewType) {
            // header rows
            case TYPE_HEADER:
                holder = new CommentViewHolder(inflate(R.layout.item_comment, parent),recyclerView);
                break;
            default:
                holder = new CommentChildViewHolder(inflate(R.layout.item_child_comment, parent));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast follows the same split as onCreateViewHolder; a holder of the other kind would
        // throw ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((CommentViewHolder) holder).bind(position);
                break;
            default:
                ((CommentChildViewHolder) holder).bind(position);
                break;
        }
    }

    /**
     * Typical ViewHolder for item row with zero level in a hierarchical list
     */
    public class CommentViewHolder extends HeaderViewHolder {
        TextView tv_ProportionName;
        TextView tv_time;
        public CommentViewHolder(View view, LRecyclerView recyclerView) {
            super(view, view.findViewById(R.id.item_arrow),recyclerView);
            tv_ProportionName=view.findViewById(R.id.tv_ProportionName);
            tv_time=view.findViewById(R.id.tv_time);
        }
        @Override
        public void bind(int position) {
            super.bind(position);
            tv_ProportionName.setText(visibleItems.get(position).getProportionName());
            tv_time.setText(visibleItems.get(position).getCreatedTime());
        }
    }


    /**
    Typical ViewHolder for a child row in a hierarchical list
     */
    public class CommentChildViewHolder extends ViewHolder {
        TextView tv_Code;
        ImageView imageView;
        TextView tv_copy;
        TextView tv_save;
        TextView tv_look;
        public CommentChildViewHolder(View view) {
            super(view);
            tv_Code=view.findViewById(R.id.tv_Code);
            imageView=view.findViewById(R.id.image);
            tv_copy=view.findViewById(R.id.tv_copy);
            tv_save=view.findViewById(R.id.tv_save);
            tv_look=view.findViewById(R.id.tv_look);
        }

        /**
         * A new 400×400 QR bitmap is built from the code on every bind.
         */
        public void bind(final int position) {
            tv_Code.setText(visibleItems.get(position).getCode());
            final Bitmap bitmap=getImg(visibleItems.get(position).getCode());
            imageView.setImageBitmap(bitmap);
            // The listeners capture the position from bind time. The save button stores the same
            // bitmap the image view shows.
            tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyTextToClipboard(visibleItems.get(position).getCode());
                }
            });
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaveImageUtils.saveImageToGallerys(context,bitmap);
                }
            });
            tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        showDialog(context,R.layout.dialog_sharefloor,visibleItems.get(position).getProportionsDetails());
                }
            });
        }


    }
    /**
     * The fallback image is decoded first and kept only if QR encoding throws WriterException;
     * otherwise the generated code replaces it.
     */
    private Bitmap getImg(String content){
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.failimage);
        try {
            bitmap = CodeCreator.createQRCode(content, 400, 400, null);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Same copy routine as in RebateSettlementAdapter: it posts to the UI thread, puts the text in
     * a plain clip and shows a toast.
     */
    public void copyTextToClipboard(final String text) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("content", text);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(context, "复制成功");
            }
        });
    }
    /**
     * The context parameter shadows the field. The details list is an RCAdapter wrapped in an
     * LRecyclerViewAdapter, with a linear layout and pull-to-refresh turned off, and the cancel
     * button dismisses the dialog.
     */
    private void showDialog(Context context, @LayoutRes int  resource,List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> list) {
        View view = View.inflate(context, resource, null);
        LRecyclerView recyleView = view.findViewById(R.id.recyleview);
        RCAdapter rcAdapter = new RCAdapter(context, list);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(rcAdapter);
        recyleView.setAdapter(mLRecyclerViewAdapter);
        recyleView.setLayoutManager(new LinearLayoutManager(context));
        recyleView.setPullRefreshEnabled(false);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        view.findViewById(R.id.dialog_voicegame_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Together with BOTTOM gravity, the dialog spans the screen width at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }
}
