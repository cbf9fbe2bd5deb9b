/*
 * Renders one set of a weighted exercise as a set number plus two texts, one for weight and one
 * for reps. Each text is built from the element pattern, a label, a value and a change suffix.
 * bind takes ready values from a WeightAndRepsRowItem, any of which may be null, while bindValues
 * derives values and changes from the current and previous UserSet. Weights and weight changes go
 * through WeightFormatter with the row's context; reps are shown as plain integers.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.main.workoutoverview.items.WeightAndRepsRowItem;
import com.dalrevan.fitplan.utils.WeightFormatter;

public class WeightAndRepsRowViewHolder extends BaseRowViewHolder<WeightAndRepsRowItem> {

    @BindView(R.id.set_number)
    TextView mSetNumber;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.reps)
    TextView mReps;
    @BindString(R.string.overview_element)
    String mOverviewElement;
    @BindString(R.string.overview_weight)
    String mOverviewWeight;
    @BindString(R.string.overview_reps)
    String mOverviewReps;
    @BindString(R.string.overview_improvement)
    String mImprovement;
    @BindString(R.string.overview_worsenings)
    String mWorsenings;

    public WeightAndRepsRowViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_weight_and_reps_row);
    }

    @Override
    public void bind(WeightAndRepsRowItem item) {
        mSetNumber.setText(item.setNumber);

        String weight = item.weight != null ?
                WeightFormatter.formatWeight(itemView.getContext(), item.weight) : "~";
        // A non-null weight change above zero uses the improvement pattern, and one of zero or
        // below uses the worsenings pattern; in both cases WeightFormatter formats the amount.
        String weightImprovement = item.weightImprovement != null ?
                String.format(item.weightImprovement > 0 ? mImprovement : mWorsenings,
                        WeightFormatter.formatWeightDifference(itemView.getContext(),
                                item.weightImprovement)) : "";
        mWeight.setText(String.format(mOverviewElement, mOverviewWeight, weight, weightImprovement).trim());

        String reps = item.reps != null ? String.valueOf(item.reps) : "~";
        String repsImprovement = item.repsImprovement != null ?
                String.format(item.repsImprovement > 0 ? mImprovement : mWorsenings, String.valueOf(item.repsImprovement)) : "";
        mReps.setText(String.format(mOverviewElement, mOverviewReps, reps, repsImprovement).trim());
    }

    public void bindValues(String setNumber, UserSet set, UserSet previousSet) {
        // A null set gives weight 0 and reps 0, which later show as "~".
        float weight = set != null ? set.getWeight() : 0f;
        int reps = set != null ? set.getReps() : 0;

        // Change against the previous set; a negative previous value counts as no previous value
        float weightImprovement = 0;
        int repsImprovement = 0;
        if (previousSet != null) {
            // For example, previous 57.5 and current 60 give a weight change of 2.5, while a
            // negative previous weight counts the whole 60; reps follow the same rule.
            weightImprovement = previousSet.getWeight() >= 0 ? weight - previousSet.getWeight() : weight;
            repsImprovement = previousSet.getReps() >= 0 ? reps - previousSet.getReps() : reps;
        }

        mSetNumber.setText(setNumber);

        String weightText = weight > 0 ? WeightFormatter.formatWeight(itemView.getContext(), weight) : "~";
        // In bindValues only a gain gets a suffix, so a lower weight or fewer reps than before
        // shows no change text.
        String imp = weightImprovement > 0 ?
                String.format(mImprovement, WeightFormatter.formatWeightDifference(itemView.getContext(), weightImprovement)) : "";

        mWeight.setText(String.format(mOverviewElement, mOverviewWeight, weightText, imp).trim());

        String repsText = reps > 0 ? String.valueOf(reps) : "~";
        String repsImp = repsImprovement > 0 ? String.format(mImprovement, String.valueOf(repsImprovement)) : "";

        mReps.setText(String.format(mOverviewElement, mOverviewReps, repsText, repsImp).trim());
    }
}
