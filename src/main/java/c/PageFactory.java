package c;

import android.os.Bundle;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.main.workout.WorkoutPageFragment;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Creates the pages of the workout pager with the arguments WorkoutPageFragment_Helper reads.
 */
public class PageFactory {

    public static WorkoutPageFragment a(ExerciseModel exercise, boolean isWorkoutComplete, int pageNumber, int totalPages) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-exercise>", exercise);
        wrapper.put("<Arg-isWorkoutComplete>", isWorkoutComplete);
        wrapper.put("<Arg-pageNumber>", pageNumber);
        wrapper.put("<Arg-totalPages>", totalPages);
        WorkoutPageFragment fragment = new WorkoutPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
