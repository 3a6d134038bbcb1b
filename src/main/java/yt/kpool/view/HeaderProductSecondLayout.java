/*
 * Inflates header_second_layout into this LinearLayout and keeps its ly_top child. getDistanceY
 * returns that child's current Y position on screen, which changes whenever the layout moves.
 */
package yt.kpool.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import yt.kpool.R;

public class HeaderProductSecondLayout extends LinearLayout {

    public HeaderProductSecondLayout(Context context) {
        super(context);
        initView(context);
    }

    LinearLayout ly_top;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.header_second_layout, this);
        ly_top = findViewById(R.id.ly_top);
    }

    public int getDistanceY() {
        int location[] = new int[2];
        ly_top.getLocationOnScreen(location);
        return location[1];
    }


}
