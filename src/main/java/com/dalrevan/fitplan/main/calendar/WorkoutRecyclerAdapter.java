/*
 * Lists a planned workout's exercises, sorted by offset, followed by one begin-workout button.
 * Each exercise holder reports clicks and long clicks through ExerciseClickListener, and the
 * button forwards its begin and resume-subscription actions the same way. updateData replaces the
 * workout and reloads the list.
 */
package com.dalrevan.fitplan.main.calendar;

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

public class WorkoutRecyclerAdapter extends RecyclerView.Adapter {
  private static final int EXERCISE_ROW_VIEW_HOLDER = 0;
  private static final int BEGIN_WORKOUT_VIEW_HOLDER = 1;
  private WorkoutModel workout;

  private ExerciseClickListener clickListener;

  /**
   * Reloaded and re-sorted by the constructor and by updateData, so positions follow exercise
   * offset.
   */
  private List<ExerciseModel> mData = new ArrayList<>();

  @Override
  public int getItemCount() {
    if (mData != null) {
      // The extra last position is the begin-workout button.
      return mData.size() + 1;// added one for workout start button
    }
    else return 0;
  }

  public ExerciseModel getItem(int position) {
    // Returns null for any position at or past the end of the list, including the button's
    // position.
    if (mData != null && mData.size() > position) {
      return mData.get(position);
    }
    else {
      return null;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last position is the button; every earlier position is an exercise.
    if (position == mData.size()) {
      return BEGIN_WORKOUT_VIEW_HOLDER;
    }
    return EXERCISE_ROW_VIEW_HOLDER;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {

      case EXERCISE_ROW_VIEW_HOLDER:
        ((ExerciseListViewHolder) holder).bind(getItem(position));
        break;
      case BEGIN_WORKOUT_VIEW_HOLDER:
        break;
      default:
        throw new RuntimeException("Invalid viewType for WorkoutRecyclerAdapter");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case EXERCISE_ROW_VIEW_HOLDER:
        final ExerciseListViewHolder holder = new ExerciseListViewHolder(parent);
        // Passes both the exercise at the clicked position and the holder's current adapter
        // position to the listener.
        holder.setClickListener((view, position, isLongClick) -> {
          if (clickListener != null) {
            clickListener.onExerciseClick(getItem(position), isLongClick, holder.getAdapterPosition());
          }
        });
        return holder;
      case BEGIN_WORKOUT_VIEW_HOLDER:
        // The button's workout id comes from the workout at the time the holder is created.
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

  /**
   * workout must be non-null; a null exercise list leaves only the button.
   */
  public WorkoutRecyclerAdapter(WorkoutModel workout, ExerciseClickListener listener) {
    this.workout = workout;
    clickListener = listener;
    if (workout.getExercises() != null) {
      mData.addAll(workout.getExercises());
      Collections.sort(mData, (model, other) -> Integer.compare(model.getOffset(), other.getOffset()));
    }
  }

  /**
   * Replaces the workout and list, re-sorts by offset, and refreshes every row.
   */
  public void updateData(WorkoutModel workout) {
    this.workout = workout;
    mData.clear();
    if (workout.getExercises() != null) {
      mData.addAll(workout.getExercises());
      Collections.sort(mData, (model, other) -> Integer.compare(model.getOffset(), other.getOffset()));
    }
    notifyDataSetChanged();
  }

  /**
   * Listener for when user clicks the exercise in this workout
   */
  public interface ExerciseClickListener {
    void onExerciseClick(ExerciseModel exercise, boolean isLongClick, int position);

    void onClickBeginWorkout();

    void onClickResumeSubscription();
  }
}
