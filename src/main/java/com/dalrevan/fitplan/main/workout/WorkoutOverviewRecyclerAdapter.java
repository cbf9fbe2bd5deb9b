/*
 * Lists a workout's exercises in a RecyclerView, one row per exercise, sorted by ascending offset.
 * The constructor and updateData copy the workout's exercise list into mData and sort it. getItem
 * feeds both row binding and click handling. Row clicks reach an ExerciseClickListener with the
 * item, the long-click flag and the position.
 */
package com.dalrevan.fitplan.main.workout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.calendar.viewholder.ExerciseListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkoutOverviewRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * The only view type. getItemViewType always returns it, so the default branches below throw
     * only if another type is ever returned.
     */
    private static final int EXERCISE_ROW_VIEW_HOLDER = 0;

    private ExerciseClickListener clickListener;

    /**
     * A private copy of the exercises, so sorting reorders only this list and not the workout's
     * own list.
     */
    private List<ExerciseModel> mData = new ArrayList<>();

    /**
     * workout must be non-null. A null exercise list yields an empty adapter rather than an error.
     */
    public WorkoutOverviewRecyclerAdapter(WorkoutModel workout, ExerciseClickListener listener) {
        this.clickListener = listener;
        if (workout.getExercises() != null) {
            mData.addAll(workout.getExercises());
            // Integer.compare avoids the overflow a subtracting comparator could hit.
            // Collections.sort is stable, so equal offsets keep their input order. For example,
            // offsets 30, 10 and 20 display as 10, 20 and 30.
            Collections.sort(mData, (exerciseModel, t1) ->
                    Integer.compare(exerciseModel.getOffset(), t1.getOffset()));
        }
    }

    /**
     * Returns null for a position at or past the end. A negative position is not guarded and
     * reaches List.get.
     */
    public ExerciseModel getItem(int position) {
        if (mData != null && mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The switch mirrors onCreateViewHolder, so the cast to ExerciseListViewHolder matches the
        // holder created for this type.
        switch (getItemViewType(position)) {
            case EXERCISE_ROW_VIEW_HOLDER:
                ExerciseListViewHolder exerciseListViewHolder = (ExerciseListViewHolder) viewHolder;
                exerciseListViewHolder.bind(getItem(position));
                break;
            default:
                throw new RuntimeException("Invalid viewType for WorkoutRecyclerAdapter");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerViewHolder viewHolder;
        switch (viewType) {
            case EXERCISE_ROW_VIEW_HOLDER:
                viewHolder = new ExerciseListViewHolder(viewGroup);
                // The exercise is looked up through getItem when the click happens, so the
                // listener receives whatever mData holds at that position then. A null
                // clickListener makes the click do nothing.
                viewHolder.setClickListener((view, position, isLongClick) -> {
                    if (clickListener != null) {
                        clickListener.onExerciseClick(getItem(position), isLongClick, position);
                    }
                });
                break;
            default:
                throw new RuntimeException("Invalid viewType for WorkoutRecyclerAdapter");
        }

        return viewHolder;
    }

    public void updateData(WorkoutModel workout) {
        // Clearing first means a workout without exercises leaves the list empty instead of
        // keeping the old rows.
        mData.clear();
        if (workout.getExercises() != null) {
            mData.addAll(workout.getExercises());
            Collections.sort(mData, (exerciseModel, t1) ->
                    Integer.compare(exerciseModel.getOffset(), t1.getOffset()));
        }
        // Signals a full refresh, since the old and new lists are not compared item by item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return EXERCISE_ROW_VIEW_HOLDER;
    }

    public interface ExerciseClickListener {
        void onExerciseClick(ExerciseModel exercise, boolean isLongClick, int position);
    }
}
