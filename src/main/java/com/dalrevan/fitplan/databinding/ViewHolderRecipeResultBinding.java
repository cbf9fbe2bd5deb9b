/*
 * Declares the typed binding for a recipe result row. It exposes public handles to the author,
 * calories, image and title views, plus the Recipe being shown. Every static inflate and bind
 * helper resolves to the view_holder_nutrition_recipe_result layout and returns this type. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). setData is left
 * to the concrete subclass, which writes mData and schedules view updates; getData reads that
 * field back.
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
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe;

public abstract class ViewHolderRecipeResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView calorieAndLikes;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected Recipe mData;

    /**
     * Stores views the subclass has already located; the int is handed straight to ViewDataBinding
     * as the count of local observable fields.
     */
    protected ViewHolderRecipeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView author, TextView calorieAndLikes, SimpleDraweeView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.calorieAndLikes = calorieAndLikes;
        this.image = image;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ViewHolderRecipeResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this class without a cast.
        return ViewDataBinding.<ViewHolderRecipeResultBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_recipe_result,
            root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderRecipeResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderRecipeResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so adding the row to a container is left to
        // the caller.
        return ViewDataBinding.<ViewHolderRecipeResultBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_recipe_result,
            null, false, component);
    }

    @NonNull
    public static ViewHolderRecipeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderRecipeResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, since the layout id is
        // what selects the binding class.
        return (ViewHolderRecipeResultBinding)bind(component, view, R.layout.view_holder_nutrition_recipe_result);
    }

    @NonNull
    public static ViewHolderRecipeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(@Nullable Recipe data);

    @Nullable
    public Recipe getData() {
        return mData;
    }
}
