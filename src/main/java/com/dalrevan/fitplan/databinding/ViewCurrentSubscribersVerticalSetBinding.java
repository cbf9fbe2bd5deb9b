/*
 * Declares the typed handle for the vertical current-subscribers layout: six public view fields
 * plus static inflate and bind helpers, all tied to
 * R.layout.view_current_subscribers_vertical_set. It declares no variables, so the views are only
 * exposed for the caller to fill directly.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalrevan.fitplan.R;

public abstract class ViewCurrentSubscribersVerticalSetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView currentSubs;
    @NonNull
    public final TextView etcSub;
    @NonNull
    public final ImageView firstSub;
    @NonNull
    public final ImageView secondSub;
    @NonNull
    public final ImageView thirdSub;
    @NonNull
    public final ImageView zeroSub;
    /**
     * Each final, non-null field is assigned once from the view the subclass mapped for it.
     */
    protected ViewCurrentSubscribersVerticalSetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView currentSubs
            , TextView etcSub
            , ImageView firstSub
            , ImageView secondSub
            , ImageView thirdSub
            , ImageView zeroSub
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentSubs = currentSubs;
        this.etcSub = etcSub;
        this.firstSub = firstSub;
        this.secondSub = secondSub;
        this.thirdSub = thirdSub;
        this.zeroSub = zeroSub;
    }
    /**
     * The overloads without a component use DataBindingUtil's default one. The component overloads
     * marked deprecated call inflateInternal with this layout id.
     */
    @NonNull
    public static ViewCurrentSubscribersVerticalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrentSubscribersVerticalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewCurrentSubscribersVerticalSetBinding>inflateInternal(inflater, R.layout.view_current_subscribers_vertical_set, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static ViewCurrentSubscribersVerticalSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrentSubscribersVerticalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewCurrentSubscribersVerticalSetBinding>inflateInternal(inflater, R.layout.view_current_subscribers_vertical_set, null, false, component);
    }
    /**
     * Wraps a view of this layout that already exists instead of inflating a new one, and casts
     * the result to this type.
     */
    public static ViewCurrentSubscribersVerticalSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCurrentSubscribersVerticalSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCurrentSubscribersVerticalSetBinding)bind(component, view, R.layout.view_current_subscribers_vertical_set);
    }
}
