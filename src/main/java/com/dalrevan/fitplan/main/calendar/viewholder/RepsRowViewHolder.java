/*
 * Displays one set of a reps-only exercise: a set title, and the reps done with their change from
 * the last workout. A change above zero uses the improvement string, and a change below zero uses
 * the worsening string with its absolute value, so the view shows how far the set moved either
 * way.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
import com.dalrevan.fitplan.databinding.ViewHolderWeightAndRepsRowBinding;

public class RepsRowViewHolder extends RecyclerViewHolder {

    private ViewHolderWeightAndRepsRowBinding binding;

    public RepsRowViewHolder(ViewHolderWeightAndRepsRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static RepsRowViewHolder create(ViewGroup parent) {
        ViewHolderWeightAndRepsRowBinding binding = ViewHolderWeightAndRepsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RepsRowViewHolder(binding);
    }

    public void bind(String setNumber, ExerciseData data, ExerciseData lastWorkOutdata) {
        // Missing reps count as 0, and with no last workout the change stays at 0, so no change
        // text is shown.
        int reps = 0, improvement = 0;

        if (data != null && data.getReps() != null) {
            reps = data.getReps();
        }

        if(lastWorkOutdata != null) {
            // With last data present but its reps null or negative, all reps done now count as the
            // change; for example 8 reps gives a change of 8.
            if(lastWorkOutdata.getReps() != null && lastWorkOutdata.getReps() >= 0) {
                improvement = reps - lastWorkOutdata.getReps();
            } else {
                improvement = reps;
            }
        }

        // The set title is formatted with the application-wide context from DalreVan, while the
        // other strings use this item's context.
        String setTitle = DalreVan.getContext().getString(R.string.set_number, setNumber);
        String repsTitle = itemView.getContext().getString(R.string.overview_reps);
        String repsValue = (reps > 0) ? String.valueOf(reps) : "—";
        String repsImprovement = "";
        if(improvement != 0) {
            // For example 12 reps against 10 last time gives 2, which is an improvement; against
            // 15 it gives -3, shown as a worsening of 3.
            int stringResource = improvement > 0 ? R.string.overview_improvement
                    : R.string.overview_worsenings;
            repsImprovement = itemView.getContext().getString(stringResource, Math.abs(improvement));
        }

        // trim drops any surrounding whitespace the format leaves when the change part is empty.
        String text = itemView.getContext().getString(R.string.overview_element, repsTitle,
                repsValue, repsImprovement).trim();
        binding.setNumber.setText(setTitle);
        binding.reps.setText(text);
    }
}
