/*
 * The constructor looks up the title views in the activity's current layout, so it must run after
 * the layout holding them is set; title_left otherwise gives null and the click listener cannot be
 * set. Each right-side view becomes visible only through its setter. Each setter call replaces
 * that view's earlier click listener.
 */
package yt.kpool.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import yt.kpool.R;

/**
 * Drives the title bar that screens include from res/layout/include_title.xml: title_left goes
 * back (finishes the activity), title_center shows the title, and the right-hand side shows either
 * the text title_right or the image title_right_img.
 */
public class TitleControl {

    private Activity activity;
    private TextView title_center;
    private TextView title_right;
    private ImageView title_right_img;

    public TitleControl(Activity activity) {
        this.activity = activity;
        title_center = activity.findViewById(R.id.title_center);
        title_right = activity.findViewById(R.id.title_right);
        title_right_img = activity.findViewById(R.id.title_right_img);
        activity.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity closes just this screen.
                TitleControl.this.activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        title_center.setText(title);
    }

    /**
     * This method doesn't hide title_right_img, so calling both setters shows both right-side
     * views.
     */
    public void setRightText(String text, final OnClickRight onClickRight) {
        title_right.setText(text);
        title_right.setVisibility(View.VISIBLE);
        title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRight.onRight();
            }
        });
    }

    /**
     * Like setRightText, a second call replaces the image and the listener, and it leaves
     * title_right as it is.
     */
    public void setRightImg(int resId, final OnClickRight onClickRight) {
        title_right_img.setImageResource(resId);
        title_right_img.setVisibility(View.VISIBLE);
        title_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRight.onRight();
            }
        });
    }

    /**
     * The action of the right-side view; one instance is called on each tap.
     */
    public interface OnClickRight {
        void onRight();
    }
}
