package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
import com.dalrevan.fitplan.databinding.ViewHolderWeightAndRepsRowBinding;
import com.dalrevan.fitplan.utils.WeightUtils;

/**
 * Displays one set that has both weight and reps: a set title, then a weight line and a reps line,
 * each with the value done and its gain over the last workout. Weight is held as a float and
 * formatted through WeightUtils, the value with units and the gain without them. Reps are plain
 * integers. A value of zero or less shows a dash, and a gain is shown only when it is above zero,
 * so an equal or worse result shows no change text.
 */
public class WeightAndRepsRowViewHolder extends RecyclerViewHolder {

    private ViewHolderWeightAndRepsRowBinding binding;

    public WeightAndRepsRowViewHolder(ViewHolderWeightAndRepsRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static WeightAndRepsRowViewHolder create(ViewGroup parent) {
        ViewHolderWeightAndRepsRowBinding binding = ViewHolderWeightAndRepsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WeightAndRepsRowViewHolder(binding);
    }

    public void bind(String setNumber, ExerciseData data, ExerciseData lastWorkOutdata) {
        int reps = 0, repsImprovement = 0;
        float weight = 0, weightImprovement = 0;

        // Null weight or reps in the current data count as 0, and with no last workout both gains
        // stay at 0.
        if (data != null) {
            reps = (data.getReps() != null) ? data.getReps() : 0;
            weight = (data.getWeight() != null) ? data.getWeight().floatValue() : 0;
        }

        if (lastWorkOutdata != null) {
            // Weight and reps are compared apart, and a missing or negative last value makes the
            // whole current value the gain; for example 60 now against 55 gives a weight gain of
            // 5.
            if ((lastWorkOutdata.getWeight() != null) && (lastWorkOutdata.getWeight() >= 0)) {
                weightImprovement = weight - lastWorkOutdata.getWeight().floatValue();
            } else {
                weightImprovement = weight;
            }

            if (lastWorkOutdata.getReps() != null && lastWorkOutdata.getReps() >= 0) {
                repsImprovement = reps - lastWorkOutdata.getReps();
            } else {
                repsImprovement = reps;
            }
        }

        String setTitle = DalreVan.getContext().getString(R.string.set_number, setNumber);
        binding.setNumber.setText(setTitle);

        String weightValue = (weight > 0) ? WeightUtils.formattedWeightString(itemView.getContext(), weight) : "—";
        String weightImprovementValue = "";
        // A gain such as 5 is shown without units, after the weight value that carries them.
        if (weightImprovement > 0) {
            String weightImprovementString = WeightUtils.formattedWeightStringWithNoUnits(itemView.getContext(), weightImprovement);
            weightImprovementValue = itemView.getContext().getString(R.string.overview_improvement, weightImprovementString);
        }
        String weightTitle = itemView.getContext().getString(R.string.overview_weight);

        // trim drops any surrounding whitespace the format leaves when the gain part is empty.
        String weightText = itemView.getContext().getString(R.string.overview_element, weightTitle, weightValue, weightImprovementValue).trim();
        binding.weight.setText(weightText);

        String repsValue = (reps > 0) ? String.valueOf(reps) : "—";
        String repsImprovementValue = "";
        // For example 10 reps against 8 last time gives a gain of 2, while 8 against 10 gives -2,
        // and nothing is shown.
        if (repsImprovement > 0) {
            repsImprovementValue = itemView.getContext().getString(R.string.overview_improvement, String.valueOf(repsImprovement));
        }
        String repsTitle = itemView.getContext().getString(R.string.overview_reps);

        // The reps line is built the same way as the weight line, but from plain integer text.
        String repsText = itemView.getContext().getString(R.string.overview_element, repsTitle, repsValue, repsImprovementValue).trim();
        binding.reps.setText(repsText);
    }
}
