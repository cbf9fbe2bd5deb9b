/*
 * Base binding for the fragment_workout_pager layout. It holds eleven final view references passed
 * once by a subclass constructor, and four nullable bindable values: current, current workout
 * time, exercise and total. The setters for these values are left to the subclass, and the getters
 * return the stored fields unchanged. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;

public abstract class FragmentWorkoutPagerBinding extends ViewDataBinding {

    /**
     * A zero-based position: the subclass displays it as current + 1 next to the total.
     */
    @Bindable
    protected Integer mCurrent;
    @Bindable
    protected Integer mCurrentWorkoutTime;
    @Bindable
    protected ExerciseModel mExercise;
    @Bindable
    protected Integer mTotal;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. The view arguments are stored as given
     * and, being final, are never reassigned.
     */
    protected FragmentWorkoutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.TextView calorieCounter, com.dalrevan.fitplan.main.workout.DonePercentButton doneButton, android.widget.TextView exerciseOf, android.widget.ImageView hide, android.widget.ImageView more, com.dalrevan.fitplan.main.workout.WorkoutStartAnimView startAnim, com.dalrevan.fitplan.main.workout.TimedSetAnimView timedSetAnimation, android.widget.TextView title, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView workoutTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.calorieCounter = calorieCounter;
        this.doneButton = doneButton;
        this.exerciseOf = exerciseOf;
        this.hide = hide;
        this.more = more;
        this.startAnim = startAnim;
        this.timedSetAnimation = timedSetAnimation;
        this.title = title;
        this.viewPager = viewPager;
        this.workoutTimer = workoutTimer;
    }
    /**
     * Implementations must store the value and schedule a rebind. The getter only reads the field,
     * so it reflects the last set value even before views update.
     */
    public abstract void setCurrent(@Nullable Integer Current);
    @Nullable
    public Integer getCurrent() {
        return mCurrent;
    }
    public abstract void setCurrentWorkoutTime(@Nullable Integer CurrentWorkoutTime);
    @Nullable
    public Integer getCurrentWorkoutTime() {
        return mCurrentWorkoutTime;
    }
    public abstract void setExercise(@Nullable ExerciseModel Exercise);
    @Nullable
    public ExerciseModel getExercise() {
        return mExercise;
    }
    public abstract void setTotal(@Nullable Integer Total);
    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final TextView calorieCounter;
    @NonNull
    public final com.dalrevan.fitplan.main.workout.DonePercentButton doneButton;
    @NonNull
    public final TextView exerciseOf;
    @NonNull
    public final ImageView hide;
    @NonNull
    public final ImageView more;
    @NonNull
    public final com.dalrevan.fitplan.main.workout.WorkoutStartAnimView startAnim;
    @NonNull
    public final com.dalrevan.fitplan.main.workout.TimedSetAnimView timedSetAnimation;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView workoutTimer;
    @NonNull
    public static FragmentWorkoutPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the pager layout into root, attaching only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentWorkoutPagerBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_workout_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkoutPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<FragmentWorkoutPagerBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_workout_pager, null, false, component);
    }

    @NonNull
    public static FragmentWorkoutPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkoutPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_workout_pager layout.
        return (FragmentWorkoutPagerBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_workout_pager);
    }
}
