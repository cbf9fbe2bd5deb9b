/*
 * Gives typed access to the set-number, weight and reps text views of one weight-and-reps row, and
 * offers static ways to get that access by inflating the row layout or by wrapping a view already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands
 * R.layout.view_holder_weight_and_reps_row to the data binding base class. The concrete subclass
 * in this package finds the three views and passes them through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public abstract class ViewHolderWeightAndRepsRowBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView reps;

    @NonNull
    public final HtmlTextView setNumber;

    @NonNull
    public final HtmlTextView weight;

    /**
     * The views arrive already located by the subclass; the local field count goes to the base
     * class, which sizes its tracking of observed fields from it.
     */
    protected ViewHolderWeightAndRepsRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                                int _localFieldCount, HtmlTextView reps, HtmlTextView setNumber, HtmlTextView weight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reps = reps;
        this.setNumber = setNumber;
        this.weight = weight;
    }

    @NonNull
    public static ViewHolderWeightAndRepsRowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers who never registered a component still get a working binding, because this falls
        // back to the one DataBindingUtil holds globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWeightAndRepsRowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; otherwise root, if given,
        // only supplies layout parameters and the caller must add the row itself.
        return ViewDataBinding.<ViewHolderWeightAndRepsRowBinding>inflateInternal(inflater, R.layout.view_holder_weight_and_reps_row, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWeightAndRepsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWeightAndRepsRowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passing a null parent and false means the row comes back detached, ready for a list
        // adapter to place it.
        return ViewDataBinding.<ViewHolderWeightAndRepsRowBinding>inflateInternal(inflater, R.layout.view_holder_weight_and_reps_row, null, false, component);
    }

    @NonNull
    public static ViewHolderWeightAndRepsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderWeightAndRepsRowBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The layout resource id tells the base class which binding class the view belongs to, and
        // the cast narrows its general result to this type.
        return (ViewHolderWeightAndRepsRowBinding) bind(component, view, R.layout.view_holder_weight_and_reps_row);
    }

}
