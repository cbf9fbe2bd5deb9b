/*
 * Binds a WorkoutStatsViewHolder to its stats layout: a ring with a background and a percent
 * label, a CircleView, a workouts-remaining label, a streak label and a streak container are all
 * found as required views under the root and stored in the holder. unbind() nulls the six fields
 * and leaves the binding spent, so a second call throws IllegalStateException.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

/**
 * {@link WorkoutStatsViewHolder} binder class.
 */
public class WorkoutStatsViewHolder_ViewBinding implements Unbinder {
    private WorkoutStatsViewHolder target;

    public WorkoutStatsViewHolder_ViewBinding(WorkoutStatsViewHolder target, View source) {
        this.target = target;

        // The ring type here is RingWithBackGround, not the Ring used by PercentView; the layout's
        // view must be that class or the lookup throws.
        target.mPercentCircle = Utils.findRequiredViewAsType(source, R.id.percent_circle, "field 'mPercentCircle'", RingWithBackGround.class);
        target.mPercentLabel = Utils.findRequiredViewAsType(source, R.id.percent_label, "field 'mPercentLabel'", TextView.class);
        target.mViewHolderWorkoutStatsCircleView = Utils.findRequiredViewAsType(source, R.id.view_holder_workout_stats_circle_view, "field 'mViewHolderWorkoutStatsCircleView'", CircleView.class);
        target.mViewHolderWorkoutStatsWorkoutsRemainingTextview = Utils.findRequiredViewAsType(source, R.id.view_holder_workout_stats_workouts_remaining_textview, "field 'mViewHolderWorkoutStatsWorkoutsRemainingTextview'", TextView.class);
        target.mViewHolderWorkoutStatsStreakTextview = Utils.findRequiredViewAsType(source, R.id.view_holder_workout_stats_streak_textview, "field 'mViewHolderWorkoutStatsStreakTextview'", TextView.class);
        // The streak container is bound separately from the streak label; a missing id or a view
        // that is not a LinearLayout makes this lookup throw.
        target.mViewHolderWorkoutStatsStreakContainer = Utils.findRequiredViewAsType(source, R.id.view_holder_workout_stats_streak_container, "field 'mViewHolderWorkoutStatsStreakContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WorkoutStatsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPercentCircle = null;
        target.mPercentLabel = null;
        target.mViewHolderWorkoutStatsCircleView = null;
        target.mViewHolderWorkoutStatsWorkoutsRemainingTextview = null;
        target.mViewHolderWorkoutStatsStreakTextview = null;
        target.mViewHolderWorkoutStatsStreakContainer = null;
    }
}
