/*
 * Adds a full ellipse in the track colour under Ring's arc, drawn with the same stroke width and
 * the same inset. The track is drawn first and the arc over it.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;

/**
 * A Ring over its full track, so the part still to go shows too.
 */
public class RingWithBackGround extends Ring {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingWithBackGround(Context context) {
        this(context, null);
    }

    public RingWithBackGround(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingWithBackGround(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.ring_track));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track's inset matches Ring's because both strokes are 4dp wide, so the arc lies
        // exactly on the track.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, mTrackPaint);
        // super.onDraw comes after the oval so the progress arc is painted on top of the track.
        super.onDraw(canvas);
    }
}
