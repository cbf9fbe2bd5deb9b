/*
 * Declares the binding for an ingredient section. inflate and bind create it for
 * view_holder_ingredient_section, and the constructor keeps the RecyclerView and the section
 * title. Two bindable properties hold the section name and whether only one section exists. The
 * getters return what the subclass setters stored, and each factory without a component forwards
 * with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderIngredientSectionBinding extends ViewDataBinding {

    /**
     * Exposed as a public field. The Impl binds no value to it.
     */
    @NonNull
    public final RecyclerView rvIngredients;
    @NonNull
    public final TextView sectionName;
    /**
     * This is a boxed Boolean, so it may be null. The Impl unboxes null as false.
     */
    @Bindable
    protected Boolean mOnlyOneSectionAvailable;
    /**
     * This field is null until setSection is called.
     */
    @Bindable
    protected String mSection;

    protected ViewHolderIngredientSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvIngredients, TextView sectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIngredients = rvIngredients;
        this.sectionName = sectionName;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setOnlyOneSectionAvailable(@Nullable Boolean onlyOneSectionAvailable);

    public @Nullable Boolean getOnlyOneSectionAvailable() {
        return mOnlyOneSectionAvailable;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setSection(@Nullable String section);

    public @Nullable String getSection() {
        return mSection;
    }

    @NonNull
    public static ViewHolderIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding class registered for this layout, cast to this type.
        return ((ViewHolderIngredientSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ingredient_section, root, attachToRoot, component));
    }

    @NonNull
    public static ViewHolderIngredientSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller has to place the returned root.
        return ((ViewHolderIngredientSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ingredient_section, null, false, component));
    }

    public static ViewHolderIngredientSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderIngredientSectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from view_holder_ingredient_section for the layout id to match.
        return (ViewHolderIngredientSectionBinding)bind(component, view, R.layout.view_holder_ingredient_section);
    }
}
