/*
 * Binds a FeedTitle and a nullable Boolean selection flag to a ConstraintLayout row that holds a
 * name TextView and a profile ImageView. Each setter stores its variable, raises its dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under the object lock,
 * then writes only the views those bits cover. Bit 0x1 stands for data and 0x2 for selected. Bit
 * 0x4 is set by invalidateAll and passes both the 0x5 and 0x6 masks, so the first pass refreshes
 * every view.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderFeedTitleBindingImpl extends ViewHolderFeedTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderFeedTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's bound views into a three-slot array, with the root in slot 0, the
        // profile image in slot 1 and the name text in slot 2, as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderFeedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Tags are reset to null only after the views are captured. invalidateAll runs last so the
        // first full bind sees every field assigned.
        this.name.setTag(null);
        this.profile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 passes both the 0x5 and 0x6 checks,
                // so both data and selected are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 and 50 are the same ids that setData and setSelected pass to
            // notifyPropertyChanged. Any other id returns false, telling the caller this layout
            // has no such variable.
            if (13 == variableId) {
                setData((com.dalrevan.fitplan.main.feed.FeedTitle) variable);
            }
            else if (50 == variableId) {
                // The cast throws ClassCastException if the value is not a Boolean. A null value
                // passes through.
                setSelected((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(@Nullable com.dalrevan.fitplan.main.feed.FeedTitle Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next bind updates the name and profile but leaves the
            // background untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 limits the next bind to the background adapter on the root view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the bind raises fresh
        // bits for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataPhotoUrl = null;
        boolean selected = false;
        com.dalrevan.fitplan.main.feed.FeedTitle data = mData;
        java.lang.Boolean selected1 = mSelected;

        // 0x5 matches a data change or a full invalidation. When data is null, title and photo URL
        // stay null and those nulls are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                // read data != null
                boolean dataJavaLangObjectNull = false;
                // read data
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    // read selected
                    selected = androidx.databinding.ViewDataBinding.safeUnbox(selected1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalrevan.fitplan.binding.BindingAdapter.feedTitleBackground(this.mboundView0, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedTitleUrl(this.profile, dataPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
