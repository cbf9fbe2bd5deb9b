/*
 * Declares the binding for a progress-day cell inflated from
 * R.layout.view_holder_progress_day_cell. It exposes one TextView handle and two bindable
 * variables, a day string and an Integer status. Setting these variables is left to an abstract
 * setter in a subclass, while the getters here return the stored fields directly. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * go through ViewDataBinding and cast the result to this type.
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

/**
 * abstract class for Data Binding
 */
public abstract class ViewHolderProgressDayBinding extends ViewDataBinding {

    /**
     * Holds the value last stored by the subclass's setCurrentDay, and is null until that setter
     * runs.
     */
    @Bindable
    protected String mCurrentDay;

    /**
     * Boxed so that it can be null, meaning no status has been set.
     */
    @Bindable
    protected Integer mStatus;

    @NonNull
    public final TextView day;

    /**
     * The parent gets the field count, and the single day view is stored for direct access.
     */
    protected ViewHolderProgressDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
    }

    /**
     * Concrete subclasses store the value in mCurrentDay, which is what getCurrentDay returns.
     */
    public abstract void setCurrentDay(@Nullable String currentDay);
    @Nullable
    public String getCurrentDay() {
        return mCurrentDay;
    }

    /**
     * A concrete subclass implements this setter, and getStatus reads back the mStatus field.
     */
    public abstract void setStatus(@Nullable Integer status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    @NonNull
    public static ViewHolderProgressDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProgressDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while view_holder_progress_day_cell resolves to this binding type.
        return (ViewHolderProgressDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_progress_day_cell, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProgressDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderProgressDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the cell's layout params are not resolved against
        // any parent.
        return (ViewHolderProgressDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_progress_day_cell, null, false, component);
    }

    /**
     * The view must be the root of view_holder_progress_day_cell.
     */
    public static ViewHolderProgressDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProgressDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that is found for the progress-day cell layout ID.
        return (ViewHolderProgressDayBinding)bind(component, view, R.layout.view_holder_progress_day_cell);
    }
}
