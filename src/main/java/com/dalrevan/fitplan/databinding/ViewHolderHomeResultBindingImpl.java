/*
 * Binds a HomeData item and a Boolean download flag onto a result row: image, title, subtitle,
 * description, extra text, a download icon and a completion group made of a layout, a percent text
 * and a Ring. Setters record dirty bit 0x1 for data and 0x2 for the flag, invalidateAll sets 0x4,
 * and executeBindings later takes and clears the bits under the lock. Data changes drive the
 * texts, image, visibilities and completion, while the flag alone only swaps the download icon's
 * drawable.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewHolderHomeResultBindingImpl extends ViewHolderHomeResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all ten views come from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views and the root have no public field; index 4 is the completion layout, 5 its
     * percent text and 6 the Ring.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.dalrevan.fitplan.main.profile.Ring mboundView6;

    public ViewHolderHomeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, then 1 image, 2 title, 3 subtitle, 4 to 6 the completion
        // group, 7 download icon, 8 description and 9 extra.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewHolderHomeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.desc.setTag(null);
        this.download.setTag(null);
        this.extra.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dalrevan.fitplan.main.profile.Ring) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh runs every branch
                // of executeBindings.
                mDirtyFlags = 0x4L;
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

    // 13 is the id of the "data" variable, 26 the id of the "isDownloaded" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setData((com.dalrevan.fitplan.data.models.home.HomeData) variable);
        }
        else if (26 == variableId) {
            setIsDownloaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalrevan.fitplan.data.models.home.HomeData Data) {
        // Only the dirty bit is locked; executeBindings reads mData after taking the flags, so a
        // value set mid-pass is bound on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsDownloaded(@Nullable java.lang.Boolean IsDownloaded) {
        // Changing only this flag leaves the download icon's visibility alone, since that depends
        // on data.workout.
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Zeroing under the lock keeps a setter that runs during this pass from being lost: it
            // sets its bit again and requests another pass.
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.home.HomeData data = mData;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        boolean isDownloadedValue = false;
        java.lang.String dataExtra = null;
        boolean dataWorkout = false;
        boolean dataExtraEmpty = false;
        boolean dataCompletionPositive = false;
        java.lang.String completionText = null;
        android.graphics.drawable.Drawable downloadDrawable = null;
        java.lang.String dataTitle = null;
        java.lang.String dataSquareImage = null;
        java.lang.String dataSubTitle = null;
        int dataCompletion = 0;
        int downloadVisibility = 0;
        int extraVisibility = 0;
        int completionVisibility = 0;
        int subtitleVisibility = 0;
        // A null flag unboxes to false, giving ic_download.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isDownloaded
                isDownloadedValue = androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded);
            // Bits from 0x20 upward only record which branch was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(isDownloadedValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isDownloaded ? @drawable/ic_file_download : @drawable/ic_download
                downloadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.download.getContext(), isDownloadedValue ? R.drawable.ic_file_download : R.drawable.ic_download);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every value keeps its default: workout false hides the download
                // icon, extra stays null and completion is 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.workout
                    dataWorkout = data.isWorkout();
                    // read data.extra
                    dataExtra = data.getExtra();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.completion
                    dataCompletion = data.getCompletion();
                    // read data.squareImage
                    dataSquareImage = data.getSquareImage();
                }
            // The visibility values 0 and 8 are View.VISIBLE and View.GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataWorkout) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read data.workout ? 0 : 8
                downloadVisibility = dataWorkout ? 0 : 8;
                // read data.extra == ""
                dataExtraEmpty = "".equals(dataExtra);
                // read data.completion > 0
                dataCompletionPositive = dataCompletion > 0;
                // read format("format_completion_percent", data.completion)
                completionText = this.mboundView5.getResources().getString(R.string.format_completion_percent, (dataCompletion));
            // Only an empty string hides the extra text; a null extra fails "".equals, so it stays
            // visible with null text.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataExtraEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Completion and subtitle swap places: a completion above 0 shows the group and hides
            // the subtitle, while 0 or below does the reverse, yet the percent text is formatted
            // either way.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCompletionPositive) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }


                // read data.extra == "" ? 8 : 0
                extraVisibility = dataExtraEmpty ? 8 : 0;
                // read data.completion > 0 ? 0 : 8
                completionVisibility = dataCompletionPositive ? 0 : 8;
                // read data.completion > 0 ? 8 : 0
                subtitleVisibility = dataCompletionPositive ? 8 : 0;
        }
        // Example: a workout item with completion 40 and extra "" shows the download icon, hides
        // the extra, shows the group with 40 formatted into the percent text, and hides the
        // subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            // homeExtraStyle receives the whole item, which may be null.
            com.dalrevan.fitplan.binding.BindingAdapter.homeExtraStyle(this.desc, data);
            this.download.setVisibility(downloadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extra, dataExtra);
            this.extra.setVisibility(extraVisibility);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataSquareImage);
            this.mboundView4.setVisibility(completionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, completionText);
            // The Ring gets the completion boxed as an Integer, 0 when data is null.
            com.dalrevan.fitplan.binding.BindingAdapter.setCompletion(this.mboundView6, java.lang.Integer.valueOf(dataCompletion));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataSubTitle);
            this.subtitle.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable runs on the 0x6 mask, so a data-only change keeps the current download
            // icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.download, downloadDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
