/*
 * Renders a calendar day cell from three values. The day initial goes into the first TextView, the
 * day number into the second, and the highlighted flag picks that second TextView's background
 * circle. Each setter stores its value, marks one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bit, or the invalidate-all bit, is set. The bits are 0x1 highlighted, 0x2 dayInitial, 0x4
 * dayNumber and 0x8 everything.
 */
package com.dalrevan.fitplan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrevan.fitplan.R;

public class ViewCalendarDayBindingImpl extends ViewCalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all three views are found by their binding tags, as slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCalendarDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is one slot each for the root LinearLayout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the mapping tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so the next
                // pass refreshes all three views.
                mDirtyFlags = 0x8L;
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

    // 21, 14 and 15 are the generated BR ids of highlighted, dayInitial and dayNumber
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false and change nothing. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (21 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (14 == variableId) {
            setDayInitial((String) variable);
        }
        else if (15 == variableId) {
            setDayNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        // The bit is set under the same lock executeBindings uses to read and zero the flags. A
        // change made during a pass therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change first. requestRebind then schedules
        // executeBindings, so several setters called in a row share one pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setDayInitial(@Nullable String DayInitial) {
        this.mDayInitial = DayInitial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDayNumber(@Nullable String DayNumber) {
        this.mDayNumber = DayNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
            // Copying and zeroing in one locked step means each bit is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A concurrent setter may supply a newer
        // value than these bits describe, and its own bit then triggers another pass.
        Boolean highlighted = mHighlighted;
        String dayInitial = mDayInitial;
        String dayNumber = mDayNumber;
        Drawable mboundView2Drawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns null into false, so an unset highlighted flag shows the default
                // circle.
                boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
                if((dirtyFlags & 0x9L) != 0) {
                    if(highlightedUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // highlighted days get the workout circle, the others the default one
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        highlightedUnboxed ? R.drawable.shape_circle_calendar_workout : R.drawable.shape_circle_calendar_default);
        }
        // Example: after only setDayNumber, dirtyFlags is 0x4. Both 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so the initial and background stay untouched and only the 0xc check below updates
        // the number text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dayInitial);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This uses the same 0x9 mask as the block above, so the drawable is always the one
            // just resolved and never the null default.
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Drawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dayNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
