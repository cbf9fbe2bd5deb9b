/*
 * Wires a WorkoutHeaderViewHolder to its view: finds the two HtmlTextViews, hooks the information
 * button's clicks to onClickInformationButton, and loads the two format strings bind needs. unbind
 * releases the text views and detaches the click listener.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutHeaderViewHolder_ViewBinding implements Unbinder {
    private WorkoutHeaderViewHolder target;

    private View informationButton;

    public WorkoutHeaderViewHolder_ViewBinding(final WorkoutHeaderViewHolder target, View source) {
        this.target = target;

        target.mExercisesTotal = Utils.findRequiredViewAsType(source, R.id.exercises_total, "field 'mExercisesTotal'", HtmlTextView.class);
        target.mWorkoutDuration = Utils.findRequiredViewAsType(source, R.id.workout_duration, "field 'mWorkoutDuration'", HtmlTextView.class);
        // Only the listener needs the button, so it is kept on the binding rather than the holder,
        // letting unbind remove the listener later.
        informationButton = Utils.findRequiredView(source, R.id.information_button, "method 'onClickInformationButton'");
        // The debouncing listener drops rapid repeat taps, so a burst of taps makes one call.
        informationButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInformationButton();
            }
        });
        // The format strings are read once here from the view's resources, so bind does no
        // resource lookups.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mExercisesTotalString = res.getString(R.string.exercises_total);
        target.mDurationString = res.getString(R.string.duration);
    }

    @Override
    public void unbind() {
        WorkoutHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExercisesTotal = null;
        target.mWorkoutDuration = null;

        // Removing the listener stops later taps from reaching a holder that has been unbound.
        informationButton.setOnClickListener(null);
        informationButton = null;
    }
}
