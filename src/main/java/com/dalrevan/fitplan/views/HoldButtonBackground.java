/*
 * Draws the background of a hold-to-confirm button: a rectangle filled with a gradient, covered by
 * a translucent white layer that sweeps from left to right. getWipeAnimator returns an animator
 * that stores its fraction in mClipMultiplier and redraws. onDraw clips the white layer to that
 * fraction of the width. The gradient made in initialize uses the size at construction time, so
 * onLayout rebuilds it whenever the bounds change. resetAnimatedValues sets the stroke paint's
 * alpha to zero, so the outline is drawn fully transparent.
 */
package com.dalrevan.fitplan.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalrevan.fitplan.R;

public class HoldButtonBackground extends View {

    /**
     * Read again in initialize; onLayout reuses these colors when it rebuilds the gradient.
     */
    int gradientStartColor = getResources().getColor(R.color.red_button_gradient_start);
    int gradientEndColor = getResources().getColor(R.color.red_button_gradient_end);
    private LinearGradient gradient;

    private Paint mGradientPaint;
    private Paint mWipePaint;

    private Paint mStrokePaint;

    private RectF mSolidRect;
    private RectF mStrokeRect;

    private float mClipMultiplier;

    public HoldButtonBackground(Context context) {
        super(context);
        initialize();
    }

    public HoldButtonBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HoldButtonBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        gradientStartColor = getResources().getColor(R.color.red_button_gradient_start);
        gradientEndColor = getResources().getColor(R.color.red_button_gradient_end);
        // getWidth and getHeight are still zero here, so this gradient spans no distance until
        // onLayout replaces it.
        gradient = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{gradientStartColor, gradientEndColor},
                new float[]{0, 1}, Shader.TileMode.CLAMP);

        mGradientPaint = new Paint();
        mGradientPaint.setShader(gradient);
        mGradientPaint.setAntiAlias(true);

        mStrokePaint = new Paint();
        mStrokePaint.setColor(getResources().getColor(R.color.a_4));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(getResources().getDimension(R.dimen.ring_width));
        mStrokePaint.setAntiAlias(true);

        mWipePaint = new Paint();
        mWipePaint.setColor(Color.WHITE);
        // Alpha 90 out of 255 makes the white wipe about 35% opaque, so the gradient shows through
        // it.
        mWipePaint.setAlpha(90);
        mWipePaint.setAntiAlias(true);

        mSolidRect = new RectF();
        mStrokeRect = new RectF();

        resetAnimatedValues();
    }

    private void resetAnimatedValues() {
        mStrokePaint.setAlpha(0);
    }

    public Animator getWipeAnimator(long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(a -> {
            // The fraction runs from 0 to 1 over the given duration; at 0.5 on a 300 px wide view,
            // the wipe covers 150 px.
            mClipMultiplier = a.getAnimatedFraction();
            invalidate();
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel resets the wipe to empty. A normal end has no handler, so the wipe
                // stays at full width.
                mClipMultiplier = 0;
                invalidate();
            }
        });
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        canvas.drawARGB(0, 0, 0, 0);

        mStrokeRect.set(0, 0, width, height);
        canvas.drawRect(mStrokeRect, mStrokePaint);

        mSolidRect.set(0, 0, width, height);
        canvas.drawRect(mSolidRect, mGradientPaint);

        // The clip is applied after the gradient is drawn, so it limits only the wipe rectangle;
        // mClipMultiplier 0.25 on a 400 px width clips to x 0..100.
        canvas.clipRect(0, 0, mClipMultiplier * width, height);

        canvas.drawRect(mSolidRect, mWipePaint);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // Null positions spread the two colors evenly, matching the {0, 1} stops used in
            // initialize.
            gradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{gradientStartColor, gradientEndColor},
                    null,
                    Shader.TileMode.CLAMP);
            mGradientPaint.setShader(gradient);
        }
    }

}
