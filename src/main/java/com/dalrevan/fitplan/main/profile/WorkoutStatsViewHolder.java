/*
 * Fills the weekly stats row of the profile list from the user manager's weekly goal and streak
 * and the profile's count of workouts completed this week. bind() works out how many workouts are
 * left, replaces a zero goal with a fallback, and then writes the goal label, the ring, the
 * remaining-count text and the streak row. Every view is reached through the binding.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.databinding.ViewHolderWorkoutStatsBinding;

public class WorkoutStatsViewHolder extends RecyclerViewHolder {
    RingWithBackGround mPercentCircle;
    CircleView mViewHolderWorkoutStatsCircleView;
    TextView mViewHolderWorkoutStatsWorkoutsRemainingTextview,
             mViewHolderWorkoutStatsStreakTextview,
             mPercentLabel;
    LinearLayout mViewHolderWorkoutStatsStreakContainer;

    private ViewHolderWorkoutStatsBinding binding;

    public WorkoutStatsViewHolder(ViewHolderWorkoutStatsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind() {
        // bind() needs a profile to be available, because the profile is used below without a null
        // check.
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();

        int weeklyGoal = DalreVan.getUserManager().getWeeklyGoal();
        int workoutStreak = DalreVan.getUserManager().getWorkoutStreakCount();
        int workoutsCompleted = profile.getWorkoutsCompletedInCurrentWeek();
        // Remaining is taken from the goal, and recomputed by the zero-goal fallback below.
        // Example: goal 3, 5 completed gives -2, clamped to 0.
        int workoutsRemaining = weeklyGoal - workoutsCompleted;
        workoutsRemaining = workoutsRemaining < 0 ? 0 : workoutsRemaining;

        // No goal set: fall back to the current plan's schedule, or 2 days a week
        if (weeklyGoal == 0) {
            SinglePlanModel currentPlan = DalreVan.getUserManager().getUserCurrentPlan();
            // The fallback changes the label, the ring's total and the remaining count.
            weeklyGoal = currentPlan != null ? currentPlan.getDaysPerWeek() : 2;
            workoutsRemaining = Math.max(weeklyGoal - workoutsCompleted, 0);
        }

        Resources res = DalreVan.getContext().getResources();

        binding.percentLabel.setText(String.valueOf(weeklyGoal));
        // The ring's filled amount is the number of workouts remaining, capped at the goal, out of
        // the goal. Example: goal 4 with 1 completed fills 3 of 4.
        binding.viewHolderWorkoutStatsCircleView.setPercent(
                workoutsRemaining <= weeklyGoal  ? workoutsRemaining : weeklyGoal,
                weeklyGoal);

        // The count both picks the plural form and is formatted into the text, so a count of 0 and
        // a count of 1 can read differently.
        binding.viewHolderWorkoutStatsWorkoutsRemainingTextview.setText(
                res.getQuantityString(R.plurals.__workouts_remaining_this_week, workoutsRemaining, workoutsRemaining)
        );

        // A streak of zero or below hides the whole container. The streak text below is still set
        // in that case, so it is current if the row later shows.
        binding.viewHolderWorkoutStatsStreakContainer.setVisibility(
                workoutStreak <= 0  ? View.GONE : View.VISIBLE);

        // The streak number is formatted into the localized string as is.
        binding.viewHolderWorkoutStatsStreakTextview.setText(
                DalreVan.getContext().getString(R.string.num_week_streak, workoutStreak)
        );
    }
}
