/*
 * Fills the fields of FragmentTrainBinding and observes its included archived-message binding as
 * local field 0. The 5 slots from mapBindings hold the root, the include in slot 1 and three id
 * views. When the include reports a whole-binding change, onFieldChange routes it to
 * onChangeArchivedMessageView, which sets dirty bit 0x1. invalidateAll instead sets bit 0x2, which
 * is not in the flag mapping. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to the include.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentTrainBindingImpl extends FragmentTrainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root, the dialog include and the three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The archived-message layout is included under the root at index 0, and its binding fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_archived_message"},
            new int[] {1},
            new int[] {com.dalrevan.fitplan.R.layout.dialog_archived_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.train_pager, 2);
        sViewsWithIds.put(R.id.archivedOverlay, 3);
        sViewsWithIds.put(R.id.archiveViewGroup, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, and index 0 is used for the include.
        // bindings[1] is cast to the nested binding type, not to a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // This uses the field the superclass constructor has just assigned, so it must come after
        // the super call.
        setContainedBinding(this.archivedMessageView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, replacing the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches its views.
        archivedMessageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report pending bindings.
        if (archivedMessageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        archivedMessageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the archived-message include, is routed. Any other id returns false,
        // which means the change is not taken as a dirty field.
        switch (localFieldId) {
            case 0 :
                return onChangeArchivedMessageView((com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchivedMessageView(com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding ArchivedMessageView, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // For example, a change from the include moves the flags from 0 to 0x1, so
                        // hasPendingBindings returns true until executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that the change was taken as making this binding dirty.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is flushed, so a change reported during
            // that flush is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(archivedMessageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archivedMessageView
    flag mapping end*/
}
