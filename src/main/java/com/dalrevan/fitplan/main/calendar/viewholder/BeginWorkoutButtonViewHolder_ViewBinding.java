/*
 * Links a BeginWorkoutButtonViewHolder to its inflated view: the constructor finds the MagicButton
 * by id and stores it in the holder, and unbind drops that reference again.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class BeginWorkoutButtonViewHolder_ViewBinding implements Unbinder {
    private BeginWorkoutButtonViewHolder target;

    public BeginWorkoutButtonViewHolder_ViewBinding(BeginWorkoutButtonViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming this field if the layout lacks the id or the view is
        // not a MagicButton.
        target.beginWorkoutButton = Utils.findRequiredViewAsType(source, R.id.begin_workout_button, "field 'beginWorkoutButton'", MagicButton.class);
    }

    @Override
    public void unbind() {
        BeginWorkoutButtonViewHolder target = this.target;
        // Clearing target first makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.beginWorkoutButton = null;
    }
}
