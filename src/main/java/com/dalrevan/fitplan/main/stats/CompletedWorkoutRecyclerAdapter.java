/*
 * Flattens a planned workout and the user's completed record of it into one list of RecyclerView
 * rows. Each exercise, in offset order, adds a title string, then a string for each named
 * superset, then one DataRow per set. updateData builds that list and notifies the adapter.
 * getItemViewType inspects each entry to pick one of five row holders, and onBindViewHolder
 * recomputes the same type to cast and bind. Each DataRow pairs a planned set with its matching
 * completed entry and the completed entry just before it, which every holder except the default
 * one receives as compare.
 */
package com.dalrevan.fitplan.main.stats;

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
import com.dalrevan.fitplan.main.calendar.viewholder.DefaultRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.RepsRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.TimeRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.TitleRowViewHolder;
import com.dalrevan.fitplan.main.calendar.viewholder.WeightAndRepsRowViewHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompletedWorkoutRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * View type codes that onCreateViewHolder and onBindViewHolder switch on, so each value must
     * stay distinct.
     */
    private static final int EXERCISE_TITLE_VIEW_HOLDER = 1;
    private static final int WEIGHT_AND_REPS_VIEW_HOLDER = 2;
    private static final int REPS_VIEW_HOLDER = 3;
    private static final int TIME_VIEW_HOLDER = 4;
    private static final int DEFAULT_VIEW_HOLDER = 5;

    /**
     * Mixed list where String entries become title rows and DataRow entries become set rows; any
     * other type makes getItemViewType throw.
     */
    private final List<Object> mData = new ArrayList<>();

    public CompletedWorkoutRecyclerAdapter(WorkoutModel workout, UserWorkout completed) {
        updateData(workout, completed);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object data = mData.get(position);

        if(data instanceof String) {
            return EXERCISE_TITLE_VIEW_HOLDER;
        }
        else if(data instanceof DataRow) {
            DataRow row = (DataRow)data;

            // The order of checks matters. A weighted set with negative reps skips the weight row
            // and is tested for timed next. A set that is weighted with reps and also timed still
            // gets the weight row. Negative reps with neither flag falls through to the default
            // row.
            if(row.set.isWeighted && row.set.reps >= 0) {
                return WEIGHT_AND_REPS_VIEW_HOLDER;
            }
            else if(row.set.isTimed) {
                return TIME_VIEW_HOLDER;
            }
            else if(row.set.reps >= 0) {
                return REPS_VIEW_HOLDER;
            }
            else {
                return DEFAULT_VIEW_HOLDER;
            }
        }

        throw new RuntimeException("Invalid Object for CompletedWorkoutRecyclerAdapter");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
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
        }
        throw new RuntimeException("Invalid viewType for CompletedWorkoutRecyclerAdapter");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the entry rather than read from the holder, so this relies
        // on getItemViewType returning the same code the holder was created for.
        switch(getItemViewType(position)) {
            case EXERCISE_TITLE_VIEW_HOLDER: {
                String title = (String) mData.get(position);
                TitleRowViewHolder titleRowViewHolder = (TitleRowViewHolder) holder;
                titleRowViewHolder.bind(title);
                break;
            }
            case WEIGHT_AND_REPS_VIEW_HOLDER: {
                DataRow data = (DataRow) mData.get(position);
                WeightAndRepsRowViewHolder weightAndRepsRowViewHolder = (WeightAndRepsRowViewHolder) holder;
                weightAndRepsRowViewHolder.bind(data.set.name, data.completed, data.compare);
                break;
            }
            case REPS_VIEW_HOLDER: {
                DataRow data = (DataRow) mData.get(position);
                RepsRowViewHolder repsRowViewHolder = (RepsRowViewHolder) holder;
                repsRowViewHolder.bind(data.set.name, data.completed, data.compare);
                break;
            }
            case TIME_VIEW_HOLDER: {
                DataRow data = (DataRow) mData.get(position);
                TimeRowViewHolder timeRowViewHolder = (TimeRowViewHolder) holder;
                timeRowViewHolder.bind(data.set.name, data.completed, data.compare);
                break;
            }
            case DEFAULT_VIEW_HOLDER: {
                DataRow data = (DataRow) mData.get(position);
                DefaultRowViewHolder defaultRowViewHolder = (DefaultRowViewHolder) holder;
                // The default row gets no compare value, unlike the other set rows.
                defaultRowViewHolder.bind(data.set.name, data.completed);
                break;
            }
            default:
                throw new RuntimeException("Invalid viewType for CompletedWorkoutRecyclerAdapter");
        }
    }

    public void updateData(WorkoutModel workout, UserWorkout completed) {
        // Clears first, so a workout with no exercise list leaves the adapter empty.
        mData.clear();

        List<ExerciseModel> exercises = workout.getExercises();

        if(exercises == null) {
            return;
        }

        // Sorts the exercise list in place by ascending offset, e.g. offsets 3, 1, 2 become 1, 2,
        // 3. The sort runs inside a write transaction on the default Realm, which
        // try-with-resources closes afterwards.
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(realm -> Collections.sort(exercises, (exercise1, exercise2) -> Integer.compare(exercise1.getOffset(), exercise2.getOffset())));
        }

        // completed must be non-null here.
        List<UserExercise> userExercises = DalreVan.getUserManager().getCompletedExercisesForWorkout(completed.getId());

        int completedExerciseIndex;

        for(ExerciseModel exerciseModel : exercises) {

            mData.add(exerciseModel.getName());

            UserExercise completedExercise = null;

            // Scans every completed exercise without breaking, so if several share this exercise
            // id the last one wins.
            for(UserExercise exercise1 : userExercises) {
                if(exercise1.getExerciseId() == exerciseModel.getId()) {
                    completedExercise = exercise1;
                }
            }

            // Reset per exercise because completed entries are indexed across all supersets of one
            // exercise in order, e.g. supersets of 2 and 3 sets read entries 0–1 then 2–4.
            completedExerciseIndex = 0;

            List<SuperSetModel> sets = exerciseModel.getSetsArray();

            for(int i = 0; i < sets.size(); i++) {
                SuperSetModel superSet = sets.get(i);

                // A named superset adds its name as a title row before its sets.
                if(!TextUtils.isEmpty(superSet.name)) {
                    mData.add(superSet.name);
                }

                if(superSet.subsets != null) {
                    for(int j = 0; j < superSet.subsets.size(); j++) {
                        ExerciseData data = null;

                        // data stays null when there is no completed exercise or it has fewer
                        // entries than there are planned sets.
                        if(completedExercise != null && completedExercise.realmGet$exerciseData() != null && completedExercise.realmGet$exerciseData().size() > completedExerciseIndex) {
                            data = completedExercise.realmGet$exerciseData().get(completedExerciseIndex);
                        }

                        SetModel set = superSet.subsets.get(j);
                        // Overwrites the model's name with a 1-based number that restarts in each
                        // superset, so the example above shows 1, 2 then 1, 2, 3.
                        set.name = String.valueOf(j + 1);

                        DataRow dataRow = new DataRow();
                        dataRow.set = set;
                        dataRow.completed = data;
                        dataRow.compare = null;

                        // compare is the previous completed entry, even across a superset
                        // boundary. The first set has none, and compare is only set when the
                        // current entry exists too.
                        if(completedExerciseIndex > 0 && completedExercise != null && completedExercise.realmGet$exerciseData() != null && completedExercise.realmGet$exerciseData().size() > completedExerciseIndex) {
                            dataRow.compare = completedExercise.realmGet$exerciseData().get(completedExerciseIndex - 1);
                        }

                        completedExerciseIndex++;

                        mData.add(dataRow);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * One set row holding the planned set, its completed entry (may be null) and the preceding
     * completed entry (may be null).
     */
    public static class DataRow {
        public SetModel set;
        public ExerciseData completed;
        public ExerciseData compare;
    }
}
