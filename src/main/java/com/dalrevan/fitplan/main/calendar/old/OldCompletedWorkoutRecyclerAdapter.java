/*
 * Builds the scrollable summary of a finished workout: a header bound to the completed record,
 * then for each exercise a title row, optional superset titles and one row per set, and a final
 * redo button. updateData flattens the workout model and the user's recorded exercise data into
 * mData, a mixed list of String titles and DataRow entries. getItemViewType then picks a row
 * layout from each entry's type and its set flags. Adapter positions are shifted by one for the
 * header, so position p reads mData[p - 1], and the last position, mData.size() + 1, is the
 * button.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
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
import com.dalrevan.fitplan.views.MagicButton;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OldCompletedWorkoutRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * them, so each value must stay distinct.
     */
    private static final int WORKOUT_OVERVIEW_HOLDER = 0;
    private static final int EXERCISE_TITLE_VIEW_HOLDER = 1;
    private static final int WEIGHT_AND_REPS_VIEW_HOLDER = 2;
    private static final int REPS_VIEW_HOLDER = 3;
    private static final int TIME_VIEW_HOLDER = 4;
    private static final int DEFAULT_VIEW_HOLDER = 5;
    private static final int REDO_WORKOUT_VIEW_HOLDER = 6;

    /**
     * Rows between the header and the button: String entries are titles and DataRow entries are
     * sets; any other type makes getItemViewType throw.
     */
    private final List<Object> mData;
    private final ExerciseClickListener clickListener;
    /**
     * Record shown in the header; its workout id is also handed to the redo button holder when
     * that holder is created.
     */
    private UserWorkout completedWorkout;

    /**
     * Receives the redo button's callbacks; the listener may be null, and clicks are then ignored.
     */
    public interface ExerciseClickListener {
        void onClickRedoWorkout();
        void onClickResumeSubscription();
    }

    public OldCompletedWorkoutRecyclerAdapter(WorkoutModel workout, UserWorkout completedWorkout, ExerciseClickListener clickListener) {
        this.clickListener = clickListener;
        mData = new ArrayList<>();
        // Fills mData before the first layout pass, so getItemCount is correct from the start.
        updateData(workout, completedWorkout);
    }

    @Override
    public int getItemCount() {
        // add 2 for the workout header and the redo workout button
        return mData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return WORKOUT_OVERVIEW_HOLDER;
        } else if (position == mData.size() + 1) {
            return REDO_WORKOUT_VIEW_HOLDER;
        } else {
            Object item = mData.get(position - 1);
            if (item instanceof String) {
                return EXERCISE_TITLE_VIEW_HOLDER;
            } else if (item instanceof DataRow) {
                SetModel set = ((DataRow) item).set;
                // The order of checks sets precedence: a weighted set with reps of zero or more
                // shows weight and reps even if it is also timed, and a set that is not
                // weighted-with-reps, not timed and has reps below zero falls through to the plain
                // row.
                if (set.isWeighted && set.reps >= 0) {
                    return WEIGHT_AND_REPS_VIEW_HOLDER;
                } else if (set.isTimed) {
                    return TIME_VIEW_HOLDER;
                } else if (set.reps >= 0) {
                    return REPS_VIEW_HOLDER;
                } else {
                    return DEFAULT_VIEW_HOLDER;
                }
            } else {
                throw new RuntimeException("Invalid Object for CompletedWorkoutRecyclerAdapter");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case WORKOUT_OVERVIEW_HOLDER:
                return WorkoutHeaderViewHolder.create(parent);
            case EXERCISE_TITLE_VIEW_HOLDER:
                return TitleRowViewHolder.create(parent);
            case WEIGHT_AND_REPS_VIEW_HOLDER:
                return WeightAndRepsRowViewHolder.create(parent);
            case REPS_VIEW_HOLDER:
                return RepsRowViewHolder.create(parent);
            case TIME_VIEW_HOLDER:
                return TimeRowViewHolder.create(parent);
            case DEFAULT_VIEW_HOLDER:
                return DefaultRowViewHolder.create(parent);
            case REDO_WORKOUT_VIEW_HOLDER:
                // The workout id is passed once here, at creation; onBindViewHolder does no work
                // for this view type.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case WORKOUT_OVERVIEW_HOLDER:
                ((WorkoutHeaderViewHolder) holder).bind(completedWorkout);
                break;
            case EXERCISE_TITLE_VIEW_HOLDER:
                String title = (String) mData.get(position - 1);
                ((TitleRowViewHolder) holder).bind(title);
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
                // Default rows take no comparison entry, unlike the other set rows.
                dataRow = (DataRow) mData.get(position - 1);
                ((DefaultRowViewHolder) holder).bind(dataRow.set.name, dataRow.completed);
                break;
            case REDO_WORKOUT_VIEW_HOLDER:
                break;
            default:
                throw new RuntimeException("Invalid viewType for CompletedWorkoutRecyclerAdapter");
        }
    }

    public void updateData(WorkoutModel workout, UserWorkout completedWorkout) {
        mData.clear();
        // Stored before the null check, so the header and redo button still use the new record
        // when the workout has no exercises.
        this.completedWorkout = completedWorkout;
        List<ExerciseModel> exercises = workout.getExercises();
        if (exercises == null) return;
        // sort exercises by offset inside a realm transaction
        try (Realm realm = Realm.getDefaultInstance()) {
            // Sorts the model's own list in place by ascending offset; if that is a managed Realm
            // list, reordering it needs the write transaction opened here, and try-with-resources
            // closes the instance afterwards.
            realm.executeTransaction(r -> Collections.sort(exercises, (ExerciseModel model0, ExerciseModel model1) -> Integer.compare(model0.getOffset(), model1.getOffset())));
        }
        // Precondition: completedWorkout is non-null, since its id is read here.
        List<UserExercise> completedExercises = DalreVan.getUserManager().getCompletedExercisesForWorkout(completedWorkout.getId());

        for (ExerciseModel e : exercises) {
            mData.add(e.getName());
            UserExercise completed = null;
            // Matches by exercise id; if several records match, the last one in the list wins.
            for (UserExercise exercise : completedExercises) {
                if (exercise.getExerciseId() == e.getId()) {
                    completed = exercise;
                }
            }

            List<SuperSetModel> superSets = e.getSetsArray();
            // quantity counts sets across all supersets of one exercise and indexes the recorded
            // exerciseData in that flat order. Example: supersets of 3 and 2 sets give quantity 0
            // to 4, so the first set of the second superset is labelled "1" but reads
            // exerciseData[3].
            int quantity = 0;
            for (int i = 0; i < superSets.size(); i++) {
                SuperSetModel superSet = superSets.get(i);
                // add a title row only for named supersets
                if (!TextUtils.isEmpty(superSet.name)) {
                    mData.add(superSet.name);
                }
                // add the dataRow
                if (superSet.subsets != null) {
                    for (int j = 0; j < superSet.subsets.size(); j++, quantity++) {
                        ExerciseData data = null;
                        // completed data may be missing for this set
                        if (completed != null && completed.exerciseData != null && completed.exerciseData.size() > quantity) {
                            data = completed.exerciseData.get(quantity);
                        }
                        // The label written below is stored on the set model itself and gives the
                        // set's position within its superset, starting at 1.
                        SetModel set = superSet.subsets.get(j);
                        // number the set within its superset
                        set.name = String.valueOf(j + 1);
                        DataRow row = new DataRow();
                        row.set = set;
                        row.completed = data;
                        row.compare = null;
                        // The comparison is the recorded entry just before this one, e.g.
                        // exerciseData[2] for quantity 3; the first set of each exercise (quantity
                        // 0) never gets one.
                        if (quantity > 0 && completed != null && completed.exerciseData != null && completed.exerciseData.size() > quantity) {
                            row.compare = completed.exerciseData.get(quantity - 1);
                        }
                        mData.add(row);
                    }
                }
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * One set row: the set from the workout plan, the user's recorded data for it (null when
     * nothing was recorded) and the preceding recorded entry for comparison (may be null).
     */
    public static class DataRow {
        public SetModel set;
        public ExerciseData completed;
        public ExerciseData compare;
    }
}
