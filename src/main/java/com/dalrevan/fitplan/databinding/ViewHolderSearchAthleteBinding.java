/*
 * Declares the typed binding for an athlete search row built from view_holder_search_athlete. It
 * exposes public details, image and title views, plus the SearchData item being shown. The inflate
 * and bind overloads all resolve to that layout and cast the result to this type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Writing mData and scheduling
 * the view updates are left to the subclass's setData.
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

public abstract class ViewHolderSearchAthleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView details;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected SearchData mData;

    /**
     * Keeps the located views; the int is passed through to ViewDataBinding as the local field
     * count.
     */
    protected ViewHolderSearchAthleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView details, SimpleDraweeView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
        this.image = image;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchAthleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchAthleteBinding>inflateInternal(inflater, R.layout.view_holder_search_athlete,
            root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSearchAthleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, so both paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchAthleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the row to a container.
        return ViewDataBinding.<ViewHolderSearchAthleteBinding>inflateInternal(inflater, R.layout.view_holder_search_athlete,
            null, false, component);
    }

    @NonNull
    public static ViewHolderSearchAthleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderSearchAthleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from view_holder_search_athlete; otherwise the cast
        // fails.
        return (ViewHolderSearchAthleteBinding)bind(component, view, R.layout.view_holder_search_athlete);
    }

    @NonNull
    public static ViewHolderSearchAthleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(@Nullable SearchData data);

    @Nullable
    public SearchData getData() {
        return mData;
    }
}
