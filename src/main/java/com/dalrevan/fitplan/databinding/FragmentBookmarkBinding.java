/*
 * Declares the back button, bookmark list and title handles of the bookmark layout, plus static
 * factories for the binding. Each overload without a component looks up DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the fixed
 * fragment_bookmark layout id to ViewDataBinding's inflateInternal or bind. A subclass supplies
 * the located views through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {

    public final android.widget.ImageView back;

    public final androidx.recyclerview.widget.RecyclerView bookmarks;

    public final android.widget.TextView title;

    /**
     * Parameters follow the field names in alphabetical order, not layout order.
     */
    protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , androidx.recyclerview.widget.RecyclerView bookmarks
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bookmarks = bookmarks;
        this.title = title;
    }

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_bookmark under root. When attachToRoot is false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_bookmark, root, attachToRoot, component);
    }
    public static FragmentBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent leaves the tree detached with default layout params.
        return androidx.databinding.ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, com.dalrevan.fitplan.R.layout.fragment_bookmark, null, false, component);
    }
    public static FragmentBookmarkBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookmarkBinding bind(android.view.View view, Object component) {
        // bind builds the binding registered for this layout id on the given view.
        return (FragmentBookmarkBinding)bind(component, view, com.dalrevan.fitplan.R.layout.fragment_bookmark);
    }
}
