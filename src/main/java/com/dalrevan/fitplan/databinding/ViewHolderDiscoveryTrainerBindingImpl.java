/*
 * Binds one HomeData item onto a row made of a root ConstraintLayout, two TextViews and a
 * SimpleDraweeView image. setData, or setVariable with id 13, stores the item, sets a dirty bit
 * and asks the base ViewDataBinding to schedule a rebind. executeBindings later reads and clears
 * the bits and pushes title, subtitle and square image into the views. mDirtyFlags is the state
 * shared between the setter and executeBindings, so every read or write of it happens inside
 * synchronized(this).
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.data.models.home.HomeData;

public class ViewHolderDiscoveryTrainerBindingImpl extends ViewHolderDiscoveryTrainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderDiscoveryTrainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array: slot 0 is the root layout and slots 1
        // to 3 are the bound views. Both static tables are null, so no views are looked up by id
        // and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderDiscoveryTrainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields out of order: slot 3 becomes plans, 1 becomes profile and 2
        // becomes trainer. The zero means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag each view carried for mapping. The root's binding tag is then set by
        // setRootTag.
        this.plans.setTag(null);
        this.profile.setTag(null);
        this.trainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled once even if setData is never called
        // (with null values in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending 0x1 bit. 0x2 still falls
                // inside the 0x3 mask in executeBindings, so all three views are rebound.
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
        // Only id 13 is accepted; any other id returns false and changes nothing. A non-null
        // object that is not a HomeData fails the cast with ClassCastException.
        boolean variableSet = true;
        // 13: data
        if (13 == variableId) {
            setData((HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable HomeData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending: for example, 0x2 from invalidateAll plus 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and clearing under the lock means a setData that runs during this bind sets
            // a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        HomeData data = mData;
        java.lang.String dataSquareImage = null;
        java.lang.String dataSubTitle = null;

        // Mask 0x3 covers both the data bit and the invalidate-all bit, so either one rebinds all
        // three views together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the three strings stay null and are passed to the adapters as
                // null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.squareImage
                    dataSquareImage = data.getSquareImage();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.plans, dataSubTitle);
            // The square image string goes to the app's setIconUrl adapter for the profile image
            // view.
            BindingAdapter.setIconUrl(this.profile, dataSquareImage);
            TextViewBindingAdapter.setText(this.trainer, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
