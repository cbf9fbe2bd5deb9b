/*
 * Declares the typed binding for the see-all search row: one TextView and a bindable String.
 * Static inflate and bind factories create or attach layout view_holder_search_see_all through
 * ViewDataBinding. The concrete subclass's setData stores the string and schedules a rebind that
 * writes it as the text of seeAll.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderSearchSeeAllBinding extends ViewDataBinding {

    /**
     * Takes mData as its whole text on each rebind, so a null string leaves it empty.
     */
    @NonNull
    public final TextView seeAll;

    /**
     * Null until setData runs; setVariable with id 13 also ends up here after casting its argument
     * to String.
     */
    @Bindable
    protected String mData;

    protected ViewHolderSearchSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAll = seeAll;
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ViewHolderSearchSeeAllBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component, unlike the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchSeeAllBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchSeeAllBinding>inflateInternal(inflater, R.layout.view_holder_search_see_all, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderSearchSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchSeeAllBinding>inflateInternal(inflater, R.layout.view_holder_search_see_all, null, false, component);
    }
    @NonNull
    public static ViewHolderSearchSeeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_holder_search_see_all rather than
        // inflating a new one.
        return (ViewHolderSearchSeeAllBinding)bind(component, view, R.layout.view_holder_search_see_all);
    }
}
