/*
 * A hold button that ends or cancels the user's ongoing workout. updateButtonState reads the
 * ongoing workout id from the user manager. If it matches this button's workout, it loads on an io
 * thread whether that workout has progress, then updates the text and visibility on the main
 * thread. The hold callback set in init calls onHoldToEndWorkout when progress exists and
 * onHoldToCancelWorkout otherwise, so its choice follows the last loaded result. setAnimated
 * pulses the view's alpha while it is on.
 */
package com.dalrevan.fitplan.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HoldToEndWorkoutButton extends HoldButtonView {

    private WorkoutListener listener;
    private long mWorkoutId;
    private long mOngoingWorkoutId;
    private boolean mShouldBeVisible;
    private boolean hasMadeProgress;
    private ObjectAnimator pulse;

    public HoldToEndWorkoutButton(Context context) {
        super(context);
        init();
    }

    public HoldToEndWorkoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoldToEndWorkoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered as the hold listener, so it runs only after a completed hold, not on a plain
        // tap.
        setLongClickListener(v -> {
            if (listener != null) {
                if (hasMadeProgress) {
                    listener.onHoldToEndWorkout();
                } else {
                    listener.onHoldToCancelWorkout();
                }
            }
        });
    }

    private void updateButtonText() {
        if (hasMadeProgress) {
            setButtonText(R.string.hold_to_end_workout);
        } else {
            setButtonText(R.string.hold_to_cancel_workout);
        }
    }

    private void updateButtonVisibility() {
        int visibility = View.VISIBLE;
        // The button shows only when asked to be visible and both ids are positive and equal;
        // workout 7 with ongoing 7 shows, while ongoing 0 or 8 hides it.
        if (!mShouldBeVisible || mWorkoutId <= 0 || mOngoingWorkoutId <= 0 || mWorkoutId != mOngoingWorkoutId) {
            visibility = View.GONE;
        }
        setVisibility(visibility);
    }

    public void setListener(WorkoutListener listener) {
        this.listener = listener;
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        mShouldBeVisible = shouldBeVisible;
        updateButtonVisibility();
    }

    public void setWorkoutId(long newWorkoutId) {
        mWorkoutId = newWorkoutId;
        updateButtonState();
    }

    public void setWorkoutId(long newWorkoutId, WorkoutListener newListener) {
        mWorkoutId = newWorkoutId;
        listener = newListener;
        updateButtonState();
    }

    public void updateButtonState() {
        // Reset before the lookup, so a workout that is not ongoing, or whose query fails, counts
        // as having no progress and shows the cancel text.
        hasMadeProgress = false;
        mOngoingWorkoutId = DalreVan.getUserManager().getOngoingWorkoutId();
        // When the ids match, the text and visibility wait for the async result, and
        // hasMadeProgress stays false until it arrives.
        if (mOngoingWorkoutId == mWorkoutId) {
            DalreVan.getUserManager().workoutHasProgress((int) mWorkoutId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the button still updates, using the false progress set at
                            // the start.
                            updateButtonText();
                            updateButtonVisibility();
                        }

                        @Override
                        public void onNext(Boolean hasProgress) {
                            hasMadeProgress = hasProgress;
                            updateButtonText();
                            updateButtonVisibility();
                        }
                    });
        } else {
            updateButtonText();
            updateButtonVisibility();
        }
    }

    /**
     * Pulses the button while animated: the exercise pager turns it on once every exercise it
     * has shown is completed.
     */
    public void setAnimated(boolean animated) {
        // Only the first call with animated true creates the animator, so repeated calls do not
        // stack pulses.
        if (animated && pulse == null) {
            // Fades alpha from 1 to 0.6 and back, each way over 800 ms, repeating until
            // setAnimated(false).
            pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);
            pulse.setDuration(800);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.start();
        } else if (!animated && pulse != null) {
            pulse.cancel();
            pulse = null;
            // Cancel leaves alpha wherever the pulse stopped, so it is set back to fully opaque.
            setAlpha(1f);
        }
    }

    public interface WorkoutListener {
        void onHoldToEndWorkout();

        void onHoldToCancelWorkout();
    }

}
