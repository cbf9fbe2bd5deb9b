/*
 * A text view that plays a short shrink-and-regrow pulse by scaling itself, with the same timing
 * as the background's fill. getAnimator combines that scale sequence with a 1200 ms animator that
 * invalidates on each frame, and it resets the scale to 1 when started. The caller starts the
 * returned animator.
 */
package com.dalrevan.fitplan.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PulsingButtonTextView extends AppCompatTextView {

    /**
     * Applies the same animated value to both axes so the text keeps its proportions.
     */
    private ValueAnimator.AnimatorUpdateListener scaleListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            setScaleX(((Float) animation.getAnimatedValue()));
            setScaleY(((Float) animation.getAnimatedValue()));
        }
    };

    private ValueAnimator.AnimatorUpdateListener refreshListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            invalidate();
        }
    };

    public PulsingButtonTextView(Context context) {
        super(context);
    }

    public PulsingButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulsingButtonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Animator getAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                getTextAnimator(),
                getRefreshAnimator()
        );

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Only the start resets the scale. A cancelled pulse leaves the text at its last
                // scale until the next start.
                setScaleX(1);
                setScaleY(1);
            }
        });

        return animatorSet;
    }

    /**
     * Shrinks to 0.96 over 250 ms, then returns to 1 over 450 ms. The regrow uses the default
     * interpolator, unlike the background's decelerating one.
     */
    private Animator getTextAnimator() {
        ValueAnimator shrink = ValueAnimator.ofFloat(1, 0.96f).setDuration(250);
        shrink.addUpdateListener(scaleListener);

        ValueAnimator grow = ValueAnimator.ofFloat(0.96f, 1).setDuration(450);
        grow.addUpdateListener(scaleListener);

        AnimatorSet seq = new AnimatorSet();
        seq.playSequentially(shrink, grow);
        return seq;
    }

    private Animator getRefreshAnimator() {
        ValueAnimator refresh = ValueAnimator.ofFloat(0, 1)
                .setDuration(1200);
        refresh.addUpdateListener(refreshListener);
        return refresh;
    }
}
