/*
 * Holds typed references to a back ImageView, a notifications RecyclerView and a title TextView,
 * and offers static factories that inflate or bind R.layout.fragment_onboarding. It declares no
 * bindable variables. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work through ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class FragmentFeedNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView notifications;
    @NonNull
    public final TextView title;

    protected FragmentFeedNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, RecyclerView notifications, TextView title) {
        // Only stores the views, which a subclass supplies in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.notifications = notifications;
        this.title = title;
    }

    @NonNull
    public static FragmentFeedNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentFeedNotificationBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedNotificationBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }

    @NonNull
    public static FragmentFeedNotificationBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from R.layout.fragment_onboarding.
        return (FragmentFeedNotificationBinding)bind(component, view, R.layout.fragment_onboarding);
    }
}
