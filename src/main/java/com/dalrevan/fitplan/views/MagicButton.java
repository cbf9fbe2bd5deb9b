package com.dalrevan.fitplan.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.utils.PaymentExtensionsKt;

import java.util.List;

import kotlin.Unit;

/**
 * The button that starts a plan or a workout, its text and action chosen from the user's state.
 * For a plan (setPlanId): the user's current plan shows as subscribed; otherwise, a user without
 * an account is asked to create one, an expired payment to resume the subscription, a plan done
 * before can be taken up again, any other plan begun. For a workout (setWorkoutId, setup): an
 * expired payment asks to resume the subscription for a workout of the current plan (a single's
 * Begin goes to the paywall gate, which lets singles through), else the workout begins; with setup, the
 * workout begins behind the paywall of its plan, and the workout that is under way can be
 * cancelled.
 */
public class MagicButton extends FrameLayout {

    public interface PlanListener {
        void onClickBeginPlan();

        void onClickResumeSubscription();

        void onClickCreateAccount();

        void onClickRepeatPlan();
    }

    public interface WorkoutListener {
        void onClickBeginWorkout();

        void onClickResumeSubscription();
    }

    public interface MagicButtonListener {
        void onStartWorkoutClicked();

        void onCancelWorkout();
    }

    private enum Action {
        BEGIN_PLAN, REPEAT_PLAN, CREATE_ACCOUNT, RESUME_SUBSCRIPTION, BEGIN_WORKOUT, START_WORKOUT, CANCEL_WORKOUT
    }

    Button mSubscribedButton;
    Button mActionButton;

    private Action action;
    private PlanListener planListener;
    private WorkoutListener workoutListener;
    private MagicButtonListener magicButtonListener;
    private long workoutId;

    public MagicButton(Context context) {
        super(context);
        initView();
    }

    public MagicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.button_magic_recommended, this);
        ButterKnife.bind(this);
        mSubscribedButton.setVisibility(View.INVISIBLE);
        mActionButton.setVisibility(View.INVISIBLE);
    }

    public void setPlanId(long planId, PlanListener listener) {
        planListener = listener;
        UserManager userManager = DalreVan.getUserManager();
        if (userManager.hasCurrentPlan() && userManager.getCurrentPlanId() == planId) {
            mActionButton.setVisibility(View.INVISIBLE);
            mSubscribedButton.setVisibility(View.VISIBLE);
            action = null;
            return;
        }
        List<Integer> resumablePlans = userManager.getResumablePlanIds();
        if (userManager.getAccessToken() == null) {
            show(Action.CREATE_ACCOUNT, R.string.create_account);
        } else if (userManager.hasExpiredPayment()) {
            show(Action.RESUME_SUBSCRIPTION, R.string.resume_subscription);
        } else if (resumablePlans != null && resumablePlans.contains((int) planId)) {
            show(Action.REPEAT_PLAN, R.string.continue_plan);
        } else {
            show(Action.BEGIN_PLAN, R.string.start_fitplan);
        }
    }

    public void setWorkoutId(long workoutId, WorkoutListener listener) {
        workoutListener = listener;
        if (DalreVan.getUserManager().hasExpiredPayment() && isOfCurrentPlan(workoutId)) {
            show(Action.RESUME_SUBSCRIPTION, R.string.resume_subscription);
        } else {
            show(Action.BEGIN_WORKOUT, R.string.begin_workout);
        }
    }

    /** Whether the workout is one of the current plan's, a plan of more than one workout (not a single). */
    private static boolean isOfCurrentPlan(long workoutId) {
        List<WorkoutModel> workouts = DalreVan.getUserManager().getWorkoutsForCurrentPlan();
        for (WorkoutModel workout : workouts) {
            if (workout.getId() == workoutId) {
                return workouts.size() > 1;
            }
        }
        return false;
    }

    public void setup(long workoutId, MagicButtonListener listener) {
        magicButtonListener = listener;
        this.workoutId = workoutId;
        UserManager userManager = DalreVan.getUserManager();
        if (userManager.hasOngoingWorkout() && userManager.getOngoingWorkoutId() == workoutId) {
            show(Action.CANCEL_WORKOUT, R.string.cancel_workout);
        } else {
            show(Action.START_WORKOUT, R.string.begin_workout);
        }
    }

    private void show(Action action, int textId) {
        this.action = action;
        mActionButton.setText(textId);
        mActionButton.setVisibility(View.VISIBLE);
        mSubscribedButton.setVisibility(View.INVISIBLE);
    }

    void onClickActionButton() {
        if (action == null) {
            return;
        }
        switch (action) {
            case BEGIN_PLAN:
                planListener.onClickBeginPlan();
                break;
            case REPEAT_PLAN:
                planListener.onClickRepeatPlan();
                break;
            case CREATE_ACCOUNT:
                planListener.onClickCreateAccount();
                break;
            case RESUME_SUBSCRIPTION:
                if (planListener != null) {
                    planListener.onClickResumeSubscription();
                } else {
                    workoutListener.onClickResumeSubscription();
                }
                break;
            case BEGIN_WORKOUT:
                workoutListener.onClickBeginWorkout();
                break;
            case START_WORKOUT:
                WorkoutModel workout = DalreVan.getUserManager().getWorkout((int) workoutId);
                PaymentExtensionsKt.doIfPaidOrSingleOrFreeAccess(DalreVan.getPaymentManager(), (Activity) getContext(),
                        workout != null ? workout.getPlanId() : 0, () -> {
                            magicButtonListener.onStartWorkoutClicked();
                            return Unit.INSTANCE;
                        });
                break;
            case CANCEL_WORKOUT:
                magicButtonListener.onCancelWorkout();
                break;
        }
    }
}
