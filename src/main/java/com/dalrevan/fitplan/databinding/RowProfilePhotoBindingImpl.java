/*
 * Binds the profilePicURL variable to the root ImageView of row_profile_photo. Two dirty bits
 * drive this: setProfilePicURL sets 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the bits under the lock, then passes the current URL to BindingAdapter.setNoCacheUrl when
 * either bit is set.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class RowProfilePhotoBindingImpl extends RowProfilePhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only view needed is the root itself, so no id map is required.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The root is the ImageView, so clearing its tag and setting the root tag both act on that
        // one view.
        this.profilePicIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setProfilePicURL(@Nullable String profilePicURL) {
        this.mProfilePicURL = profilePicURL;
        synchronized(this) {
            // ORs in the variable bit so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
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
        String profilePicURL = mProfilePicURL;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the call
        // runs even with a null URL; after setProfilePicURL alone the flags are 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalrevan.fitplan.binding.BindingAdapter.setNoCacheUrl(this.profilePicIV, profilePicURL);
        }
    }
}
