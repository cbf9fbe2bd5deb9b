/*
 * Implements the feed screen binding. It maps the layout's views into an array and hands them to
 * the base constructor, then shows the notification count in one TextView. Pending work is tracked
 * in mDirtyFlags: setNotificationCount and invalidateAll set bits and request a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then writes the count
 * text and the view's visibility. Either bit 0x1 or bit 0x2 causes a full recompute of that text
 * and visibility.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array of 11 that mapBindings fills. Slots 2 to 10 come
        // from these ids; slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.athlete, 2);
        sViewsWithIds.put(R.id.weight_picker, 3);
        sViewsWithIds.put(R.id.gender_title, 4);
        sViewsWithIds.put(R.id.gender_label, 5);
        sViewsWithIds.put(R.id.train_pager, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.monthlyPrice, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.friday, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Zero local fields means
        // nothing is observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.fragmentFeed.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so a first binding pass is scheduled even if no count is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x1 or 0x2 already leads to the same full
                // update, so no pending work is lost.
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
        // Variable id 40 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (40 == variableId) {
            setNotificationCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationCount(@Nullable java.lang.Integer NotificationCount) {
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // pass update the views once.
        notifyPropertyChanged(40);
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
        java.lang.Integer notificationCount = mNotificationCount;
        boolean mboundView1Boolean = false;
        java.lang.String stringValueOfNotificationCount = null;

        // With a null count, "" + null gives the text "null" and safeUnbox gives 0, so the view is
        // hidden. A count of 3 shows "3" and is visible; a count of 0 sets "0" but hides the view.
        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(notificationCount)
                stringValueOfNotificationCount = ("" + notificationCount);
                // read safeUnbox(notificationCount) > 0
                mboundView1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(notificationCount) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView1Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfNotificationCount);
            // Visibility uses GONE rather than INVISIBLE, so a hidden count takes no layout space.
            this.mboundView1.setVisibility(mboundView1Boolean ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationCount
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(notificationCount) > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(notificationCount) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
