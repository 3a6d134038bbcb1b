/*
 * The constructor clears the chart, styles both axes, builds one empty data set per name (the
 * first on the left axis, the rest on the right) and attaches the marker. Callers then set the
 * description and axis ranges and feed days through addEntry. addEntry fills data sets 0 and 1
 * only and appends each day's label to timeList. timeList is shared by position between the X
 * formatter and the marker, so a label's index is also its point's X value. colors needs at least
 * as many entries as names, since each set reads colors.get(i).
 */
package yt.kpool.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import yt.kpool.R;
import yt.kpool.bean.LineChartTestBean;
import yt.kpool.view.MyMarkerDView;

/**
 * Two-axis daily chart of the coin detail screens, on a dark header: the first name (hashrate) on
 * the left axis, the second (price, labelled with rightPrefix) on the right axis, each day's "MM-dd"
 * as its X label. A tap shows both values of the day in MyMarkerDView. A new manager starts the chart
 * afresh.
 */
public class DynamicLineChartDetailManager {
    private LineChart lineChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private LineData lineData;
    /**
     * One label per added day, in X order; its size is both the X value of the next day and the
     * count checked against maxCount.
     */
    private List<String> timeList = new ArrayList<>();
    private int maxCount;
    private String rightPrefix;
    /**
     * Kept so that addEntry can hand it the grown label list after every day.
     */
    private MyMarkerDView markerView;

    public DynamicLineChartDetailManager(LineChart mLineChart, List<String> names, List<Integer> colors, int maxCount, String leftUnit, String rightPrefix) {
        this.lineChart = mLineChart;
        this.maxCount = maxCount;
        this.rightPrefix = rightPrefix;
        // Drops whatever data the chart held before, so a manager reused on the same LineChart
        // never mixes in earlier days.
        lineChart.clear();
        initLineChart();
        initLineDataSet(names, colors);
        // Built after the data sets exist; it takes leftUnit and the same rightPrefix as the right
        // axis, so both show matching text.
        markerView = new MyMarkerDView(lineChart.getContext(), R.layout.marker_detail_view, leftUnit, rightPrefix);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

    private void initLineChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("");
        lineChart.getLegend().setTextColor(Color.WHITE);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.rgb(170, 176, 192));
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps X labels on whole indices, so every label maps to one day; 4 is a
        // target count, not a forced one.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // A value outside the added days gives no label: with 3 days, value 2 shows
                // timeList.get(2), while -1 or 3 show "".
                return i >= 0 && i < timeList.size() ? timeList.get(i) : "";
            }
        });

        leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(170, 176, 192));
        leftAxis.setGridColor(Color.rgb(60, 70, 96));

        rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(Color.rgb(170, 176, 192));
        // Only the left axis draws grid lines, so the two scales do not overlap as two grids.
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Each right label is rightPrefix followed by Util.GetTNumber applied to the
                // value's decimal text.
                return rightPrefix + Util.GetTNumber(value + "");
            }
        });
    }

    private void initLineDataSet(List<String> names, List<Integer> colors) {
        lineData = new LineData();
        for (int i = 0; i < names.size(); i++) {
            // The set's label is the bare name, with no unit appended.
            LineDataSet lineDataSet = new LineDataSet(new ArrayList<Entry>(), names.get(i));
            lineDataSet.setColor(colors.get(i));
            lineDataSet.setCircleColor(colors.get(i));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setDrawValues(false);
            // Index 0 goes to the left axis and every later index to the right, so a third name
            // would share the right axis with the price.
            lineDataSet.setAxisDependency(i == 0 ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);
            lineData.addDataSet(lineDataSet);
        }
        // Set now, while empty, so that addEntry always has data sets to add to.
        lineChart.setData(lineData);
    }

    public void setDescription(String description) {
        lineChart.getDescription().setText(description);
        lineChart.invalidate();
    }

    public void setYAxis(float leftMax, float leftMin, int labelCount, float rightMax, float rightMin) {
        leftAxis.setAxisMaximum(leftMax);
        leftAxis.setAxisMinimum(leftMin);
        // false lets the chart place labelCount labels without forcing them onto the exact minimum
        // and maximum; both axes use the same count.
        leftAxis.setLabelCount(labelCount, false);
        rightAxis.setAxisMaximum(rightMax);
        rightAxis.setAxisMinimum(rightMin);
        rightAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }

    /**
     * Adds day index of all: its hashrate to the first line and its price to the second. Each point
     * carries index as its data, which MyMarkerDView reads back from all. Days past maxCount are
     * dropped.
     */
    public void addEntry(LineChartTestBean bean, int index, List<LineChartTestBean> all) {
        // Checked before anything is added, so with maxCount 30 the 31st call and every call after
        // it change nothing.
        if (timeList.size() >= maxCount) {
            return;
        }
        // Both points of a day share X = timeList.size(); with two days already added, the third
        // day is drawn at X 2.
        lineData.addEntry(new Entry(timeList.size(), bean.getFilingNumber(), index), 0);
        lineData.addEntry(new Entry(timeList.size(), bean.getTNumber(), index), 1);
        // The label is appended after the entries, because the X value above is the list size
        // before this append.
        timeList.add(bean.getDt());
        markerView.setTimeList(timeList, all);
        // The data recomputes its bounds first, then the chart recomputes its layout from them.
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
    }
}
