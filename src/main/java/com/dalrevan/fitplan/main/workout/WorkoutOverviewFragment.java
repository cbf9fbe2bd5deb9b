/*
 * Lists a workout's exercises with a begin button and a hold-to-end button, and passes taps on
 * them to the host through three listener interfaces taken from the context on attach. The workout
 * id arrives as a string. The workout is read from the user manager's cache, or fetched
 * asynchronously when the cache lacks it, and that fetch is cancelled with the view. Each resume
 * hides the begin button while this workout is the ongoing one and rebinds both buttons to the id
 * and listeners.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseSubscriber;
import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;
import com.dalrevan.fitplan.views.MagicButton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A workout's exercises in order, with the button that begins it and, while it is the ongoing
 * workout, the button held to end it. The host (WorkoutActivity) hears the taps on an exercise,
 * the begin button and the end button.
 */
public class WorkoutOverviewFragment extends BaseToolbarFragment {

    RecyclerView recyclerView;
    MagicButton magicButton;
    HoldToEndWorkoutButton endWorkoutButton;

    boolean isSingleWorkout;
    String planId;
    /**
     * Parsed as an int and as a long in other methods, so it must hold a decimal number; a null or
     * non-numeric value throws NumberFormatException there.
     */
    String workoutId;
    String presentationType;

    private WorkoutOverviewRecyclerAdapter.ExerciseClickListener exerciseClickListener;
    private MagicButton.WorkoutListener beginListener;
    private HoldToEndWorkoutButton.WorkoutListener endListener;
    private WorkoutModel workout;
    /**
     * Held only while a fetch may be running, so onDestroyView can cancel it.
     */
    private Subscription workoutSubscription;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        exerciseClickListener = getListener(WorkoutOverviewRecyclerAdapter.ExerciseClickListener.class, context);
        beginListener = getListener(MagicButton.WorkoutListener.class, context);
        endListener = getListener(HoldToEndWorkoutButton.WorkoutListener.class, context);
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to the host after detaching.
        exerciseClickListener = null;
        beginListener = null;
        endListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so the id fields are filled before any later lifecycle
        // step reads them.
        WorkoutOverviewFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workout_exercises;
    }

    @Override
    protected String getTitleString() {
        // Empty until the workout is known; an asynchronous load sets the toolbar title itself
        // once it arrives.
        return workout != null ? workout.getName() : "";
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A cache hit shows the list at once; a miss falls through to the fetch below.
        workout = DalreVan.getUserManager().getWorkout(Integer.parseInt(workoutId));
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (workout != null) {
            showWorkout(workout);
        } else {
            workoutSubscription = DalreVan.getUserManager().getWorkoutForId(Long.parseLong(workoutId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<WorkoutModel>() {
                        @Override
                        public void onSuccess(WorkoutModel model) {
                            workout = model;
                            getToolbar().setTitle(model.getName());
                            showWorkout(model);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            Timber.e(e, "Failed to fetch workout");
                            // getContext() is null once the fragment has detached, so the toast is
                            // skipped then.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), R.string.workout_load_error, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the exercises, the workout may have begun: the buttons follow.
        long id = Long.parseLong(workoutId);
        // Compared on every resume because the workout may have begun in the exercises. Example:
        // ongoing id 42 and workoutId "42" hide the begin button; any other ongoing id shows it.
        magicButton.setVisibility(DalreVan.getUserManager().getOngoingWorkoutId() == id ? View.GONE : View.VISIBLE);
        magicButton.setWorkoutId(id, beginListener);
        endWorkoutButton.setWorkoutId(id, endListener);
        endWorkoutButton.setShouldBeVisible(true);
    }

    @Override
    public void onDestroyView() {
        if (workoutSubscription != null) {
            // Unsubscribing stops a late result from touching the recycler view of a destroyed
            // view.
            workoutSubscription.unsubscribe();
            workoutSubscription = null;
        }
        super.onDestroyView();
    }

    private void showWorkout(WorkoutModel workout) {
        // A new adapter is built on each call, using whichever click listener is held at that
        // moment.
        recyclerView.setAdapter(new WorkoutOverviewRecyclerAdapter(workout, exerciseClickListener));
    }
}
