/*
 * Fills an ingredient section header: setSection and setOnlyOneSectionAvailable store their values
 * under separate dirty bits, and executeBindings writes the section name into sectionName and
 * hides that view when only one section is available. Since each setter has its own bit, a call
 * rewrites only the view properties that depend on it. A full invalidation (0x4, set by
 * invalidateAll and the constructor) rewrites all of them and also sets the gray text color.
 * rvIngredients is held but receives no value here.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class ViewHolderIngredientSectionBindingImpl extends ViewHolderIngredientSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvIngredients has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvIngredients, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderIngredientSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is sectionName and 2 is rvIngredients.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderIngredientSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvIngredients gets no setTag(null) because it was located by id, not by tag.
        this.sectionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two variables, the full-rebind bit moves up to 0x4. Bit 0x1 is section and
                // 0x2 is onlyOneSectionAvailable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43 and 31 route to the two setters, and any other id returns false.
        if (43 == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setOnlyOneSectionAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setOnlyOneSectionAvailable(@Nullable java.lang.Boolean OnlyOneSectionAvailable) {
        this.mOnlyOneSectionAvailable = OnlyOneSectionAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        java.lang.String section = mSection;
        java.lang.Boolean onlyOneSectionAvailable = mOnlyOneSectionAvailable;
        int sectionNameViewGoneViewVisible8 = 0;
        boolean onlyOneSectionAvailableBoolean1 = false;

        // 0x6 is the visibility mask: it is set by a new onlyOneSectionAvailable value or by a
        // full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                // read onlyOneSectionAvailable
                onlyOneSectionAvailable = mOnlyOneSectionAvailable;


                // read safeUnbox(onlyOneSectionAvailable)
                onlyOneSectionAvailableBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(onlyOneSectionAvailable);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so a flag that was never set leaves
                // sectionName VISIBLE.
                if(onlyOneSectionAvailableBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(onlyOneSectionAvailable) ? View.GONE : View.VISIBLE
                sectionNameViewGoneViewVisible8 = ((onlyOneSectionAvailableBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 is the text mask: a new section or a full invalidation. For example,
        // setSection("Sauce") alone sets 0x1, so it rewrites only the text and leaves the
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, section);
        }
        // Gray is applied only on a full invalidation, so neither setter reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sectionName.setTextColor(android.graphics.Color.GRAY);
        }
        // For example, setOnlyOneSectionAvailable(true) sets 0x2, so only this step runs and sets
        // GONE, while the text keeps its earlier value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.sectionName.setVisibility(sectionNameViewGoneViewVisible8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): onlyOneSectionAvailable
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(onlyOneSectionAvailable) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(onlyOneSectionAvailable) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
