/*
 * Sets the title text of the intro layout from firstName. The constructor maps the view tree into
 * a seven-slot array: slot 0 is the root ConstraintLayout, slot 1 is title, and slots 2 to 6 come
 * from sViewsWithIds. It hands the array to the superclass and then calls invalidateAll. A new
 * firstName, whether from setFirstName or from setVariable, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags and rewrites title. Every
 * access to mDirtyFlags happens inside synchronized(this).
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentPhysiologicalStepIntroBindingImpl extends FragmentPhysiologicalStepIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have ids but no expressions are listed here. The root and title fill
        // slots 0 and 1 from their tags, which is why the constructor clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.welcome_to_fitplan, 5);
        sViewsWithIds.put(R.id.start, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhysiologicalStepIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhysiologicalStepIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast index must match the slot
        // given in sViewsWithIds, for example start is slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings writes the title even if firstName is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x2 already forces every
                // expression to re-run.
                mDirtyFlags = 0x2L;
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
        // 19: id of the firstName variable
        if (19 == variableId) {
            setFirstName((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String FirstName) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during
            // execution re-marks the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstName = mFirstName;
        java.lang.String titleAndroidStringHiNameFirstName = null;

        // Mask 0x3 matches either a firstName change (0x1) or a full invalidate (0x2). After
        // construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the title is formatted.
        if ((dirtyFlags & 0x3L) != 0) {
            // read title.resources.getString(R.string.hi_name, firstName)
            titleAndroidStringHiNameFirstName = title.getResources().getString(R.string.hi_name, firstName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringHiNameFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstName
        flag 1 (0x2L): null
    flag mapping end*/
}
