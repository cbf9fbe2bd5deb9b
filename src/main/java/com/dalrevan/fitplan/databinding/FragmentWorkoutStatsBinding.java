/*
 * Declares the completed-workout stats binding's fields and entry points. Its ten view references
 * arrive once through the constructor and stay final. The toolbar reference is itself a nested
 * binding, so its views are reached through it. Inflation and binding always use the
 * fragment_completed_workout_stats layout id. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

/**
 * Base binding for the fragment_completed_workout_stats layout. It holds the views and three
 * nullable models whose setters are implemented by the subclass.
 */
public abstract class FragmentWorkoutStatsBinding extends ViewDataBinding {

    /**
     * The models are written only by the subclass setters. The getters return the last value set,
     * null included.
     */
    @Bindable
    protected SinglePlanModel mPlanModel;
    @Bindable
    protected UserWorkout mUserWorkout;
    @Bindable
    protected WorkoutModel mWorkoutModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged. Each view argument is stored in
     * the field of the same name.
     */
    protected FragmentWorkoutStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView bannerImage, android.view.View dot, android.widget.TextView exercisesTotal, android.widget.RelativeLayout infoLayout, android.widget.ImageView informationButton, androidx.core.widget.NestedScrollView nestedScrollview, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button redoButton, com.dalrevan.fitplan.databinding.LayoutToolbarStatsBinding toolbar, android.widget.TextView workoutDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.dot = dot;
        this.exercisesTotal = exercisesTotal;
        this.infoLayout = infoLayout;
        this.informationButton = informationButton;
        this.nestedScrollview = nestedScrollview;
        this.recyclerView = recyclerView;
        this.redoButton = redoButton;
        this.toolbar = toolbar;
        this.workoutDuration = workoutDuration;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind; the base class does
     * neither.
     */
    public abstract void setPlanModel(@Nullable SinglePlanModel PlanModel);
    @Nullable
    public SinglePlanModel getPlanModel() {
        return mPlanModel;
    }
    public abstract void setUserWorkout(@Nullable UserWorkout UserWorkout);
    @Nullable
    public UserWorkout getUserWorkout() {
        return mUserWorkout;
    }
    public abstract void setWorkoutModel(@Nullable WorkoutModel WorkoutModel);
    @Nullable
    public WorkoutModel getWorkoutModel() {
        return mWorkoutModel;
    }

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bannerImage;
    @NonNull
    public final View dot;
    @NonNull
    public final TextView exercisesTotal;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final ImageView informationButton;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button redoButton;
    @NonNull
    public final LayoutToolbarStatsBinding toolbar;
    @NonNull
    public final TextView workoutDuration;
    @NonNull
    public static FragmentWorkoutStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the stats layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentWorkoutStatsBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_completed_workout_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkoutStatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root is detached.
        return ViewDataBinding.<FragmentWorkoutStatsBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_completed_workout_stats, null, false, component);
    }

    @NonNull
    public static FragmentWorkoutStatsBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_completed_workout_stats layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkoutStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view roots a fragment_completed_workout_stats layout.
        return (FragmentWorkoutStatsBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_completed_workout_stats);
    }
}
