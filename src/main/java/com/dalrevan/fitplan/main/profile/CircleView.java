/*
 * Draws a ring of mTotal equal arcs, one per unit, with the first mValue arcs in the accent colour
 * and the rest in the track colour. setPercent stores and clamps both numbers, then asks for a
 * redraw. onDraw fits the ring into the largest centred square and lays the arcs clockwise from
 * the top.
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
 * A circle cut into one segment per unit of a total (the weekly goal), the first of them, up to
 * the value given, filled.
 */
public class CircleView extends View {

    /**
     * The gap between neighbouring segments, taken half from each side of a segment.
     */
    private static final float GAP_DEGREES = 6;

    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mValue;
    private int mTotal;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mFilledPaint.setStyle(Paint.Style.STROKE);
        mFilledPaint.setStrokeWidth(stroke);
        mFilledPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        mEmptyPaint.setStyle(Paint.Style.STROKE);
        mEmptyPaint.setStrokeWidth(stroke);
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.ring_track));
    }

    /** Fills value segments of total; a total of 0 or less draws nothing. */
    public void setPercent(int value, int total) {
        mTotal = total;
        // Clamped into 0..total. Value 5 of total 3 fills 3 segments, and -2 fills none. A
        // negative total also clamps to 0.
        mValue = Math.max(0, Math.min(value, total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTotal <= 0) {
            return;
        }
        // The bounds are pulled in by half the stroke so the stroke, which is centred on the path,
        // stays inside the view.
        float inset = mFilledPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        mBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        float sweep = 360f / mTotal;
        // A single segment gets no gap, so it draws as a closed circle.
        float gap = mTotal > 1 ? GAP_DEGREES : 0;
        for (int i = 0; i < mTotal; i++) {
            // An angle of -90 starts at the top. For a total of 4: sweep is 90 and each arc is 84
            // degrees long, starting at -87, 3, 93 and 183.
            canvas.drawArc(mBounds, -90 + i * sweep + gap / 2, sweep - gap, false,
                    i < mValue ? mFilledPaint : mEmptyPaint);
        }
    }
}
