/*
 * Declares the ingredient row binding. inflate and bind produce an instance for
 * view_holder_ingredient_row, the constructor keeps the three text views, and getIngredient
 * returns what the subclass's setIngredient stored. Each overload without a component forwards
 * with DataBindingUtil.getDefaultComponent(), so every argument set has a single path into
 * inflateInternal.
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

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient;

public abstract class ViewHolderIngredientRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView prepNote;
    @NonNull
    public final TextView qtyAndUnit;
    @NonNull
    public final TextView title;
    /**
     * This field is null until setIngredient is called. The Impl writes it before requesting a
     * rebind.
     */
    @Bindable
    protected Ingredient mIngredient;

    /**
     * Arguments arrive in the order prepNote, qtyAndUnit, title. The Impl fills them from bindings
     * slots 2, 3 and 1.
     */
    protected ViewHolderIngredientRowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView prepNote, TextView qtyAndUnit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prepNote = prepNote;
        this.qtyAndUnit = qtyAndUnit;
        this.title = title;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setIngredient(@Nullable Ingredient ingredient);

    public @Nullable Ingredient getIngredient() {
        return mIngredient;
    }

    @NonNull
    public static ViewHolderIngredientRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderIngredientRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the row is not added
        // to it.
        return ((ViewHolderIngredientRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ingredient_row, root, attachToRoot, component));
    }

    @NonNull
    public static ViewHolderIngredientRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderIngredientRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout_ attributes of the root element are not turned into layout
        // parameters.
        return ((ViewHolderIngredientRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ingredient_row, null, false, component));
    }

    public static ViewHolderIngredientRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderIngredientRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind reuses a view already inflated from view_holder_ingredient_row. A view from another
        // layout does not match this layout id.
        return (ViewHolderIngredientRowBinding)bind(component, view, R.layout.view_holder_ingredient_row);
    }
}
