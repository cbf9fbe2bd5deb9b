/*
 * Declares the typed view handles for the profile header layout and the static entry points that
 * inflate or attach that layout. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with R.layout.view_holder_profile_header and casts the result to
 * this type. The bind overloads take the same two steps for a view that is already inflated. The
 * constructor only stores the view references passed in by a concrete subclass, and every one of
 * them is final and marked non-null.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

/**
 * abstract class for Data Binding
 */
public abstract class ViewHolderProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView caloriesBurned;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
     * references at once.
     */
    @NonNull
    public final Group dataGroup;

    @NonNull
    public final TextView daysOnFitplan;

    /**
     * Typed as a plain View, so callers get no guideline-specific API through this field.
     */
    @NonNull
    public final View halfwayGuideline;

    @NonNull
    public final View horizontalDivider1;

    @NonNull
    public final View horizontalDivider2;

    @NonNull
    public final TextView labelCaloriesBurned;

    @NonNull
    public final TextView labelTotalFitplans;

    @NonNull
    public final TextView labelTotalMinutes;

    @NonNull
    public final TextView labelWorkoutsDone;

    @NonNull
    public final TextView nameLabel;

    /**
     * A Fresco SimpleDraweeView, so images are loaded into it through Fresco's controller and URI
     * methods rather than by setting a drawable.
     */
    @NonNull
    public final SimpleDraweeView profileImage;

    @NonNull
    public final TextView totalFitplans;

    @NonNull
    public final TextView totalMinutes;

    @NonNull
    public final View verticalDivider;

    @NonNull
    public final TextView workoutsDone;

    /**
     * The _localFieldCount argument tells the parent class how many observable fields to track,
     * and the subclass supplies every view argument in the parameter order shown here.
     */
    protected ViewHolderProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caloriesBurned, Group dataGroup, TextView daysOnFitplan, View halfwayGuideline, View horizontalDivider1, View horizontalDivider2, TextView labelCaloriesBurned, TextView labelTotalFitplans, TextView labelTotalMinutes, TextView labelWorkoutsDone, TextView nameLabel, SimpleDraweeView profileImage, TextView totalFitplans, TextView totalMinutes, View verticalDivider, TextView workoutsDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caloriesBurned = caloriesBurned;
        this.dataGroup = dataGroup;
        this.daysOnFitplan = daysOnFitplan;
        this.halfwayGuideline = halfwayGuideline;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.labelCaloriesBurned = labelCaloriesBurned;
        this.labelTotalFitplans = labelTotalFitplans;
        this.labelTotalMinutes = labelTotalMinutes;
        this.labelWorkoutsDone = labelWorkoutsDone;
        this.nameLabel = nameLabel;
        this.profileImage = profileImage;
        this.totalFitplans = totalFitplans;
        this.totalMinutes = totalMinutes;
        this.verticalDivider = verticalDivider;
        this.workoutsDone = workoutsDone;
    }

    @NonNull
    public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent is used only to build layout params, and the caller
        // adds the view itself.
        return (ViewHolderProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_* attributes have no parent to build layout params
        // from, so the caller must supply params when adding the view.
        return (ViewHolderProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_header, null, false, component);
    }

    public static ViewHolderProfileHeaderBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, such as one from a RecyclerView holder
        // created elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the header layout ID and casts it. The view must
        // have come from view_holder_profile_header for the cast to hold.
        return (ViewHolderProfileHeaderBinding)bind(component, view, R.layout.view_holder_profile_header);
    }
}
