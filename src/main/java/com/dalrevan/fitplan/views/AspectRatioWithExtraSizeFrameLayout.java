/*
 * Sets the frame's height from its measured width, so a picture area keeps its proportions at any
 * screen width and leaves room below it.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrevan.fitplan.R;

/**
 * A frame whose height follows its width: width / ratio (app:ratio, width over height, 16:9 when
 * not set), plus an extra size (app:extraSize) for what sits under the picture.
 */
public class AspectRatioWithExtraSizeFrameLayout extends FrameLayout {

    private static final float DEFAULT_RATIO = 16f / 9f;

    private float mRatio = DEFAULT_RATIO;
    private int mExtraSize;

    public AspectRatioWithExtraSizeFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioWithExtraSizeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes missing from the XML keep the defaults; the one-argument constructor reads none,
     * so such a frame uses 16:9 with no extra size.
     */
    public AspectRatioWithExtraSizeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioWithExtraSizeFrameLayout);
        mRatio = a.getFloat(R.styleable.AspectRatioWithExtraSizeFrameLayout_ratio, DEFAULT_RATIO);
        mExtraSize = a.getDimensionPixelSize(R.styleable.AspectRatioWithExtraSizeFrameLayout_extraSize, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // With no known width (zero) or a ratio not above zero, the parent's height spec is passed
        // on unchanged.
        if (width > 0 && mRatio > 0) {
            // Example: width 1080 at 16:9 gives 607.5, rounded to 608; with an extra size of 48
            // the height is exactly 656.
            int height = Math.round(width / mRatio) + mExtraSize;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
