package yt.kpool.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * DynamicLineChartManager on the light background of the agent's guest detail: dark axis text and
 * legend, light grid lines.
 */
public class AgentLineChartManager extends DynamicLineChartManager {

    public AgentLineChartManager(LineChart mLineChart, List<String> names, List<Integer> colors, int maxCount, String unit) {
        super(mLineChart, names, colors, maxCount, unit);
        mLineChart.getLegend().setEnabled(true);
        mLineChart.getLegend().setTextColor(Color.DKGRAY);
        mLineChart.getXAxis().setTextColor(Color.DKGRAY);
        mLineChart.getAxisLeft().setTextColor(Color.DKGRAY);
        mLineChart.getAxisLeft().setGridColor(Color.rgb(229, 229, 229));
    }
}
