/*
 * Holds typed references to the views of a feed screen layout together with a bindable
 * notification count, and offers static factories that inflate or bind that layout. The
 * constructor only stores the views a subclass passes in, in a fixed parameter order.
 * setNotificationCount is abstract, so the subclass decides how a new count reaches the views. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.fragment_old_calendar through ViewDataBinding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrevan.fitplan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FloatingActionButton create;
    @NonNull
    public final TextView feed;
    @NonNull
    public final ImageView feedSettings;
    @NonNull
    public final RecyclerView feeds;
    @NonNull
    public final ConstraintLayout fragmentFeed;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final RecyclerView posts;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only by the subclass's setNotificationCount; it may be null, and
     * getNotificationCount returns it exactly as stored.
     */
    @Bindable
    protected Integer mNotificationCount;

    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, FloatingActionButton create, TextView feed, ImageView feedSettings,
        RecyclerView feeds, ConstraintLayout fragmentFeed, ProgressBar loading,
        RecyclerView posts, SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
        // The local field count tells ViewDataBinding how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.create = create;
        this.feed = feed;
        this.feedSettings = feedSettings;
        this.feeds = feeds;
        this.fragmentFeed = fragmentFeed;
        this.loading = loading;
        this.posts = posts;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the count and schedule a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setNotificationCount(@Nullable Integer notificationCount);

    @Nullable
    public Integer getNotificationCount() {
        return mNotificationCount;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        // Otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The returned binding's views come from R.layout.fragment_old_calendar, whatever
        // component is passed.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_old_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_old_calendar, null, false, component);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from the same layout this class binds.
        return (FragmentFeedBinding)bind(component, view, R.layout.fragment_old_calendar);
    }
}
