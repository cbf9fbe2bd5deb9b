/*
 * Builds the concrete binding for fragment_nutrition. mapBindings fills a six-slot array, with the
 * root NestedScrollView in slot 0 and the five id'd views in slots 1 to 5, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables,
 * expressions or observed fields, so binding work amounts to setting and clearing a single dirty
 * bit.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;

public class FragmentNutritionBindingImpl extends FragmentNutritionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no include appears in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order. For example, R.id.rvAllRecipes maps to 5, so
        // bindings[5] becomes rvAllRecipes.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.featuredRecipes, 3);
        sViewsWithIds.put(R.id.rvHorizontalCourses, 4);
        sViewsWithIds.put(R.id.rvAllRecipes, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNutritionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNutritionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type for that id, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalrevan.fitplan.main.nutrition.RecipeSectionView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has used it, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole layout; requestRebind asks the base class to schedule
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expressions need to be evaluated.
            mDirtyFlags = 0;
        }
    }
}
