/*
 * Makes the layout square by handing the width spec to FrameLayout as the height spec too;
 * setSquare turns this off and on, and it starts on.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout as tall as it is wide, unless setSquare(false) lets it measure as a plain one.
 */
public class SquareFrameLayout extends FrameLayout {

    private boolean square = true;

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSquare(boolean square) {
        // Only a real change asks for a new layout pass; without requestLayout the old size would
        // stay until something else relaid the view.
        if (this.square != square) {
            this.square = square;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width spec of EXACTLY 300px, the height is measured as EXACTLY 300px as well.
        super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
    }
}
