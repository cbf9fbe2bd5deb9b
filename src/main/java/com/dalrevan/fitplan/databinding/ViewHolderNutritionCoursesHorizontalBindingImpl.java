/*
 * Binds a course recipe and a selection flag to a single TextView: the course name becomes its
 * text, and the selection picks its background drawable. The setters and setVariable record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the affected view properties. Bit 0x1 marks
 * the recipe, 0x2 the selection and 0x4 a full invalidation, so the masks 0x5 and 0x6 each match
 * one input or a full refresh.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewHolderNutritionCoursesHorizontalBindingImpl extends ViewHolderNutritionCoursesHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewHolderNutritionCoursesHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a one-slot array. Slot 0 holds the
        // TextView, the only view, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderNutritionCoursesHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.tagName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both the text and the
        // background, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 lies inside both masks 0x5 and 0x6, so this one
                // bit triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a setter before the scheduled rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 27 route to the two setters. Any other id stores nothing and returns false, so
        // the caller can tell the variable was not accepted.
        if (7 == variableId) {
            setCourseRecipe((com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes) variable);
        }
        else if (27 == variableId) {
            setIsTagSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseRecipe(@Nullable com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes CourseRecipe) {
        // The field is written before the bit is raised, so a rebind that sees bit 0x1 reads the
        // new recipe.
        this.mCourseRecipe = CourseRecipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsTagSelected(@Nullable java.lang.Boolean IsTagSelected) {
        this.mIsTagSelected = IsTagSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes courseRecipe = mCourseRecipe;
        java.lang.Boolean isTagSelected = mIsTagSelected;
        java.lang.String courseRecipeCourseName = null;
        android.graphics.drawable.Drawable ivMealCardTagSelection = null;

        // Runs for a recipe change or a full refresh. A null recipe leaves the name null, and that
        // null is what gets set as the text below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (courseRecipe != null) {
                    // read courseRecipe.courseName
                    courseRecipeCourseName = courseRecipe.getCourseName();
                }
        }
        // Example: setIsTagSelected(true) leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so
        // rounded_corner_green is chosen. A recipe-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // a null isTagSelected counts as not selected
                boolean isTagSelectedJavaLangObjectNullBooleanBoolean = false;
                if (isTagSelected != null) {
                    isTagSelectedJavaLangObjectNullBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTagSelected);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isTagSelectedJavaLangObjectNullBooleanBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected tags get the green background, others the grey border
                ivMealCardTagSelection = androidx.appcompat.content.res.AppCompatResources.getDrawable(tagName.getContext(), isTagSelectedJavaLangObjectNullBooleanBoolean ? R.drawable.rounded_corner_green : R.drawable.rounded_corner_grey_border);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the selection bit or a full refresh reaches here, so a recipe-only change keeps
            // the current background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagName, ivMealCardTagSelection);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, courseRecipeCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
