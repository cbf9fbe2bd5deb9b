/*
 * Draws a pill-shaped filled background with an outline ring that grows outward and fades, plus a
 * white highlight that sweeps left to right. getAnimator builds one pulse: its listeners write the
 * fill scale, ring scale and ring opacity into fields, and a separate refresh animator invalidates
 * the view on each frame so onDraw repaints from them. createProgressAnimator drives the progress
 * field on its own, and onDraw uses it to clip the highlight. Both methods only return animators;
 * the caller starts and cancels them.
 */
package com.dalrevan.fitplan.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dalrevan.fitplan.R;

public class PulsingButtonBackground extends View {

    private Paint fillPaint;
    private Paint strokePaint;
    private Paint highlightPaint;
    private RectF fillBounds;
    private RectF strokeBounds;
    /**
     * solidScale and strokeScale multiply the fill's base half-width. progress is the 0 to 1
     * fraction of the fill's width covered by the highlight.
     */
    private float solidScale;
    private float strokeScale;
    private float progress;

    /**
     * The scale and alpha listeners only store values. Redraws come from refreshListener or from
     * the progress animator.
     */
    private ValueAnimator.AnimatorUpdateListener solidUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            solidScale = (float) valueAnimator.getAnimatedValue();
        }
    };

    private ValueAnimator.AnimatorUpdateListener strokeUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            strokeScale = (float) valueAnimator.getAnimatedValue();
        }
    };

    private ValueAnimator.AnimatorUpdateListener strokeAlphaListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            strokePaint.setAlpha(((int) valueAnimator.getAnimatedValue()));
        }
    };

    private ValueAnimator.AnimatorUpdateListener refreshListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            invalidate();
        }
    };

    public PulsingButtonBackground(Context context) {
        super(context);
        initPaints();
    }

    public PulsingButtonBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PulsingButtonBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Fill and ring both use pulse_color, and the highlight is white at alpha 51 (0.2 of 255).
     * resetState must run after strokePaint exists, because it sets that paint's alpha.
     */
    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pulse_color));
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.pulse_color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.ring_width));
        strokePaint.setAntiAlias(true);

        highlightPaint = new Paint();
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setAlpha((int) (255 * 0.2f));
        highlightPaint.setAntiAlias(true);

        fillBounds = new RectF();
        strokeBounds = new RectF();

        resetState();
    }

    /**
     * Timeline from the set's start, with every child running together: the fill shrinks from 0 to
     * 250 ms and regrows from 250 to 700 ms. The ring scales from 250 to 1050 ms and fades from
     * 500 to 1150 ms. Redraws continue from 0 to 1200 ms, so the last fade frames get painted.
     */
    public Animator getAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                getSolidAnimator(),
                getStrokeAnimator(),
                getStrokeAlphaAnimator(),
                getRefreshAnimator()
        );

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Resetting at start makes each pulse begin at rest, even after one that was cut
                // short. At a normal end the values are already fill 1 and ring 1.1 at alpha 0, so
                // the ring is invisible.
                resetState();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel also redraws, because the refresh animator stops with the set and a
                // mid-pulse frame would otherwise stay on screen.
                resetState();
                invalidate();
            }
        });

        return animatorSet;
    }

    /**
     * Alpha 0 keeps the ring invisible until the fade animator raises it.
     */
    private void resetState() {
        solidScale = 1;
        strokeScale = 1;
        strokePaint.setAlpha(0);
    }

    private Animator getSolidAnimator() {
        ValueAnimator shrink = ValueAnimator.ofFloat(1, 0.96f).setDuration(250);
        shrink.addUpdateListener(solidUpdateListener);

        ValueAnimator grow = ValueAnimator.ofFloat(0.96f, 1).setDuration(450);
        grow.addUpdateListener(solidUpdateListener);
        grow.setInterpolator(new DecelerateInterpolator());

        AnimatorSet seq = new AnimatorSet();
        seq.playSequentially(shrink, grow);
        return seq;
    }

    /**
     * At 0.8 the ring is smaller than the fill and drawn underneath it. It grows past the fill to
     * 1.1 times the base half-width.
     */
    private Animator getStrokeAnimator() {
        ValueAnimator strokeScale = ValueAnimator.ofFloat(0.8f, 1.1f)
                .setDuration(800);
        strokeScale.addUpdateListener(strokeUpdateListener);
        strokeScale.setInterpolator(new DecelerateInterpolator());
        strokeScale.setStartDelay(250);
        return strokeScale;
    }

    private Animator getStrokeAlphaAnimator() {
        ValueAnimator strokeAlpha = ValueAnimator.ofInt(255, 0)
                .setDuration(650);
        strokeAlpha.addUpdateListener(strokeAlphaListener);
        strokeAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Raises the ring to full opacity as the fade begins, replacing the 0 that
                // resetState leaves.
                strokePaint.setAlpha(255);
            }
        });
        strokeAlpha.setStartDelay(500);
        return strokeAlpha;
    }

    private Animator getRefreshAnimator() {
        ValueAnimator refresh = ValueAnimator.ofFloat(0, 1)
                .setDuration(1200);
        refresh.addUpdateListener(refreshListener);
        return refresh;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 × 100 canvas the centre is (100, 50). At rest the fill reaches 78.26 either
        // side of the centre horizontally and 23.40 vertically, since the bounds are the centre
        // plus or minus these values.
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;

        float solidBaseWidth = centerX * 0.7826087f;

        float solidWidth = solidBaseWidth * solidScale;
        float solidHeight = solidScale * centerY * 0.4680851f;

        float strokeWidth = solidBaseWidth * strokeScale;
        // The ring sticks out past the fill by the same amount on every side. At ring scale 1.1
        // with fill scale 1, the horizontal excess is 86.09 − 78.26 = 7.83, giving a ring
        // half-height of 23.40 + 7.83 = 31.23.
        float strokeHeight = (strokeWidth - solidWidth) + solidHeight;

        canvas.drawARGB(0, 0, 0, 0);

        strokeBounds.set(centerX - strokeWidth, centerY - strokeHeight, centerX + strokeWidth, centerY + strokeHeight);
        // Using the half-height as the corner radius rounds the ends fully. Drawing the ring
        // before the fill puts the fill on top of it.
        canvas.drawRoundRect(strokeBounds, strokeHeight, strokeHeight, strokePaint);

        fillBounds.set(centerX - solidWidth, centerY - solidHeight, centerX + solidWidth, centerY + solidHeight);
        canvas.drawRoundRect(fillBounds, solidHeight, solidHeight, fillPaint);

        // Set the highlight rectangle. This is essentially a clip that starts at the left
        // of the button. We progressively increase the width based on the progress, so that
        // the entire clip is within the bounds of the fill rect.
        canvas.clipRect(centerX - solidWidth, 0, centerX - solidWidth + (solidWidth * 2) * progress, canvas.getHeight());
        // With progress 0.5 the clip covers the left half of the fill, so the translucent white
        // overlay brightens only that half; at 0 nothing of it shows.
        canvas.drawRoundRect(fillBounds, solidHeight, solidHeight, highlightPaint);
    }

    /**
     * Create a {@link Animator} to update the progress that is used for the background highlight.
     *
     * @param durationMs duration of the {@link Animator}.
     * @return the {@link Animator}.
     */
    public Animator createProgressAnimator(long durationMs) {
        // Each frame stores the animator's fraction and redraws. Only cancellation resets progress
        // to 0; after a normal end it stays at its final value of 1, so the highlight covers the
        // whole fill.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = animation.getAnimatedFraction();
                invalidate();
            }
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                progress = 0f;
                invalidate();
            }
        });

        return progressAnimator;
    }
}
