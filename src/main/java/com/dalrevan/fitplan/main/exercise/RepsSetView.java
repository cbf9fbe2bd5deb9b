/*
 * Shows the reps of one exercise set and lets the user edit them. The superclass calls one of four
 * display methods, and each sets the reps text and its color from the target, the current entry or
 * the last logged set. Targets go through formatReps, so a target of 0 shows the maximum text.
 * openEditor and resetSet write reps into currentSet, report it through listener and redraw with
 * refresh.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.R;

/**
 * Displays a single set of an exercise that tracks reps.
 */
public class RepsSetView extends SingleSetView {

    /**
     * Kept so the save handler can read the picker from the dialog that is showing.
     */
    private AlertDialog dialog;

    public RepsSetView(Context context, boolean isInSuperset) {
        super(context, isInSuperset);
    }

    @BindView(R.id.reps) TextView mReps;

    @Override protected int getLayoutId() {
        // Sets inside a superset use their own layout.
        return isInSuperSet ? R.layout.view_reps_set_super : R.layout.view_reps_set;
    }

    @Override protected void showInactive() {
        mReps.setTextColor(mSuggestedColor);
        mReps.setText(formatReps(setModel.reps));
    }

    @Override protected void showCompleted() {
        mReps.setTextColor(mCompleteColor);
        // Logged reps show as plain numbers, so a logged 0 reads 0 rather than the maximum text.
        mReps.setText(String.valueOf(currentSet.getReps()));
    }

    @Override protected void showSuggested() {
        // The activated state marks this as the next set and uses the next color.
        if (isActivated()) {
            mReps.setTextColor(mNextColor);
        }
        else {
            mReps.setTextColor(mSuggestedColor);
        }

        mReps.setText(formatReps(setModel.reps));
    }

    @Override protected void showPrevious() {
        if (isActivated()) {
            mReps.setTextColor(mNextColor);
        }
        else {
            mReps.setTextColor(mSuggestedColor);
        }

        mReps.setText(String.valueOf(lastSet.getReps()));
    }

    private String formatReps(int reps) {
        if (reps == 0) {
            // 0 implies 'do as many reps as you can'
            return getContext().getString(R.string.reps_maximum);
        }
        return String.valueOf(reps);
    }

    @Override
    protected void openEditor() {
        // The picker's maximum is twice the target, or 50 when the target is 0, so a target of 12
        // gives 0 to 24. The starting value is the current entry if there is one, then the last
        // set, then the target.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.SingleSelectionDialogTheme);
        builder.setTitle(getContext().getString(R.string.enter_your_reps));
        builder.setView(R.layout.dialog_reps);
        builder.setPositiveButton(getContext().getString(R.string.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NumberPicker picker = (NumberPicker) RepsSetView.this.dialog.findViewById(R.id.reps_picker);
                if (picker != null) {
                    currentSet.setReps(picker.getValue());
                }

                if (listener != null) {
                    listener.onSetUpdated(currentSet, setModel);
                }

                refresh();
            }
        });
        builder.setNegativeButton(getContext().getString(android.R.string.cancel), null);

        // Grab dialog view
        NumberPicker picker;
        dialog = builder.show();
        // Looked up only after show, because the dialog inflates its content view then; before
        // that, findViewById finds nothing.
        picker = (NumberPicker) dialog.findViewById(R.id.reps_picker);
        picker.setWrapSelectorWheel(false);
        picker.setMinValue(0); // used for "Do as many reps as you can"
        picker.setMaxValue(setModel.reps > 0 ? setModel.reps * 2 : 50);

        int currentReps = setModel.reps;
        if (currentSet != null && currentSet.hasReps()) {
            currentReps = currentSet.getReps();
        }
        else if (lastSet != null && lastSet.hasReps()) {
            currentReps = lastSet.getReps();
        }
        // With the wheel not wrapping, setValue clamps to the range: a target of 10 and a last set
        // of 25 open at 20.
        picker.setValue(currentReps);
    }

    @Override
    protected void resetSet() {
        // With no current set nothing happens. Otherwise the set keeps its own reps, or takes the
        // last set's, or takes the target, and is then reported and redrawn as a save would be.
        if (currentSet != null) {
            int actualReps = setModel.reps;
            if (currentSet.hasReps()) {
                actualReps = currentSet.getReps();
            }
            else if (lastSet != null && lastSet.hasReps()) {
                actualReps = lastSet.getReps();
            }

            currentSet.setReps(actualReps);
            if (listener != null) {
                listener.onSetUpdated(currentSet, setModel);
            }

            refresh();
        }
    }
}
