/*
 * Builds the scrolling list for a finished workout: a header row, then the planned exercises with
 * the sets the user recorded, then a redo-workout button. updateData flattens the planned workout
 * into mData, pairing each planned set with the recorded set at the same index. getItemViewType
 * picks a row layout from that list, and onCreateViewHolder and onBindViewHolder then build and
 * fill the matching holder. Button clicks are passed on to the ExerciseClickListener, when one is
 * set.
 */
package com.dalrevan.fitplan.main.calendar;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.exception.IllegalSetFormat;
import com.dalrevan.fitplan.data.mapper.SetDataMapper;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.calendar.viewholder.BeginWorkoutButtonViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.DefaultRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.RepsRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.TimeRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.TitleRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.WeightAndRepsRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.WorkoutHeaderViewHolder;
import com.dalrevan.fitplan.views.MagicButton;

import java.util.ArrayList;
import java.util.List;

public class CompletedWorkoutRecyclerAdapter extends RecyclerView.Adapter {
  /**
   * Types 0 and 6 are the fixed first and last rows. Types 1 to 5 describe entries in mData.
   */
  private static final int WORKOUT_OVERVIEW_HOLDER = 0;
  private static final int EXERCISE_TITLE_VIEW_HOLDER = 1;
  private static final int WEIGHT_AND_REPS_VIEW_HOLDER = 2;
  private static final int REPS_VIEW_HOLDER = 3;
  private static final int TIME_VIEW_HOLDER = 4;
  private static final int DEFAULT_VIEW_HOLDER = 5;
  private static final int REDO_WORKOUT_VIEW_HOLDER = 6;

  /**
   * Holds exercise and superset names as Strings and set rows as DataRow, in display order.
   * Adapter position p maps to index p - 1.
   */
  private List<Object> mData;
  private UserWorkout completedWorkout;

  private ExerciseClickListener clickListener;

  @Override
  public int getItemCount() {
    // Adds two for the header row and the redo button, so an empty workout still shows both.
    return mData.size() + 2;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return WORKOUT_OVERVIEW_HOLDER;
    }
    // Example: with three entries in mData, positions 1 to 3 are data rows and position 4 is the
    // redo button.
    if (position == mData.size() + 1) {
      return REDO_WORKOUT_VIEW_HOLDER;
    }
    Object o = mData.get(position - 1);
    if (o instanceof String) {
      return EXERCISE_TITLE_VIEW_HOLDER;
    }
    if (o instanceof DataRow) {
      SetModel set = ((DataRow) o).set;
      // The checks run in order. A weighted set with reps of at least 0 shows weight and reps. A
      // weighted set with reps of -1 that is also timed falls through to the time row. A set with
      // neither flag and negative reps gets the default row.
      if (set.isWeighted && set.reps >= 0) {
        return WEIGHT_AND_REPS_VIEW_HOLDER;
      }
      if (set.isTimed) {
        return TIME_VIEW_HOLDER;
      }
      if (set.reps >= 0) {
        return REPS_VIEW_HOLDER;
      }
      return DEFAULT_VIEW_HOLDER;
    }
    // Reached only if mData holds something other than a String or a DataRow.
    throw new RuntimeException("Invalid Object for CompletedWorkoutRecyclerAdapter");
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The view type is worked out again from the position so that the holder can be cast to the
    // class onCreateViewHolder made for it.
    switch (getItemViewType(position)) {
      case WORKOUT_OVERVIEW_HOLDER:
        ((WorkoutHeaderViewHolder) holder).bind(completedWorkout);
        break;
      case EXERCISE_TITLE_VIEW_HOLDER:
        ((TitleRowViewHolder) holder).bind((String) mData.get(position - 1));
        break;
      case WEIGHT_AND_REPS_VIEW_HOLDER:
        DataRow dataRow = (DataRow) mData.get(position - 1);
        ((WeightAndRepsRowViewHolder) holder).bind(dataRow.set.name, dataRow.completed, dataRow.compare);
        break;
      case REPS_VIEW_HOLDER:
        dataRow = (DataRow) mData.get(position - 1);
        ((RepsRowViewHolder) holder).bind(dataRow.set.name, dataRow.completed, dataRow.compare);
        break;
      case TIME_VIEW_HOLDER:
        dataRow = (DataRow) mData.get(position - 1);
        ((TimeRowViewHolder) holder).bind(dataRow.set.name, dataRow.completed, dataRow.compare);
        break;
      case DEFAULT_VIEW_HOLDER:
        dataRow = (DataRow) mData.get(position - 1);
        ((DefaultRowViewHolder) holder).bind(dataRow.set.name, dataRow.completed);
        break;
      // The redo button needs no binding here; its workout id and listener are fixed when the
      // holder is created.
      case REDO_WORKOUT_VIEW_HOLDER:
        break;
      default:
        throw new RuntimeException("Invalid viewType for CompletedWorkoutRecyclerAdapter");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case WORKOUT_OVERVIEW_HOLDER:
        return new WorkoutHeaderViewHolder(parent);
      case EXERCISE_TITLE_VIEW_HOLDER:
        return new TitleRowViewHolder(parent);
      case WEIGHT_AND_REPS_VIEW_HOLDER:
        return new WeightAndRepsRowViewHolder(parent);
      case REPS_VIEW_HOLDER:
        return new RepsRowViewHolder(parent);
      case TIME_VIEW_HOLDER:
        return new TimeRowViewHolder(parent);
      case DEFAULT_VIEW_HOLDER:
        return new DefaultRowViewHolder(parent);
      case REDO_WORKOUT_VIEW_HOLDER:
        // The workout id is read from completedWorkout when the holder is created, so it is the
        // workout that was current at that moment.
        return new BeginWorkoutButtonViewHolder(parent, completedWorkout.getWorkoutId(), new MagicButton.WorkoutListener() {
          @Override
          public void onClickBeginWorkout() {
            if (clickListener != null) {
              clickListener.onClickRedoWorkout();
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
        throw new RuntimeException("Invalid viewType for CompletedWorkoutRecyclerAdapter");
    }
  }

  public CompletedWorkoutRecyclerAdapter(WorkoutModel workout, final UserWorkout completedWorkout, ExerciseClickListener listener) {
    clickListener = listener;
    mData = new ArrayList<>();
    updateData(workout, completedWorkout);
  }

  /**
   * completedWorkout must be non-null, because its id is used to fetch the recorded exercises.
   * Rebuilds mData from scratch: for each exercise it adds the name, then any superset name, then
   * one DataRow per planned set.
   */
  public void updateData(WorkoutModel workout, final UserWorkout completedWorkout) {
    mData.clear();
    this.completedWorkout = completedWorkout;

    List<ExerciseModel> exerciseList = workout.getExercises();

    List<UserExercise> completedExercises = DalreVan.getUserManager().getCompletedExercisesForWorkout(completedWorkout.getId());

    for (ExerciseModel exercise : exerciseList) {
      {
        mData.add(exercise.getName());
      }
      UserExercise completedExercise = null;
      // There is no break, so when several recorded exercises share the id, the last one in the
      // list is used.
      for (UserExercise completedEx : completedExercises) {
        if (completedEx.getExerciseId() == exercise.getId()) {
          completedExercise = completedEx;
        }
      }
      List<SuperSetModel> supersetList = exercise.getSetsArray();

      List<UserSuperSet> setList = null;
      // If the stored sets cannot be mapped, the stack trace is printed and setList stays null.
      // The exercise's rows then show no recorded data.
      if (completedExercise != null) {
        try {
          setList = SetDataMapper.transformToRealmUserSet(completedExercise.getCompleteSets());
        } catch (IllegalSetFormat e) {
          e.printStackTrace();
        }
      }
      for (int i = 0; i < supersetList.size(); i++) {
        SuperSetModel ssm = supersetList.get(i);
        UserSuperSet completedSuperSet = null;
        // Recorded supersets are matched to planned ones by index. If the user recorded fewer
        // supersets, the later planned supersets get no recorded data.
        if (setList != null && setList.size() > i) {
          completedSuperSet = setList.get(i);
        }
        {
          // This is to split up super sets
          if (!TextUtils.isEmpty(ssm.name)) {
            mData.add(ssm.name);
          }
        }
        // A superset with null subsets adds only its optional name row.
        if (ssm.subsets != null) {
          for (int j = 0; j < ssm.subsets.size(); j++) {
            UserSet completedSet = null;
            if (completedSuperSet != null) {
              completedSet = completedSuperSet.getSet(j);
            }
            SetModel set = ssm.subsets.get(j);
            DataRow dataRow = new DataRow();
            dataRow.set = set;
            dataRow.completed = completedSet;
            dataRow.compare = null;
            // compare is the recorded set just before this one in the same superset. For example,
            // j = 2 compares with recorded set 1, while the first set (j = 0) has nothing to
            // compare against.
            if (completedSuperSet != null) {
              if (j > 0) {
                dataRow.compare = completedSuperSet.getSet(j - 1);
              }
            }
            mData.add(dataRow);
          }
        }
      }
    }
    // The whole list is rebuilt, so every row is refreshed instead of being diffed.
    notifyDataSetChanged();
  }

  /**
   * Pairs one planned set with the recorded set at the same index, plus the previous recorded set
   * for comparison. Either recorded value may be null.
   */
  public class DataRow {
    public SetModel set;
    public UserSet completed;
    public UserSet compare;
  }

  /**
   * Receives the redo button's two actions. Both calls are skipped when no listener was passed in.
   */
  public interface ExerciseClickListener {
    void onClickRedoWorkout();

    void onClickResumeSubscription();
  }
}
