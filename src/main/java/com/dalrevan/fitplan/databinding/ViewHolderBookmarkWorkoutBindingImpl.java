/*
 * Pushes a Bookmark and two Boolean flags into the bookmark row's views, recomputing only what
 * changed. Each setter stores its value, ORs in its own bit of mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and runs just the blocks whose
 * masks hit a set bit. Bit 0x8 stands for a full refresh and is part of every mask, so
 * invalidateAll redraws everything. setVariable routes the framework's numeric variable ids to the
 * same setters.
 */
package com.dalrevan.fitplan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.main.bookmarks.Bookmark;

public class ViewHolderBookmarkWorkoutBindingImpl extends ViewHolderBookmarkWorkoutBinding  {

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

    public ViewHolderBookmarkWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, and 1 to 5 hold image, title, details,
        // download and bookmark, as the constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderBookmarkWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tag of each bound view is cleared once lookup is done; sViewsWithIds is null, so no
        // view was found by id.
        this.bookmark.setTag(null);
        this.details.setTag(null);
        this.download.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone already matches every mask in executeBindings, so
                // any pending bits would add nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged; an unknown id
        // leaves state untouched and returns false, and a value of the wrong type for a known id
        // fails the cast.
        if (26 == variableId) {
            setIsDownloaded((Boolean) variable);
        }
        else if (13 == variableId) {
            setData((Bookmark) variable);
        }
        else if (24 == variableId) {
            setIsBookmarked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDownloaded(@Nullable Boolean IsDownloaded) {
        // The field is written before the flag is raised under the lock, so a rebind that sees the
        // flag reads this value.
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 26 first, then schedules the rebind that updates the
        // download icon.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(@Nullable Bookmark Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsBookmarked(@Nullable Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step, so a setter that runs after this point
        // raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDownloaded = mIsDownloaded;
        Bookmark data = mData;
        Boolean isBookmarked = mIsBookmarked;
        String dataImageUrl = null;
        String dataName = null;
        String FitplanTextFormatterGetBookmarkDescriptionMDataCon = null;
        Drawable downloadAndroidDrawableFileDownloadDownloadIsDownloadedTr = null;

        // 0x9 is isDownloaded (0x1) or full refresh (0x8). Example: setIsDownloaded(true) sets
        // 0x1, 0x1 & 0x9 is nonzero, so ic_file_download is loaded; false loads ic_download.
        if ((dirtyFlags & 0x9L) != 0) {
            // a null isDownloaded counts as false
            boolean isDownloadedValue = ViewDataBinding.safeUnbox(isDownloaded);
            if (isDownloadedValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // The drawable is resolved with the download view's own context, so that view's theme
            // applies.
            downloadAndroidDrawableFileDownloadDownloadIsDownloadedTr = AppCompatResources.getDrawable(download.getContext(), isDownloadedValue ? R.drawable.ic_file_download : R.drawable.ic_download);
        }
        // 0xa is data (0x2) or full refresh (0x8); a setData call alone leaves the download and
        // bookmark icons as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                // With null data, the URL and name stay null and reach the views as null.
                if (data != null) {
                    dataImageUrl = data.getImageUrl();
                    dataName = data.getName();
                }

                // Called even when data is null, so the formatter receives that null.
                FitplanTextFormatterGetBookmarkDescriptionMDataCon = FitplanTextFormatter.getBookmarkDescription(getRoot().getContext(), data);
        }
        // Views are written only after all values are computed; this check repeats the mask above.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.details, FitplanTextFormatterGetBookmarkDescriptionMDataCon);
            BindingAdapter.setIconUrlAutoFocused(this.image, dataImageUrl);
            TextViewBindingAdapter.setText(this.title, dataName);
        }
        // 0xc is isBookmarked (0x4) or full refresh (0x8); the Boolean reaches the adapter as is,
        // null included.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapter.setIsBookmarked(this.bookmark, isBookmarked);
        }
        // Applies the icon chosen above; when this block is skipped, the download view keeps its
        // last drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.download, downloadAndroidDrawableFileDownloadDownloadIsDownloadedTr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDownloaded
        flag 1 (0x2L): data
        flag 2 (0x4L): isBookmarked
        flag 3 (0x8L): null
        flag 4 (0x10L): isDownloaded ? @drawable/ic_file_download : @drawable/ic_download
        flag 5 (0x20L): isDownloaded ? @drawable/ic_file_download : @drawable/ic_download
    flag mapping end*/
}
