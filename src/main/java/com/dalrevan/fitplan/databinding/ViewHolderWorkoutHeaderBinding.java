/*
 * Gives typed access to a workout header's exercise total, workout duration and information
 * button. It also offers static ways to get that access, by inflating the header layout or by
 * wrapping a view already inflated from it. Overloads without a component argument insert
 * DataBindingUtil's default and forward to the deprecated overload that takes one. That overload
 * hands R.layout.view_holder_workout_header to the data binding base class. The concrete subclass
 * in this package locates the views and passes them through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public abstract class ViewHolderWorkoutHeaderBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView exercisesTotal;

    @NonNull
    public final ImageView informationButton;

    @NonNull
    public final HtmlTextView workoutDuration;

    /**
     * Parameters come in the order exercisesTotal, informationButton, workoutDuration, and the
     * subclass must pass its mapped views in exactly this order.
     */
    protected ViewHolderWorkoutHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                             int _localFieldCount, HtmlTextView exercisesTotal, ImageView informationButton,
                                             HtmlTextView workoutDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exercisesTotal = exercisesTotal;
        this.informationButton = informationButton;
        this.workoutDuration = workoutDuration;
    }

    @NonNull
    public static ViewHolderWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the globally registered component so the usual three-argument call needs none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the header is added to root at once; if false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewHolderWorkoutHeaderBinding>inflateInternal(inflater, R.layout.view_holder_workout_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with a null parent and false, so the header comes back unattached and the
        // caller adds it.
        return ViewDataBinding.<ViewHolderWorkoutHeaderBinding>inflateInternal(inflater, R.layout.view_holder_workout_header, null, false, component);
    }

    @NonNull
    public static ViewHolderWorkoutHeaderBinding bind(@NonNull View view) {
        // Wraps an existing header view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWorkoutHeaderBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The layout id tells the base class which binding class to build for the view, and the
        // cast narrows the result to this type.
        return (ViewHolderWorkoutHeaderBinding) bind(component, view, R.layout.view_holder_workout_header);
    }

}
