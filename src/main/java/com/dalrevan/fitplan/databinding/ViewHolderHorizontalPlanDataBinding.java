/*
 * Declares the binding for the horizontal plan row. The static inflate and bind methods produce an
 * instance for view_holder_discovery_plan_data, the constructor stores the view references, and
 * getData returns the HomeData that the subclass's setData stored. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the forms that reach inflateInternal.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.HomeData;

/**
 * Base type for the horizontal plan row. It holds the seven views of
 * view_holder_discovery_plan_data and the bound HomeData, and the subclass writes the values into
 * the views.
 */
public abstract class ViewHolderHorizontalPlanDataBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so an instance stays tied to the
     * views it was built from.
     */
    @NonNull
    public final TextView athlete;
    @NonNull
    public final ImageView athleteImage;
    @NonNull
    public final View blur;
    @NonNull
    public final TextView details;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView plan;
    @NonNull
    public final TextView type;
    @Bindable
    protected HomeData mData;

    /**
     * _localFieldCount goes to ViewDataBinding. The views must arrive in the order of the
     * parameters here.
     */
    protected ViewHolderHorizontalPlanDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView athlete, ImageView athleteImage, View blur, TextView details,
        SimpleDraweeView image, TextView plan, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.athlete = athlete;
        this.athleteImage = athleteImage;
        this.blur = blur;
        this.details = details;
        this.image = image;
        this.plan = plan;
        this.type = type;
    }

    /**
     * The Impl stores the value in mData, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setData(@Nullable HomeData data);

    public @Nullable HomeData getData() {
        return mData;
    }

    @NonNull
    public static ViewHolderHorizontalPlanDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderHorizontalPlanDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for it,
        // which is then cast to this type.
        return ((ViewHolderHorizontalPlanDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_discovery_plan_data, root, attachToRoot, component));
    }

    @NonNull
    public static ViewHolderHorizontalPlanDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderHorizontalPlanDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root view is not attached to
        // anything.
        return ((ViewHolderHorizontalPlanDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_discovery_plan_data, null, false, component));
    }

    public static ViewHolderHorizontalPlanDataBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderHorizontalPlanDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from view_holder_discovery_plan_data.
        return (ViewHolderHorizontalPlanDataBinding)bind(component, view, R.layout.view_holder_discovery_plan_data);
    }
}
