/*
 * Declares the typed view handles for the athletes list layout and the static factories that build
 * them. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the fixed
 * fragment_athletes layout id to ViewDataBinding's inflateInternal or bind. Subclasses supply the
 * views through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAthletesBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView title;

    protected FragmentAthletesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView title
    ) {
        // _localFieldCount tells the superclass how many observed slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static FragmentAthletesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAthletesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentAthletesBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_athletes, root, attachToRoot, component);
    }
    public static FragmentAthletesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAthletesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the tree detached, so the caller must attach the
        // returned root.
        return androidx.databinding.ViewDataBinding.<FragmentAthletesBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_athletes, null, false, component);
    }
    public static FragmentAthletesBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAthletesBinding bind(android.view.View view, Object component) {
        // The layout id tells bind which binding to build for the given view.
        return (FragmentAthletesBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_athletes);
    }
}
