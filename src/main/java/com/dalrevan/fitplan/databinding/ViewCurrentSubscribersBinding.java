/*
 * Declares the typed handle for the current-subscribers layout: seven view fields, a nullable
 * PlanUsageData variable, and static inflate and bind helpers that all resolve to
 * R.layout.view_current_subscribers. The concrete subclass implements setData and decides how the
 * data reaches the views. getData returns whatever was last stored.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.PlanUsageData;

public abstract class ViewCurrentSubscribersBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView currentSubs;
    @NonNull
    public final TextView etcSub;
    @NonNull
    public final ImageView firstSub;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frame;
    @NonNull
    public final ImageView secondSub;
    @NonNull
    public final ImageView thirdSub;
    @NonNull
    public final ImageView zeroSub;
    @Bindable
    protected PlanUsageData mData;
    /**
     * Each final field is filled once here from a view the subclass has already mapped.
     * _localFieldCount is passed on for observable-field tracking.
     */
    protected ViewCurrentSubscribersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView currentSubs
            , TextView etcSub
            , ImageView firstSub
            , androidx.constraintlayout.widget.ConstraintLayout frame
            , ImageView secondSub
            , ImageView thirdSub
            , ImageView zeroSub
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentSubs = currentSubs;
        this.etcSub = etcSub;
        this.firstSub = firstSub;
        this.frame = frame;
        this.secondSub = secondSub;
        this.thirdSub = thirdSub;
        this.zeroSub = zeroSub;
    }
    public abstract void setData(@Nullable PlanUsageData Data);

    @Nullable
    public PlanUsageData getData() {
        return mData;
    }

    /**
     * The overloads without a component use DataBindingUtil's default one. The overloads marked
     * deprecated, which take a component, do the inflation through inflateInternal with this
     * layout id.
     */
    @NonNull
    public static ViewCurrentSubscribersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrentSubscribersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewCurrentSubscribersBinding>inflateInternal(inflater, R.layout.view_current_subscribers, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent.
     */
    @NonNull
    public static ViewCurrentSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrentSubscribersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewCurrentSubscribersBinding>inflateInternal(inflater, R.layout.view_current_subscribers, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one, and
     * casts the result to this type.
     */
    public static ViewCurrentSubscribersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCurrentSubscribersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCurrentSubscribersBinding)bind(component, view, R.layout.view_current_subscribers);
    }
}
