/*
 * Declares the typed binding for a search workout row: seven view references, a bindable
 * SearchData, and static factories for layout view_holder_search_workout. The concrete subclass's
 * setData stores the value and requests a rebind. Its executeBindings then writes the title,
 * image, bookmark state and three detail lines. Unlike the plan row, the last detail line shows a
 * completion count formatted by FitplanTextFormatter rather than a lastPart string.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchData;

public abstract class ViewHolderSearchWorkoutBinding extends ViewDataBinding {

    /**
     * Gets data.bookmarked, a nullable Boolean, through BindingAdapter.setIsBookmarked.
     */
    @NonNull
    public final ImageView bookmark;
    /**
     * Mapped by id only; no binding expression writes to it, so the subclass never changes it
     * after construction.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView details;
    /**
     * Shows the formatted completion count, VISIBLE when data.hasHistory and INVISIBLE otherwise,
     * so it keeps its space. For example, if hasHistory is false and middlePart is null, this slot
     * stays blank while detailsMiddle goes GONE.
     */
    @NonNull
    public final TextView detailsLast;
    @NonNull
    public final TextView detailsMiddle;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView title;

    /**
     * When null, completionCount falls back to 0 and hasHistory to false, so the formatter still
     * runs with 0, detailsLast goes INVISIBLE, and the text and image fields get null.
     */
    @Bindable
    protected SearchData mData;

    protected ViewHolderSearchWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bookmark, LinearLayout container, TextView details, TextView detailsLast
        , TextView detailsMiddle, SimpleDraweeView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmark = bookmark;
        this.container = container;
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
    public static ViewHolderSearchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_search_workout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderSearchWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_search_workout, null, false, component);
    }
    @NonNull
    public static ViewHolderSearchWorkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSearchWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderSearchWorkoutBinding)bind(component, view, R.layout.view_holder_search_workout);
    }
}
