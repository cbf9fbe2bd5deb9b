/*
 * Shows a workout's exercises in a RecyclerView and passes taps and long presses to a listener.
 * addExercises sorts each incoming batch by offset, appends it and refreshes the whole list. The
 * adapter uses a single view type, so every row is an ExerciseListViewHolder. The workout stored
 * by setWorkout is sent along with each tapped exercise, so it should be set before rows can be
 * tapped; until then the listener receives null.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.calendar.viewholder.ExerciseListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkoutExercisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int WORKOUT_VIEW_HOLDER = 0;

    private OnItemClickListener onClickListener;

    private List<ExerciseModel> exercises = new ArrayList<>();
    private WorkoutModel workout;

    public WorkoutExercisesAdapter(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void bindExerciseItem(ExerciseListViewHolder viewHolder, int position) {
        viewHolder.bind(exercises.get(position));
        // Both lambdas look up exercises.get(position) when they fire, using the position captured
        // when the row was bound.
        viewHolder.itemView.setOnClickListener(v -> onClickListener.showExerciseDetails(workout, exercises.get(position)));
        viewHolder.itemView.setOnLongClickListener(v -> {
            onClickListener.showExercisePopup(exercises.get(position));
            return true;
        });
    }

    public void addExercises(List<ExerciseModel> exercises) {
        // Sorts the caller's list in place by ascending offset, so offsets 3, 1, 2 become 1, 2, 3.
        // A later call appends its own sorted batch after the earlier rows rather than merging
        // with them.
        Collections.sort(exercises, (e1, e2) -> Integer.compare(e1.getOffset(), e2.getOffset()));
        this.exercises.addAll(exercises);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return WORKOUT_VIEW_HOLDER;
    }

    @Override
    public int getItemCount() {
        if (exercises != null && exercises.size() > 0) {
            return exercises.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == WORKOUT_VIEW_HOLDER) {
            bindExerciseItem((ExerciseListViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case WORKOUT_VIEW_HOLDER:
                return new ExerciseListViewHolder(parent);
        }
        // Reached only for a view type other than WORKOUT_VIEW_HOLDER, which getItemViewType never
        // returns.
        return null;
    }

    public void setWorkout(WorkoutModel workout) {
        this.workout = workout;
    }

    public interface OnItemClickListener {
        void showExercisePopup(ExerciseModel exercise);
        void showExerciseDetails(WorkoutModel workout, ExerciseModel exercise);
    }
}
