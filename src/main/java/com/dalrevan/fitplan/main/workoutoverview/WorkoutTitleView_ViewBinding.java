/*
 * Binds the athlete and title TextViews of a WorkoutTitleView and clears them again on unbind. The
 * one-argument constructor searches the target itself for the views. findRequiredViewAsType finds
 * each id in the source and casts it to TextView.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WorkoutTitleView_ViewBinding implements Unbinder {
    private WorkoutTitleView target;

    public WorkoutTitleView_ViewBinding(WorkoutTitleView target) {
        this(target, target);
    }

    public WorkoutTitleView_ViewBinding(WorkoutTitleView target, View source) {
        this.target = target;

        target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.workout_athlete, "field 'mPlanAthlete'", TextView.class);
        target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.workout_title, "field 'mPlanTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkoutTitleView target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlanAthlete = null;
        target.mPlanTitle = null;
    }
}
