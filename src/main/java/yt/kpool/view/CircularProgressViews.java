/*
 * Draws a progress ring in two layers. update stores an arc angle and a label and invalidates;
 * onDraw then paints a full ring in colorLine, the system_color arc over it from the top, and the
 * label centred inside. The ring is fitted to the largest square centred in the view, so a wide or
 * tall view still gets a circle.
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
 * A ring whose coloured arc covers sweepAngle degrees (0-360) clockwise from the top, with an
 * optional text in the middle.
 */
public class CircularProgressViews extends View {

    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int sweepAngle;
    private String text = "";

    public CircularProgressViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4dp stroke in pixels, shared by both paints so the arc lies exactly over the ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.colorLine));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.system_color));
        textPaint.setColor(ContextCompat.getColor(context, R.color.black1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp, so the label follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void update(int sweepAngle, String text) {
        this.sweepAngle = sweepAngle;
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the view: a 100x60 view at density
        // 2 (stroke 8) gives size 60, left 24, top 4, and an oval from 24,4 to 76,56.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees is the top and a positive sweep runs clockwise, so 90 fills the quarter
        // ending at the right.
        canvas.drawArc(oval, -90, sweepAngle, false, arcPaint);
        if (text != null && text.length() > 0) {
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically
            // instead of resting them on the midline.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
