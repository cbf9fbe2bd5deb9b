/*
 * Holds typed references to the views of a friends list layout together with a bindable friends
 * count, and offers static factories that inflate or bind
 * R.layout.fragment_onboarding_step_frequency. The constructor stores the ten views a subclass
 * passes in, in a fixed order. setFriendsCount is abstract, so the subclass decides how a new
 * count reaches the views. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which use ViewDataBinding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class FragmentFriendsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addFacebook;
    @NonNull
    public final TextView allSuggestions;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView friends;
    @NonNull
    public final TextView friendsTitle;
    @NonNull
    public final ImageView more;
    @NonNull
    public final EditText search;
    @NonNull
    public final TextView suggestedTitle;
    @NonNull
    public final RecyclerView suggestions;
    @NonNull
    public final TextView title;
    /**
     * Written only by the subclass's setFriendsCount; it may be null, and getFriendsCount returns
     * it as stored.
     */
    @Bindable
    protected Integer mFriendsCount;

    protected FragmentFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addFacebook, TextView allSuggestions, ImageView back, RecyclerView friends,
        TextView friendsTitle, ImageView more, EditText search, TextView suggestedTitle,
        RecyclerView suggestions, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFacebook = addFacebook;
        this.allSuggestions = allSuggestions;
        this.back = back;
        this.friends = friends;
        this.friendsTitle = friendsTitle;
        this.more = more;
        this.search = search;
        this.suggestedTitle = suggestedTitle;
        this.suggestions = suggestions;
        this.title = title;
    }

    /**
     * Implementations store the count and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setFriendsCount(@Nullable Integer friendsCount);

    @Nullable
    public Integer getFriendsCount() {
        return mFriendsCount;
    }

    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_frequency, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_frequency, null, false, component);
    }

    @NonNull
    public static FragmentFriendsListBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from the same layout.
        return (FragmentFriendsListBinding)bind(component, view, R.layout.fragment_onboarding_step_frequency);
    }
}
