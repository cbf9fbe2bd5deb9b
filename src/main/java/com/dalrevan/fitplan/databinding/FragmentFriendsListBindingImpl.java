/*
 * Implements the friends list binding. It maps eleven view slots and passes ten of them to the
 * base constructor. It then writes the friends count, formatted through R.string.format_next_day,
 * into the friendsTitle TextView. setFriendsCount and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object's lock, then
 * formats and sets the text whenever bit 0x1 or 0x2 was set.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentFriendsListBindingImpl extends FragmentFriendsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 of the eleven-slot array come from these ids; slots 0 and 1 have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bettermovementmethod_highlight_background_span, 2);
        sViewsWithIds.put(R.id.visible_removing_fragment_view_tag, 3);
        sViewsWithIds.put(R.id.onboarding_content, 4);
        sViewsWithIds.put(R.id.spline, 5);
        sViewsWithIds.put(R.id.allRecipes, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.topPanel, 8);
        sViewsWithIds.put(R.id.arms, 9);
        sViewsWithIds.put(R.id.ignore, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFriendsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base parameter order; for example friendsTitle comes from slot
        // 1 and the root NestedScrollView from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.friendsTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so friendsTitle is formatted even before a count is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit. Any pending 0x1 bit would lead to the same text
                // update anyway.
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
        // Variable id 23 is the only one accepted; any other id returns false and nothing changes.
        if (23 == variableId) {
            setFriendsCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendsCount(@Nullable java.lang.Integer FriendsCount) {
        this.mFriendsCount = FriendsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners now, while the text itself changes only when the scheduled
        // rebind runs.
        notifyPropertyChanged(23);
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
        java.lang.Integer friendsCount = mFriendsCount;
        java.lang.String androidStringFormatNextDayFriendsCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read friendsTitle.getResources().getString(R.string.format_next_day, friendsCount)
                androidStringFormatNextDayFriendsCount = friendsTitle.getResources().getString(R.string.format_next_day, friendsCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendsTitle, androidStringFormatNextDayFriendsCount);
        }
    }
    /**
     * The starting value is replaced by 0x2 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendsCount
        flag 1 (0x2L): null
    flag mapping end*/
}
