/*
 * Displays one set of a timed exercise: a set title, and the duration formatted as minutes and
 * seconds followed by its gain over the last workout. The gain is shown only when it is above
 * zero, so an equal or shorter time shows no change text. A duration of zero or less shows a dash
 * instead of a time.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
import com.dalrevan.fitplan.databinding.ViewHolderTimeRowBinding;

public class TimeRowViewHolder extends RecyclerViewHolder {

    private ViewHolderTimeRowBinding binding;

    public TimeRowViewHolder(ViewHolderTimeRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TimeRowViewHolder create(ViewGroup parent) {
        ViewHolderTimeRowBinding binding = ViewHolderTimeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimeRowViewHolder(binding);
    }

    public void bind(String setNumber, ExerciseData data, ExerciseData lastWorkOutdata) {
        // Missing durations count as 0, and with no last workout the gain stays at 0.
        int duration = 0, improvement = 0;

        if (data != null && data.getDuration() != null) {
            duration = data.getDuration();
        }

        if (lastWorkOutdata != null) {
            // When the last duration is missing or negative, the whole current duration counts as
            // the gain.
            if (lastWorkOutdata.getDuration() != null && lastWorkOutdata.getDuration() >= 0) {
                improvement = duration - lastWorkOutdata.getDuration();
            } else {
                improvement = duration;
            }
        }

        String setTitle = DalreVan.getContext().getString(R.string.set_number, setNumber);
        // The duration is split into minutes and seconds, so 95 gives 1 and 35.
        String durationValue = duration > 0 ? itemView.getContext().getString(R.string.dialog_time_timer,
                duration / 60, duration % 60) : "—";

        // This text is built on every call but used only when the gain is above zero; for example
        // 60 against 45 gives 15.
        String timeImprovement = itemView.getContext().getString(R.string.overview_improvement, String.valueOf(improvement));
        String durationTitle = itemView.getContext().getString(R.string.overview_time);
        String timeValue = improvement > 0 ? timeImprovement : "";
        String text = itemView.getContext().getString(R.string.overview_element, durationTitle, durationValue, timeValue);
        binding.setNumber.setText(setTitle);
        binding.time.setText(text.trim());
    }
}
