/*
 * Declares the binding type for the sticky profile header layout, whose only view handle is
 * headerLabel. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and then delegate to ViewDataBinding.inflateInternal with
 * R.layout.view_holder_profile_sticky_header. The bind overloads look up a binding for an existing
 * view of that layout in the same way. In each case the result is cast down to this type.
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

import com.dalrevan.fitplan.R;

/**
 * abstract class for Data Binding
 */
public abstract class ViewHolderProfileStickyHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerLabel;

    /**
     * Stores the single label view that the subclass passes in, after the parent has been set up
     * with the component, root and field count.
     */
    protected ViewHolderProfileStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabel = headerLabel;
    }

    @NonNull
    public static ViewHolderProfileStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfileStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated label is also added to the parent, or whether
        // the parent only supplies its layout params.
        return (ViewHolderProfileStickyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_sticky_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProfileStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProfileStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the caller to supply layout params when it adds the
        // view.
        return (ViewHolderProfileStickyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile_sticky_header, null, false, component);
    }

    public static ViewHolderProfileStickyHeaderBinding bind(@NonNull View view) {
        // Gets the binding for a sticky header view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProfileStickyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from view_holder_profile_sticky_header.
        return (ViewHolderProfileStickyHeaderBinding)bind(component, view, R.layout.view_holder_profile_sticky_header);
    }
}
