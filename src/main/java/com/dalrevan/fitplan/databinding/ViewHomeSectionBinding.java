/*
 * Gives typed access to a home-screen section made of a frame, a title, an "all" text view and a
 * RecyclerView list. It also offers static ways to get that access, by inflating the section
 * layout or by wrapping a view already inflated from it. Short overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those hand R.layout.view_home_section to the data
 * binding base class. The concrete subclass in this package supplies the four views through the
 * protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class ViewHomeSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView all;

    @NonNull
    public final ConstraintLayout frame;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    /**
     * The views arrive in the order all, frame, list, title, and the subclass must pass them in
     * that order.
     */
    protected ViewHomeSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount, TextView all, ConstraintLayout frame, RecyclerView list,
                                     TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.frame = frame;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ViewHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the globally registered component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the section to root immediately; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ViewHomeSectionBinding>inflateInternal(inflater, R.layout.view_home_section, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and false the section is returned detached for the caller to place.
        return ViewDataBinding.<ViewHomeSectionBinding>inflateInternal(inflater, R.layout.view_home_section, null, false, component);
    }

    @NonNull
    public static ViewHomeSectionBinding bind(@NonNull View view) {
        // Wraps an existing section view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeSectionBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The layout id lets the base class choose the binding class, and the cast narrows the
        // result to this type.
        return (ViewHomeSectionBinding) bind(component, view, R.layout.view_home_section);
    }

}
