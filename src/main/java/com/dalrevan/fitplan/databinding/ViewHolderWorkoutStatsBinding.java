/*
 * Gives typed access to the views of a workout-statistics card: a ring with its percent label, a
 * CircleView, a streak container with its text, and a remaining-workouts text. It also offers
 * static ways to get that access, by inflating the statistics layout or by wrapping a view already
 * inflated from it. Each overload without a component argument forwards with DataBindingUtil's
 * default component to the deprecated overload. That overload passes
 * R.layout.view_holder_workout_stats to the data binding base class. The concrete subclass in this
 * package maps the six views and supplies them through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.CircleView;
import com.dalrevan.fitplan.main.profile.RingWithBackGround;

/**
 * The ring and circle fields use the app's own RingWithBackGround and CircleView types, so the
 * subclass's casts only succeed if the layout declares those exact classes.
 */
public abstract class ViewHolderWorkoutStatsBinding extends ViewDataBinding {
    @NonNull
    public final RingWithBackGround percentCircle;

    @NonNull
    public final TextView percentLabel;

    @NonNull
    public final CircleView viewHolderWorkoutStatsCircleView;

    /**
     * The streak text sits inside this container, so work done on the container also affects the
     * streak text.
     */
    @NonNull
    public final LinearLayout viewHolderWorkoutStatsStreakContainer;

    @NonNull
    public final TextView viewHolderWorkoutStatsStreakTextview;

    @NonNull
    public final TextView viewHolderWorkoutStatsWorkoutsRemainingTextview;

    /**
     * Six views arrive in a fixed order: ring, percent label, circle view, streak container,
     * streak text, remaining-workouts text. The subclass must pass its mapped views in that same
     * order.
     */
    protected ViewHolderWorkoutStatsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                            int _localFieldCount, RingWithBackGround percentCircle, TextView percentLabel,
                                            CircleView viewHolderWorkoutStatsCircleView, LinearLayout viewHolderWorkoutStatsStreakContainer,
                                            TextView viewHolderWorkoutStatsStreakTextview,
                                            TextView viewHolderWorkoutStatsWorkoutsRemainingTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentCircle = percentCircle;
        this.percentLabel = percentLabel;
        this.viewHolderWorkoutStatsCircleView = viewHolderWorkoutStatsCircleView;
        this.viewHolderWorkoutStatsStreakContainer = viewHolderWorkoutStatsStreakContainer;
        this.viewHolderWorkoutStatsStreakTextview = viewHolderWorkoutStatsStreakTextview;
        this.viewHolderWorkoutStatsWorkoutsRemainingTextview = viewHolderWorkoutStatsWorkoutsRemainingTextview;
    }

    @NonNull
    public static ViewHolderWorkoutStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the global default component so the three-argument call is all most callers
        // need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root straight away; with false, root only
        // contributes layout parameters.
        return ViewDataBinding.<ViewHolderWorkoutStatsBinding>inflateInternal(inflater, R.layout.view_holder_workout_stats, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWorkoutStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent and false give an unattached card, which the caller must add to a parent
        // itself.
        return ViewDataBinding.<ViewHolderWorkoutStatsBinding>inflateInternal(inflater, R.layout.view_holder_workout_stats, null, false, component);
    }

    @NonNull
    public static ViewHolderWorkoutStatsBinding bind(@NonNull View view) {
        // Wraps an already inflated statistics view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutStatsBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The layout id is how the base class picks the binding class for this view, and the cast
        // narrows its result to this type.
        return (ViewHolderWorkoutStatsBinding) bind(component, view, R.layout.view_holder_workout_stats);
    }

}
