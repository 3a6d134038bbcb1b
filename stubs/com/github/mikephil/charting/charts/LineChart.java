// Stand-in for MPAndroidChart's LineChart: a plain View (no MPAndroidChart renderer) that keeps the
// LineData, axes, description, legend and marker it is given and draws them simply in onDraw: straight
// lines through the entries, each data set against the left or right axis, evenly spaced axis labels
// from the axes' formatters. A tap highlights the entry nearest in x and calls the marker's
// refreshContent with it; the marker is drawn over that point. Drag and scale settings are
// kept only. Written from this app's callers (the chart screens, MyMarkerView, MyMarkerDView and the
// chart managers in yt.kpool.util).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChart extends View {

    private static final int AXIS_LINE_COLOR = Color.GRAY;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private Entry highlightedEntry;
    private String noDataText = "No chart data available.";
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final float density;
    private float xMin;
    private float xMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightedEntry = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** The entries are read when drawing, so this only asks for a redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void clear() {
        data = null;
        highlightedEntry = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float dp(float value) {
        return value * density;
    }

    private void textStyle(com.github.mikephil.charting.components.ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(component.getTextColor());
        paint.setTextSize(dp(component.getTextSize()));
    }

    /** The value range of an axis: its own minimum and maximum where set, else the data's with a tenth spare. */
    private void range(AxisBase axis, YAxis.AxisDependency dependency, float[] out) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (dependency != null && set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float v = dependency == null ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        float spare = dependency == null ? 0 : (max - min) * 0.1f;
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - spare;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + spare;
        if (max <= min) {
            max = min + 1;
        }
        out[0] = min;
        out[1] = max;
    }

    private float labelValue(AxisBase axis, float min, float max, int i) {
        // Labels are spaced evenly from min to max and then rounded to the granularity. For
        // example, min 0, max 100 and five labels give 0, 25, 50, 75 and 100; with granularity 10,
        // the 25 becomes 30. MPAndroidChart instead picks rounded intervals that need not start at
        // the minimum.
        float value = min + (max - min) * i / (axis.getLabelCount() - 1);
        if (axis.getGranularity() > 0) {
            value = Math.round(value / axis.getGranularity()) * axis.getGranularity();
        }
        return value;
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled()) {
            return 0;
        }
        textStyle(axis);
        float width = 0;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            String label = axis.getValueFormatter().getFormattedValue(labelValue(axis, range[0], range[1], i), axis);
            width = Math.max(width, paint.measureText(label));
        }
        return width + dp(4);
    }

    private boolean xLabelsOnTop() {
        return xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
    }

    /** Works out the ranges and the rectangle the lines are drawn in, for drawing and for taps. */
    private void prepare() {
        float[] xRange = new float[2];
        range(xAxis, null, xRange);
        xMin = xRange[0];
        xMax = xRange[1];
        range(axisLeft, YAxis.AxisDependency.LEFT, leftRange);
        range(axisRight, YAxis.AxisDependency.RIGHT, rightRange);
        float left = dp(8) + labelWidth(axisLeft, leftRange);
        float right = getWidth() - dp(8) - labelWidth(axisRight, rightRange);
        float top = dp(8);
        float bottom = getHeight() - dp(8);
        if (legend.isEnabled()) {
            textStyle(legend);
            bottom -= paint.getTextSize() + dp(8);
        }
        if (xAxis.isEnabled()) {
            textStyle(xAxis);
            if (xLabelsOnTop()) {
                top += paint.getTextSize() + dp(4);
            } else {
                bottom -= paint.getTextSize() + dp(4);
            }
        }
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        prepare();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = labelValue(axis, range[0], range[1], i);
            float y = py(value, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(0.5f));
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            textStyle(axis);
            paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = leftSide ? content.left - dp(4) : content.right + dp(4);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x, y + paint.getTextSize() / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(AXIS_LINE_COLOR);
        float x = leftSide ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean onTop = xLabelsOnTop();
        String previous = null;
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            float value = labelValue(xAxis, xMin, xMax, i);
            if (value < xMin || value > xMax) {
                continue;
            }
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(0.5f));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(value, xAxis);
            if (label != null && !label.equals(previous)) {
                textStyle(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float y = onTop ? content.top - dp(4) : content.bottom + dp(4) + paint.getTextSize();
                canvas.drawText(label, x, y, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            previous = label;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(AXIS_LINE_COLOR);
        float y = onTop ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    /**
     * Entries are joined in list order and drawn without value text. Circles are plain filled
     * discs, without the holes that MPAndroidChart's LineDataSet draws by default.
     */
    private void drawDataSet(Canvas canvas, LineDataSet set) {
        path.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), set.getAxisDependency());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getValues()) {
                canvas.drawCircle(px(e.getX()), py(e.getY(), set.getAxisDependency()), dp(set.getCircleRadius()), paint);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        textStyle(description);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, content.right - dp(4), content.bottom - dp(4), paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textStyle(legend);
        float size = paint.getTextSize();
        float x = dp(8);
        float baseline = getHeight() - dp(8);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size * 0.8f + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(12);
        }
    }

    /**
     * Only the marker shows the highlight here. MPAndroidChart also draws highlight lines through
     * the chosen point by default.
     */
    private void drawMarker(Canvas canvas) {
        if (marker == null || highlightedEntry == null) {
            return;
        }
        LineDataSet set = dataSetOf(highlightedEntry);
        if (set == null) {
            return;
        }
        MPPointF offset = marker.getOffset();
        float x = px(highlightedEntry.getX()) + offset.x;
        float y = py(highlightedEntry.getY(), set.getAxisDependency()) + offset.y;
        // The marker stays inside the chart.
        x = Math.max(0, Math.min(x, getWidth() - marker.getWidth()));
        y = Math.max(0, Math.min(y, getHeight() - marker.getHeight()));
        int saveId = canvas.save();
        canvas.translate(x, y);
        marker.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private LineDataSet dataSetOf(Entry entry) {
        if (data == null) {
            return null;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getValues().contains(entry)) {
                return set;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        // Every finger lift highlights an entry, including one that ends a drag. MPAndroidChart's
        // drag, pinch and fling handling is absent.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to the touch in x (then in y) and hands it to the marker. */
    private void highlightNearest(float touchX, float touchY) {
        prepare();
        Entry nearest = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                float dx = Math.abs(px(e.getX()) - touchX);
                float dy = Math.abs(py(e.getY(), set.getAxisDependency()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    nearest = e;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        highlightedEntry = nearest;
        if (marker != null) {
            marker.refreshContent(nearest, new Highlight());
        }
        invalidate();
    }
}
