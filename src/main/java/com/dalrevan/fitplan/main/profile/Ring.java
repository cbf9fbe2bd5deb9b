/*
 * Draws a single round-capped arc of the accent colour, starting at the top and running clockwise
 * for percent of a full turn. The percent is clamped on set and applied on the next draw.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;

/**
 * A ring whose arc, from the top clockwise, covers the percent (0..1) of a full circle.
 */
public class Ring extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent;

    public Ring(Context context) {
        this(context, null);
    }

    public Ring(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ring(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.fitplan_2));
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        // Clamped, so 1.4 draws a full circle and -0.2 draws nothing.
        this.percent = Math.max(0, Math.min(percent, 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        // The bounds are inset by half the stroke so the stroke is not cut at the edges. The ring
        // fills the whole view, an ellipse if the view is not square.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 is the top. A percent of 0.25 sweeps 90 degrees, to the right-hand side.
        canvas.drawArc(bounds, -90, 360 * percent, false, paint);
    }
}
