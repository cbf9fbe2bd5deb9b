/*
 * Lists a workout's exercises ordered by offset, followed by a begin-workout button as the final
 * row. The constructor and updateData copy the model's exercise list into mData and sort the copy,
 * and getItemViewType treats every position before mData.size() as an exercise row. Row taps and
 * button presses are forwarded to an optional ExerciseClickListener.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.calendar.viewholder.BeginWorkoutButtonViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.ExerciseListViewHolder;
import com.dalrevan.fitplan.views.MagicButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OldWorkoutRecyclerAdapter extends RecyclerView.Adapter {

    private static final int EXERCISE_ROW_VIEW_HOLDER = 0;
    private static final int BEGIN_WORKOUT_VIEW_HOLDER = 1;

    /**
     * Own copy of the exercises, so sorting never reorders the model's list; Collections.sort is
     * stable, so equal offsets keep their source order.
     */
    private List<ExerciseModel> mData = new ArrayList<>();
    private ExerciseClickListener clickListener;
    private WorkoutModel workout;

    public OldWorkoutRecyclerAdapter(WorkoutModel workout, ExerciseClickListener clickListener) {
        this.workout = workout;
        this.clickListener = clickListener;
        if (workout.getExercises() != null) {
            mData.addAll(workout.getExercises());
            Collections.sort(mData, (ExerciseModel model0, ExerciseModel model1) -> {
                return Integer.compare(model0.getOffset(), model1.getOffset());
            });
        }
    }

    /**
     * mData is initialized at declaration and never set to null in this class, so the count is
     * mData.size() + 1 and an empty workout shows only the button.
     */
    @Override
    public int getItemCount() {
        // add 1 for the begin workout button
        return mData != null ? mData.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: two exercises give positions 0 and 1 as rows and position 2 as the button.
        if (position == mData.size()) {
            return BEGIN_WORKOUT_VIEW_HOLDER;
        } else {
            return EXERCISE_ROW_VIEW_HOLDER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case EXERCISE_ROW_VIEW_HOLDER:
                ExerciseListViewHolder holder = new ExerciseListViewHolder(parent);
                // The callback gets the item at the listener's position (null past the end, via
                // getItem) and, separately, the holder's current adapter position; the long-click
                // flag is passed as the parameter named isReps.
                holder.setClickListener((v, position, isLongClick) -> {
                    if (clickListener != null) {
                        clickListener.onExerciseClick(getItem(position), isLongClick, holder.getAdapterPosition());
                    }
                });
                return holder;
            case BEGIN_WORKOUT_VIEW_HOLDER:
                return new BeginWorkoutButtonViewHolder(parent, workout.getId(), new MagicButton.WorkoutListener() {
                    @Override
                    public void onClickBeginWorkout() {
                        if (clickListener != null) {
                            clickListener.onClickBeginWorkout();
                        }
                    }

                    @Override
                    public void onClickResumeSubscription() {
                        if (clickListener != null) {
                            clickListener.onClickResumeSubscription();
                        }
                    }
                });
            default:
                throw new RuntimeException("Invalid viewType for WorkoutRecyclerAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case EXERCISE_ROW_VIEW_HOLDER:
                ((ExerciseListViewHolder)holder).bind(getItem(position));
                break;
            case BEGIN_WORKOUT_VIEW_HOLDER:
                // The button holder is fully set up in onCreateViewHolder, so nothing is bound
                // here.
                break;
            default:
                throw new RuntimeException("Invalid viewType for WorkoutRecyclerAdapter");
        }
    }

    /**
     * Returns null for any position at or past the end, including the button's position.
     */
    public ExerciseModel getItem(int position) {
        if (mData != null && mData.size() > position) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    /**
     * Replaces the workout given to button holders created from now on, rebuilds the sorted list
     * and redraws all rows.
     */
    public void updateData(WorkoutModel workout) {
        this.workout = workout;
        mData.clear();
        if (workout.getExercises() != null) {
            mData.addAll(workout.getExercises());
            Collections.sort(mData, (ExerciseModel model0, ExerciseModel model1) -> {
                return Integer.compare(model0.getOffset(), model1.getOffset());
            });
        }
        this.notifyDataSetChanged();
    }

    public interface ExerciseClickListener {
        void onClickBeginWorkout();
        void onClickResumeSubscription();
        void onExerciseClick(ExerciseModel exerciseModel, boolean isReps, int position);
    }
}
