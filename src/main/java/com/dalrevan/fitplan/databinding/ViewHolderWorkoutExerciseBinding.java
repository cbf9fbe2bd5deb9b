/*
 * Gives typed access to an exercise row's image, download indicator, name and summary views. It
 * also offers static ways to get that access, by inflating the exercise row layout or by wrapping
 * a view already inflated from it. Each short overload substitutes DataBindingUtil's default
 * component and defers to the matching deprecated overload. That overload passes
 * R.layout.view_holder_workout_exercise to the data binding base class. The concrete subclass in
 * this package locates the four views and supplies them through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public abstract class ViewHolderWorkoutExerciseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView downloadIndicator;

    @NonNull
    public final SimpleDraweeView exerciseImage;

    @NonNull
    public final TextView exerciseName;

    @NonNull
    public final TextView exerciseSummary;

    /**
     * The image view is a SimpleDraweeView, so the row's picture is handled by that image
     * library's view; the other three are an AppCompat image view and two plain text views.
     */
    protected ViewHolderWorkoutExerciseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                               int _localFieldCount, AppCompatImageView downloadIndicator, SimpleDraweeView exerciseImage,
                                               TextView exerciseName, TextView exerciseSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIndicator = downloadIndicator;
        this.exerciseImage = exerciseImage;
        this.exerciseName = exerciseName;
        this.exerciseSummary = exerciseSummary;
    }

    @NonNull
    public static ViewHolderWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the globally registered component so ordinary callers never deal with
        // components.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root immediately; with false, root only shapes its
        // layout parameters and adding it is left to the caller, which a list adapter normally
        // does.
        return ViewDataBinding.<ViewHolderWorkoutExerciseBinding>inflateInternal(inflater, R.layout.view_holder_workout_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and false produce a detached row whose size comes only from its own layout
        // once a parent adds it.
        return ViewDataBinding.<ViewHolderWorkoutExerciseBinding>inflateInternal(inflater, R.layout.view_holder_workout_exercise, null, false, component);
    }

    @NonNull
    public static ViewHolderWorkoutExerciseBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutExerciseBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The layout id lets the base class pick the binding class for this view, and the cast
        // narrows the result to this type.
        return (ViewHolderWorkoutExerciseBinding) bind(component, view, R.layout.view_holder_workout_exercise);
    }

}
