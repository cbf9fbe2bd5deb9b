/*
 * Declares the single text view handle of the blank discover layout and static factories that
 * produce the binding. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass the fixed
 * fragment_blank_discover layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBlankDiscoverBinding extends ViewDataBinding {

    public final android.widget.TextView text;

    protected FragmentBlankDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        // The superclass records the root and the observed-field count before the view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static FragmentBlankDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlankDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentBlankDiscoverBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_blank_discover, root, attachToRoot, component);
    }
    public static FragmentBlankDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlankDiscoverBinding inflate(LayoutInflater inflater, Object component) {
        // No parent, so the result is detached and must be attached by the caller.
        return androidx.databinding.ViewDataBinding.<FragmentBlankDiscoverBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_blank_discover, null, false, component);
    }
    public static FragmentBlankDiscoverBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlankDiscoverBinding bind(android.view.View view, Object component) {
        // The layout id selects the binding that bind builds for the view.
        return (FragmentBlankDiscoverBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_blank_discover);
    }
}
