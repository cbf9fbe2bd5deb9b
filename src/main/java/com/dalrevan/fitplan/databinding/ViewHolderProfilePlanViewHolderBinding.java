/*
 * Declares the typed view handles for the profile plan row layout and the static inflate and bind
 * entry points for it. Each short overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes a component. That overload inflates or looks up
 * R.layout.view_holder_profile_plan_view_holder through ViewDataBinding and casts the result to
 * this type. The constructor only stores the views that a concrete subclass has already found and
 * cast.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.main.profile.Ring;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;

/**
 * abstract class for Data Binding
 */
public abstract class ViewHolderProfilePlanViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView completionBadge;

    /**
     * Typed as the app's Ring class, so code that needs Ring-specific methods can call them
     * without a cast.
     */
    @NonNull
    public final Ring percentCircle;

    @NonNull
    public final TextView percentLabel;

    @NonNull
    public final PercentView percentView;

    @NonNull
    public final TextView planAthlete;

    /**
     * A Fresco image view, so images are loaded into it by URI through Fresco rather than by
     * setting a drawable.
     */
    @NonNull
    public final SimpleDraweeView planImage;

    @NonNull
    public final TextView planTitle;

    @NonNull
    public final AspectRatioWithExtraSizeFrameLayout planView;

    /**
     * The view arguments must arrive in exactly this order, because each one is assigned by
     * position to the field of the same name.
     */
    protected ViewHolderProfilePlanViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completionBadge, Ring percentCircle, TextView percentLabel, PercentView percentView, TextView planAthlete, SimpleDraweeView planImage, TextView planTitle, AspectRatioWithExtraSizeFrameLayout planView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completionBadge = completionBadge;
        this.percentCircle = percentCircle;
        this.percentLabel = percentLabel;
        this.percentView = percentView;
        this.planAthlete = planAthlete;
        this.planImage = planImage;
        this.planTitle = planTitle;
        this.planView = planView;
    }

    @NonNull
    public static ViewHolderProfilePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfilePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the row take layout params from the
        // parent, such as a RecyclerView, without being added to it.
        return (ViewHolderProfilePlanViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_plan_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProfilePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfilePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // resolved against a parent.
        return (ViewHolderProfilePlanViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_plan_view_holder, null, false, component);
    }

    public static ViewHolderProfilePlanViewHolderBinding bind(@NonNull View view) {
        // Attaches a binding to a row view that already exists, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProfilePlanViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is found for the plan row layout ID, which only works when the
        // view was inflated from that layout.
        return (ViewHolderProfilePlanViewHolderBinding)bind(component, view, R.layout.view_holder_profile_plan_view_holder);
    }
}
