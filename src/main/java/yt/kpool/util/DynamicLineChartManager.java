/*
 * The constructor clears the chart, styles it for a dark background with the legend and the right
 * axis off, attaches a MyMarkerView holding timeList, then builds one empty line per name, all on
 * the left axis. Callers then set the description and Y range and append points through addEntry.
 * Each added point puts the same value into every line and appends one label to timeList, whose
 * index is the point's X value. AgentLineChartManager restyles the chart after this constructor,
 * turning the legend back on.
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
import yt.kpool.view.MyMarkerView;

/**
 * Hashrate line chart on a dark background (pool page, one miner's chart): one line per name, up
 * to maxCount points, each point's time as its X label and in the marker. A new manager starts
 * the chart afresh.
 */
public class DynamicLineChartManager {
    private LineChart lineChart;
    private YAxis leftAxis;
    private LineData lineData;
    /**
     * Labels in X order, one per point; read by the X formatter and passed to the marker, and its
     * size is the next X value.
     */
    private List<String> timeList = new ArrayList<>();
    private int maxCount;
    private String unit;

    public DynamicLineChartManager(LineChart mLineChart, List<String> names, List<Integer> colors, int maxCount, String unit) {
        this.lineChart = mLineChart;
        this.maxCount = maxCount;
        this.unit = unit;
        // Removes data from any earlier manager on the same LineChart, so points start again at X
        // 0.
        lineChart.clear();
        initLineChart();
        initLineDataSet(names, colors);
    }

    private void initLineChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("");
        // AgentLineChartManager turns the legend back on after this constructor runs.
        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // With 4 points, value 3 shows timeList.get(3), while 4 or any negative value
                // shows "".
                return i >= 0 && i < timeList.size() ? timeList.get(i) : "";
            }
        });

        leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setGridColor(Color.rgb(70, 78, 88));
        // Every line depends on the left axis, so only that axis is kept.
        lineChart.getAxisRight().setEnabled(false);

        MyMarkerView markerView = new MyMarkerView(lineChart.getContext(), R.layout.marker_view, unit);
        // The marker gets this list before any point exists; the labels are added to this same
        // list by addEntry.
        markerView.setTimeList(timeList);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

    private void initLineDataSet(List<String> names, List<Integer> colors) {
        lineData = new LineData();
        for (int i = 0; i < names.size(); i++) {
            // The legend label joins name and unit, so name "Pool" with unit "TH/s" gives
            // "Pool(TH/s)".
            LineDataSet lineDataSet = new LineDataSet(new ArrayList<Entry>(), names.get(i) + "(" + unit + ")");
            lineDataSet.setColor(colors.get(i));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(lineDataSet);
        }
        lineChart.setData(lineData);
    }

    public void setDescription(String description) {
        lineChart.getDescription().setText(description);
        lineChart.invalidate();
    }

    public void setYAxis(float max, float min, int labelCount) {
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // false lets the chart place labelCount labels without forcing them onto max and min
        // exactly.
        leftAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }

    /**
     * Appends the bean's hashrate to every line, at the next X index. Points past maxCount are
     * dropped.
     */
    public void addEntry(LineChartTestBean bean) {
        // Checked before adding, so once maxCount points exist, every further call returns without
        // touching the chart.
        if (timeList.size() >= maxCount) {
            return;
        }
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            // Every line gets the same getFilingNumber value at the same X, so with several names
            // the lines lie on top of each other.
            lineData.addEntry(new Entry(timeList.size(), bean.getFilingNumber()), i);
        }
        // Appended after the loop, since every entry above used the size before this append as its
        // X.
        timeList.add(bean.getDt());
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
    }
}
