/*
 * Declares the typed binding for a search plan row: public final references to its views, a
 * bindable SearchData, and static factories that inflate or attach layout view_holder_search_plan.
 * The factories go through ViewDataBinding, which builds the concrete subclass. That subclass's
 * setData stores the value and requests a rebind, and its executeBindings later copies the fields
 * onto the views. getData returns null until setData is called.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchData;

public abstract class ViewHolderSearchPlanBinding extends ViewDataBinding {

    /**
     * Shows data.firstPart rather than a general detail; the subclass sets it GONE when that part
     * is null, so the row collapses instead of leaving a gap.
     */
    @NonNull
    public final TextView details;
    /**
     * Shows data.lastPart and is hidden with GONE under the same null rule.
     */
    @NonNull
    public final TextView detailsLast;
    @NonNull
    public final TextView detailsMiddle;
    /**
     * Loaded from data.screenshot through BindingAdapter.setIconUrlAutoFocused.
     */
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView title;

    /**
     * A null value skips every getter, so the title and all three details get null text and all
     * three detail views go GONE.
     */
    @Bindable
    protected SearchData mData;

    protected ViewHolderSearchPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView details, TextView detailsLast, TextView detailsMiddle, SimpleDraweeView image
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
        this.detailsLast = detailsLast;
        this.detailsMiddle = detailsMiddle;
        this.image = image;
        this.title = title;
    }

    public abstract void setData(@Nullable SearchData data);

    @Nullable
    public SearchData getData() {
        return mData;
    }

    @NonNull
    public static ViewHolderSearchPlanBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchPlanBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchPlanBinding>inflateInternal(inflater, R.layout.view_holder_search_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderSearchPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is unattached and has no parent layout params.
        return ViewDataBinding.<ViewHolderSearchPlanBinding>inflateInternal(inflater, R.layout.view_holder_search_plan, null, false, component);
    }
    @NonNull
    public static ViewHolderSearchPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderSearchPlanBinding)bind(component, view, R.layout.view_holder_search_plan);
    }
}
