/*
 * Butter Knife binding that finds the hold-to-end-workout button in the holder's view and stores
 * it in the holder's field; unbind clears that field.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;

public class EndWorkoutButtonViewHolder_ViewBinding implements Unbinder {
    private EndWorkoutButtonViewHolder target;

    public EndWorkoutButtonViewHolder_ViewBinding(EndWorkoutButtonViewHolder target,
                                                  View source) {
        this.target = target;

        target.mHoldToEndWorkoutButton = Utils.findRequiredViewAsType(source, R.id.hold_to_end_workout_button,
                "field 'mHoldToEndWorkoutButton'", HoldToEndWorkoutButton.class);
    }

    @Override
    public void unbind() {
        EndWorkoutButtonViewHolder target = this.target;
        // Unbinding twice throws because target is nulled on the first call; there is no base
        // binding to unbind here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHoldToEndWorkoutButton = null;
    }
}
