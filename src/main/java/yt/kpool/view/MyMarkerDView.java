/*
 * Chart marker for MPAndroidChart. On each highlight it shows two fields of the LineChartTestBean
 * picked by the entry's data index, plus the time label at the entry's x index. The unit text is
 * set once in the constructor, and the beans and labels arrive later through setTimeList.
 * CandleEntry and other entries take identical paths.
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
import yt.kpool.bean.LineChartTestBean;

public class MyMarkerDView extends MarkerView {


    private TextView tv_y;
    private TextView tv_x, tv_y2;
    private List<String> timeList;
    private List<LineChartTestBean> dayValues;
    private String prefix;


    /**
     * prefix goes before the T-number text. unit is written to tv_unit once.
     */
    public MyMarkerDView(Context context, int layoutResource, String unit, String prefix) {
        super(context, layoutResource);
        this.prefix = prefix;
        tv_y = findViewById(R.id.tv_y);

        tv_x = findViewById(R.id.tv_x);
        tv_y2 = findViewById(R.id.tv_y2);

        TextView tv_unit = findViewById(R.id.tv_unit);
        tv_unit.setText(unit);
        timeList = new ArrayList<>();
    }

    /**
     * 设置时间数据
     */
    public void setTimeList(List<String> timeList, List<LineChartTestBean> dayValues) {
        // Must be called before any highlight, because dayValues starts null. Each entry's data must
        // be an Integer index into dayValues.
        this.timeList = timeList;
        this.dayValues = dayValues;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            // The bean is looked up by the entry's data rather than its x, so the chart data and
            // dayValues must share one indexing. The prefix is added only before the second value.
            tv_y.setText("" + dayValues.get((Integer) e.getData()).getFilingNumber());
            tv_y2.setText(prefix + dayValues.get((Integer) e.getData()).getTNumber());
            // When x is past the end of timeList, the time label keeps its previous text.
            if (timeList.size() > (int) e.getX()) {
                tv_x.setText(timeList.get((int) e.getX()) + "");

            }
        } else {
            tv_y.setText("" + dayValues.get((Integer) e.getData()).getFilingNumber());
            tv_y2.setText(prefix + dayValues.get((Integer) e.getData()).getTNumber());

            if (timeList.size() > (int) e.getX()) {
                tv_x.setText(timeList.get((int) e.getX()) + "");
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
