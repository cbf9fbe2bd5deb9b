/*
 * Pushes two values into the views of one layout. feed supplies a title that is formatted into a
 * string resource for a TextView held only in this class, and hasPhoto sets the visibility of two
 * image views opposite to a text view. Each setter stores its value, marks a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits and redoes only the view updates whose mask they hit. Bit 0x1 marks feed, 0x2 hasPhoto and
 * 0x4 a full invalidation, so the masks 0x5 and 0x6 also both fire after invalidateAll.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.FeedTitle;

public class FragmentNewPostBindingImpl extends FragmentNewPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get array slots 5 to 8; slots 0 to
        // 4 belong to the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 5);
        sViewsWithIds.put(R.id.visible_removing_fragment_view_tag, 6);
        sViewsWithIds.put(R.id.storageFree, 7);
        sViewsWithIds.put(R.id.tvRestorePurchase, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the view tree, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the tagged views in slots 0 to 4.
        this.close.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so the next pass rebinds the title text
                // and all three visibilities.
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

    // variable ids: 20 = feed, 25 = hasPhoto
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 20 or 25, so callers can tell this layout has no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setFeed((FeedTitle) variable);
        }
        else if (25 == variableId) {
            setHasPhoto((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable FeedTitle Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Example: with no other pending bits the flags become 0x1, which hits mask 0x5 but
            // not 0x6, so only the title text is redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setHasPhoto(@Nullable Boolean HasPhoto) {
        this.mHasPhoto = HasPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedTitle feed = mFeed;
        Boolean hasPhoto = mHasPhoto;
        String javaLangStringMboundView4AndFeedTitle = null;
        int hasPhotoViewVISIBLEViewGONE = 0;
        int hasPhotoViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null feed the title stays null, and that null is what the string resource
                // receives as its format argument.
                if (feed != null) {
                    // read feed.title
                    javaLangStringMboundView4AndFeedTitle = feed.getTitle();
                }

                // read @{@string/frequency_1_3_days(feed.title)}
                javaLangStringMboundView4AndFeedTitle = mboundView4.getResources().getString(R.string.frequency_1_3_days, javaLangStringMboundView4AndFeedTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(hasPhoto)
                boolean hasPhotoBoolean = ViewDataBinding.safeUnbox(hasPhoto);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasPhotoBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(hasPhoto) ? View.VISIBLE : View.GONE
                hasPhotoViewVISIBLEViewGONE = ((hasPhotoBoolean) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(hasPhoto) ? View.GONE : View.VISIBLE
                hasPhotoViewGONEViewVISIBLE = ((hasPhotoBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // close and image always take the opposite visibility of photo: true gives VISIBLE,
            // VISIBLE, GONE.
            this.close.setVisibility(hasPhotoViewVISIBLEViewGONE);
            this.image.setVisibility(hasPhotoViewVISIBLEViewGONE);
            this.photo.setVisibility(hasPhotoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMboundView4AndFeedTitle);
        }
    }
}
