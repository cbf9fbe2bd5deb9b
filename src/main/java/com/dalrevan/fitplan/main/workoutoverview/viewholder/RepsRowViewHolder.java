/*
 * Renders one set's repetitions as a set number plus a reps text built from the element pattern,
 * the reps label, the value and a change suffix. bind takes the ready values of a RepsRowItem,
 * while bindValues works out the value and the change from the current and previous UserSet. The
 * pattern strings are filled in by the binding class before either method runs.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.main.workoutoverview.items.RepsRowItem;

public class RepsRowViewHolder extends BaseRowViewHolder<RepsRowItem> {

    @BindView(R.id.set_number)
    TextView mSetNumber;
    @BindView(R.id.reps)
    TextView mReps;
    @BindString(R.string.overview_element)
    String mOverviewElement;
    @BindString(R.string.overview_reps)
    String mOverviewReps;
    @BindString(R.string.overview_improvement)
    String mImprovement;
    @BindString(R.string.overview_worsenings)
    String mWorsenings;

    public RepsRowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_weight_and_reps_row);
    }

    @Override
    public void bind(RepsRowItem item) {
        mSetNumber.setText(item.setNumber);

        // A null reps value shows "~"; a non-null improvement uses the improvement pattern when
        // above zero and the worsenings pattern when zero or below.
        String reps = item.reps != null ? String.valueOf(item.reps) : "~";
        String improvement = item.improvement != null ?
                String.format(item.improvement > 0 ? mImprovement : mWorsenings, String.valueOf(item.improvement)) : "";
        mReps.setText(String.format(mOverviewElement, mOverviewReps, reps, improvement).trim());
    }

    public void bindValues(String setNumber, UserSet set, UserSet previousSet) {
        int reps = set != null ? set.getReps() : 0;

        // Change against the previous set; a negative previous value counts as no previous value
        int repsImprovement = 0;
        // For example, previous 8 reps and current 10 give 2, previous -1 and current 10 give 10,
        // and no previous set leaves 0.
        if (previousSet != null)
            repsImprovement = previousSet.getReps() >= 0 ? reps - previousSet.getReps() : reps;

        mSetNumber.setText(setNumber);

        String repsText = reps > 0 ? String.valueOf(reps) : "~";
        // Only a change above zero gets a suffix, so a drop of 3 reps shows no change text at all.
        String repsImp = repsImprovement > 0 ? String.format(
                repsImprovement > 0 ? mImprovement : mWorsenings, String.valueOf(repsImprovement)) : "";

        mReps.setText(String.format(mOverviewElement, mOverviewReps, repsText, repsImp).trim());

    }

}
