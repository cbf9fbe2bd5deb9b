/*
 * Concrete binding for the intro layout that keeps the title text in step with firstName.
 * setFirstName or setVariable stores the name, sets dirty bit 0, notifies observers and asks for a
 * rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it formats the hi_name string resource with the current name and
 * writes it into title.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentOnboardingStepIntroBindingImpl extends FragmentOnboardingStepIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because title is not found by id here; it is mapped through its binding
        // tag, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.welcome_to_fitplan, 5);
        sViewsWithIds.put(R.id.start, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingStepIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is the root, title in slot 1, and the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStepIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The binding tag used to map title is removed so the view carries no leftover tag.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh, separate from bit 0, which marks only a
                // firstName change.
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
        // 19 is the binding id of firstName
        if (19 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a String.
            setFirstName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the views are refreshed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the field together lets a later setFirstName set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so the pass uses whatever name is current
        // at that moment.
        java.lang.String firstName = mFirstName;
        java.lang.String androidXFragmentOnboardingStepIntroTitleAndroidStringHiNameFirstName = null;

        // The mask 0x3 covers both bits: after setFirstName alone flags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the title is rebuilt; after invalidateAll flags is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/hi_name formatted with firstName
                androidXFragmentOnboardingStepIntroTitleAndroidStringHiNameFirstName = title.getResources().getString(R.string.hi_name, firstName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask guards the write, so the title is updated only when the text was
            // rebuilt in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidXFragmentOnboardingStepIntroTitleAndroidStringHiNameFirstName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstName
    flag mapping end*/
}
