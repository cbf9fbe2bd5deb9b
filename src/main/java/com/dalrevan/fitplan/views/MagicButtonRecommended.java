/*
 * Shows either an action button that starts, continues or resumes, or a subscribed button for the
 * user's current plan. setPlan labels the action button and stores the plan id, then
 * refreshWorkout picks the visible button. It decides either directly from the user manager's
 * current plan or, when a workout id is set, from a workout lookup delivered on the main thread.
 * Attaching to a window repeats the refresh, and detaching cancels any pending lookup. Clicks go
 * to the action listener when a workout id and that listener exist, otherwise to the plan
 * listener.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.domain.user.UserManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class MagicButtonRecommended extends FrameLayout {

    @BindView(R.id.subscribed_button)
    Button mSubscribedButton;
    @BindView(R.id.action_button)
    Button mActionButton;

    private ActionListener actionListener;
    private PlanSelectListener planListener;
    /**
     * A non-null workoutId selects the workout path in both refreshWorkout and
     * onClickActionButton. workout holds the last successful lookup result.
     */
    private Long workoutId;
    private WorkoutModel workout;
    /**
     * Holds the pending workout lookup. It is replaced on each refresh, cleared on detach and null
     * when nothing is pending.
     */
    private CompositeSubscription subscriptions;
    private Long planId;

    public interface ActionListener {
        void onBegin();

        void onResume();
    }

    public interface PlanSelectListener {
        void onPlanSelected(long planId);
    }


    /**
     * NONE hides both buttons, ACTIVE shows only the action button and SUBSCRIBED shows only the
     * subscribed button.
     */
    private enum ButtonState {
        NONE,
        ACTIVE,
        SUBSCRIBED
    }

    public MagicButtonRecommended(Context context) {
        super(context);

        initView();
    }

    public MagicButtonRecommended(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public MagicButtonRecommended(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.button_magic_recommended, this);

        ButterKnife.bind(this);
    }

    /**
     * The id is narrowed to int for the resumable lookup, so plan 42 found in [42] gets the
     * continue-plan label; a null list counts as not resumable. A null listener is only logged and
     * is still stored, so plan-path clicks then do nothing.
     */
    public void setPlan(long planId, PlanSelectListener planListener) {
        List<Integer> resumablePlans = DalreVan.getUserManager().getResumablePlanIds();
        if (resumablePlans != null && resumablePlans.contains((int) planId)) {
            mActionButton.setText(getContext().getString(R.string.continue_plan));
        } else {
            mActionButton.setText(getContext().getString(R.string.start_fitplan));
        }

        this.planId = planId;

        if (planListener == null) {
            Timber.d("getRecommendedPlanDetails() setPlanId() 193 planId: (%s) listener (%s) ", this.planId, planListener);
        }

        this.planListener = planListener;
        // Refreshing here updates visibility at once instead of waiting for the next attach.
        refreshWorkout();
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space reserved, so the view's size is the
     * same in every state.
     */
    private void applyButtonState(ButtonState buttonState) {
        switch (buttonState) {
            case ACTIVE:
                mActionButton.setVisibility(View.VISIBLE);
                mSubscribedButton.setVisibility(View.INVISIBLE);
                break;
            case SUBSCRIBED:
                mActionButton.setVisibility(View.INVISIBLE);
                mSubscribedButton.setVisibility(View.VISIBLE);
                break;
            case NONE:
                mActionButton.setVisibility(View.INVISIBLE);
                mSubscribedButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick(R.id.action_button)
    void onClickActionButton() {
        if (workoutId != null && actionListener != null) {
            if (workout != null && DalreVan.getUserManager().hasExpiredPayment()) {
                actionListener.onResume();
            } else {
                actionListener.onBegin();
            }
        } else if (planId != null && planListener != null) {
            planListener.onPlanSelected(planId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Repeats the refresh because onDetachedFromWindow cancels any pending lookup.
        refreshWorkout();
    }

    private void refreshWorkout() {
        // Cancels the earlier lookup so that a stale result cannot overwrite a newer one.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }

        if (workoutId != null) {
            subscriptions = new CompositeSubscription();
            subscriptions.add(DalreVan.getUserManager().getWorkoutForId(workoutId.longValue())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getWorkoutSubscriber()));
        } else if (planId != null) {
            // SUBSCRIBED needs both a current plan and a matching id. For example, with current
            // plan 7, planId 7 shows the subscribed button and planId 8 shows the action button.
            UserManager userManager = DalreVan.getUserManager();
            applyButtonState(userManager.hasCurrentPlan()
                    && planId.longValue() == userManager.getCurrentPlanId() ? ButtonState.SUBSCRIBED : ButtonState.ACTIVE);
        } else {
            applyButtonState(ButtonState.NONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * A null workout gives NONE and leaves the label unchanged. A loaded workout shows the action
     * button, labelled begin or resume by payment status.
     */
    private void updateWorkoutState() {
        ButtonState state = ButtonState.NONE;
        if (workout != null) {
            state = ButtonState.ACTIVE;

            // If payment has expired, we should update the text of the button to reflect the action.
            if (!DalreVan.getUserManager().hasExpiredPayment()) {
                mActionButton.setText(getContext().getString(R.string.begin_workout));
            } else {
                mActionButton.setText(getContext().getString(R.string.resume_subscription));
            }
        }

        applyButtonState(state);
    }

    private BaseSubscriber<WorkoutModel> getWorkoutSubscriber() {
        return new BaseSubscriber<WorkoutModel>() {
            @Override
            public void onSuccess(WorkoutModel workoutModel) {
                workout = workoutModel;
                updateWorkoutState();
            }

            @Override
            public void onFailure(Throwable e) {
                updateWorkoutState();
            }
        };
    }
}
