package c;

import android.os.Bundle;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.main.exercise.ExercisePageFragment;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Creates the pages of the workout pager with the arguments WorkoutPageFragment_Helper reads. The
 * page is ExercisePageFragment, WorkoutPageFragment under its fuller first name, which reads the
 * exercise (ExercisePageInjector).
 */
public class PageFactory {

    public static ExercisePageFragment newExercisePageFragment(ExerciseModel exercise, boolean isWorkoutComplete, int pageNumber, int totalPages) {
        Bundle args = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(args);
        wrapper.put("<Arg-exercise>", exercise);
        wrapper.put("<Arg-isWorkoutComplete>", isWorkoutComplete);
        wrapper.put("<Arg-pageNumber>", pageNumber);
        wrapper.put("<Arg-totalPages>", totalPages);
        ExercisePageFragment fragment = new ExercisePageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
