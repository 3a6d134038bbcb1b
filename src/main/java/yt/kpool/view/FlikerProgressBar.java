/*
 * Draws a pill-shaped horizontal bar. setProgress stores a percentage and invalidates. onDraw then
 * paints the whole track, then a filled round rect whose width is the progress share. It draws the
 * label twice under opposite clips, so its colour switches exactly at the fill edge.
 */
package yt.kpool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import yt.kpool.R;

/**
 * The download bar: a grey track filled up to the progress (0-100), with the percentage on it
 * (dark on the track, white on the filled part).
 */
public class FlikerProgressBar extends View {

    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private float progress;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorLine));
        barPaint.setColor(ContextCompat.getColor(context, R.color.system_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Values above 100 are capped for the width but not for the text; a 250px bar at 40 fills
        // 100px.
        float filled = getWidth() * Math.min(progress, 100) / 100f;
        rect.set(0, 0, filled, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        // The cast truncates, so 99.9 shows 99%.
        String text = (int) progress + "%";
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // Each save/restore pair limits one colour to one side of the fill edge; a digit crossed
        // by the edge is drawn part dark, part white.
        canvas.save();
        canvas.clipRect(filled, 0, getWidth(), getHeight());
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black1));
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, filled, getHeight());
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
        canvas.restore();
    }
}
