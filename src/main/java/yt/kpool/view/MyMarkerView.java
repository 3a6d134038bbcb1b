/*
 * Chart marker that shows the highlighted entry's y value and the time label at the entry's x
 * index, taken from the list passed to setTimeList. The unit text is fixed in the constructor.
 * Until setTimeList runs, the list is empty and no time label is written.
 */
package yt.kpool.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;

public class MyMarkerView extends MarkerView {


    private TextView tv_y;
    private TextView tv_x;
    private List<String> timeList;


    public MyMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        tv_y = findViewById(R.id.tv_y);
        tv_x = findViewById(R.id.tv_x);
        TextView tv_unit = findViewById(R.id.tv_unit);
        tv_unit.setText(unit);
        timeList = new ArrayList<>();
    }

    /**
     * 设置时间数据
     */
    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            // The float y is shown without rounding, so 12.5 prints as "12.5".
            tv_y.setText(e.getY() + "");
            if (timeList.size() > (int) e.getX()) {
                tv_x.setText(timeList.get((int) e.getX()) + "");
            }
        } else {
            tv_y.setText(e.getY() + "");
            if (timeList.size() > (int) e.getX()) {
                tv_x.setText(timeList.get((int) e.getX()) + "");
            }

        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and lifts it by its own height so it sits above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
