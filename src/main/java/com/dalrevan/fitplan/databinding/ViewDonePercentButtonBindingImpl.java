/*
 * Concrete binding that keeps a ProgressBar in step with the percent and setCount values. The
 * constructor maps the root ConstraintLayout, the ProgressBar and the done button into fields,
 * then marks everything dirty. Setters and invalidateAll record bits in mDirtyFlags under this
 * object's lock and request a rebind; executeBindings later takes and clears those bits and
 * touches only the properties they cover. Bit 0x1 stands for percent, 0x2 for setCount and 0x4 for
 * a full refresh, so mask 0x5 reads as percent-or-all and 0x6 as setCount-or-all.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;

public class ViewDonePercentButtonBindingImpl extends ViewDonePercentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the done button is found by id, into slot 2; slots 0 and 1 hold the root and the
        // ProgressBar.
        sViewsWithIds.put(R.id.done_button, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public ViewDonePercentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDonePercentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag value with the full-refresh bit, so the first pass
        // sets both max and progress even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids other than 33 and 47; a non-Integer value for either id fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: percent, 47: setCount
        if (33 == variableId) {
            setPercent((Integer) variable);
        }
        else if (47 == variableId) {
            setSetCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPercent(@Nullable Integer Percent) {
        // The field is written before the dirty bit so a pass that sees bit 0x1 also sees the new
        // value.
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setSetCount(@Nullable Integer SetCount) {
        this.mSetCount = SetCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer percent = mPercent;
        Integer setCount = mSetCount;
        boolean percentEqNegativeOne = false;
        int setCountSafeUnbox = 0;
        int percentSafeUnbox = 0;

        // safeUnbox turns a null percent into 0, so null and -1 both end up as progress 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read percent
                    percentSafeUnbox = ViewDataBinding.safeUnbox(percent);
                    // read percent == -1
                    percentEqNegativeOne = (percentSafeUnbox) == (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(percentEqNegativeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A null setCount becomes 0, so the bar's max is then 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read setCount
                setCountSafeUnbox = ViewDataBinding.safeUnbox(setCount);
        }
        // max is applied before the progress so the progress is not clamped to a stale max
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setMax(setCountSafeUnbox);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: percent 60 passes 60, while percent -1 passes 0 instead of a negative
            // progress.
            BindingAdapter.setAnimateProgress(this.mboundView1, percentEqNegativeOne ? 0 : percentSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
