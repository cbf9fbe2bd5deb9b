/*
 * Turns an ExerciseModel into the short display strings a list row shows, and supplies the
 * DiffUtil callback that compares such rows. Rows match by name and count as unchanged while their
 * unit text and image URL match.
 */
package com.dalrevan.fitplan.data.models.workouts;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class CircuitModel {
    private String name = "";
    private String descSet = "";
    private String descUnit = "";
    private String imageUrl = "";
    private ExerciseModel exerciseModel;

    public static DiffUtil.ItemCallback<CircuitModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CircuitModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CircuitModel oldItem, @NonNull CircuitModel newItem) {
            return oldItem.name.equals(newItem.name);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CircuitModel oldItem, @NonNull CircuitModel newItem) {
            return oldItem.descUnit.equals(newItem.descUnit) && oldItem.imageUrl.equals(newItem.imageUrl);
        }
    };

    public CircuitModel() {
    }

    /**
     * Reads only the first subset of the first set, so the exercise needs at least one set holding
     * one subset, or get(0) throws. Timed values use integer division by 60: 45 gives "45 Sec" and
     * 90 gives "1 Min". An untimed subset of 12 reps gives "12 Reps".
     */
    public CircuitModel(ExerciseModel exerciseModel) {
        this.exerciseModel = exerciseModel;
        name = exerciseModel.getName();
        // Falls back to an empty string when there is no video, so the imageUrl equals call in the
        // diff callback always has a non-null receiver.
        imageUrl = exerciseModel.getVideo() != null ? exerciseModel.getVideo().getScreenshot() : "";
        descSet = "1 set";
        SetModel firstSubSet = exerciseModel.getSetsArray().get(0).subsets.get(0);
        if (firstSubSet.isTimed) {
            if (firstSubSet.seconds < 60) {
                descUnit = firstSubSet.seconds + " Sec";
            } else {
                descUnit = firstSubSet.seconds / 60 + " Min";
            }
        } else {
            descUnit = firstSubSet.reps + " Reps";
        }

    }

    public String getDescSet() {
        return descSet;
    }

    public String getDescUnit() {
        return descUnit;
    }

    public ExerciseModel getExerciseModel() {
        return exerciseModel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}
