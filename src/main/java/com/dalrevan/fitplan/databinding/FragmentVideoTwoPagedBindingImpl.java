/*
 * Concrete binding for fragment_video_two_paged. It pulls the root FrameLayout and seven child
 * views out of the inflated tree and reorders them into the parent's alphabetical argument order.
 * No variables or observed fields exist, so the dirty-flag word only marks a queued rebind, which
 * executeBindings clears.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentVideoTwoPagedBindingImpl extends FragmentVideoTwoPagedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.blurred_image, 3);
        sViewsWithIds.put(R.id.blurred_foreground_gradient, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        // The seven ids take slots 1 to 7, and with the root in slot 0 mapBindings is asked for
        // eight slots.
        sViewsWithIds.put(R.id.video_surface_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoTwoPagedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVideoTwoPagedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 4, 3, 1, 2, 6, 7, 5. For example,
        // blurred_foreground_gradient comes first from slot 4 and video_surface_view comes sixth
        // from slot 7. The View cast on slot 4 accepts any view, and slots 2 and 3 share a type,
        // so a wrong index there would not throw.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (com.dalrevan.fitplan.main.video.ui.VideoSurfaceView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and setRootTag ties the root view to this binding;
        // invalidateAll runs last, after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings sets
            // the word back to zero.
            mDirtyFlags = 0x1L;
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
        // Every id is refused because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock as invalidateAll, so a flag set on another thread is not lost
        // while both run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
