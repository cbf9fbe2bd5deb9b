/*
 * Caps the scroll view's height: init reads the maxHeight attribute as pixels, and onMeasure then
 * swaps the parent's height spec for an AT_MOST spec of that size before the ScrollView measures.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dalrevan.fitplan.R;

/**
 * A ScrollView that grows with its content up to app:maxHeight and scrolls beyond it; without
 * maxHeight it measures as a plain ScrollView.
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * Pixels; stays 0 when the attribute is missing or the view is built with the one-argument
     * constructor, which skips init.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 0);
        // The TypedArray must go back to its pool once the value is read.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // This replaces the parent's spec whatever its mode. With maxHeight 300px and 500px of
            // content, the view measures 300 and scrolls; with 120px of content it measures 120.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
