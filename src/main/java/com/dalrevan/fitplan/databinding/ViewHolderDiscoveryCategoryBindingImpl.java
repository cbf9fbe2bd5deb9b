/*
 * Binds a CategoryData to a Discovery category cell: the title goes to a TextView and the image
 * URL goes to a SimpleDraweeView through the app's BindingAdapter. setCategory stores the value,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the constructor calls
 * it so the first pass binds both views. executeBindings clears the flags under the lock, then
 * redraws both views from the stored category, or clears them when it is null.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.main.discover.data.CategoryData;

public class ViewHolderDiscoveryCategoryBindingImpl extends ViewHolderDiscoveryCategoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and title views take bindings-array slots 1 and 2. Slot 0 holds the root
        // FrameLayout, which is why mapBindings below is given a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHolderDiscoveryCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderDiscoveryCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // executeBindings tests 0x3 and 0x2 alone still redraws both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as not set, so the category reaches this binding only through
        // setCategory.
        return false;
    }

    @Override
    public void setCategory(@Nullable CategoryData category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next pass are drawn once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock. A setter running during the pass
        // then sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Neither the category bit nor the full-rebind bit is set, so neither view changes.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        CategoryData category = mCategory;
        // A null category passes null to both setters, clearing the title and image instead of
        // keeping old values.
        TextViewBindingAdapter.setText(title, category == null ? null : category.getTitle());
        BindingAdapter.setIconUrl(image, category == null ? null : category.getImageUrl());
    }
}
