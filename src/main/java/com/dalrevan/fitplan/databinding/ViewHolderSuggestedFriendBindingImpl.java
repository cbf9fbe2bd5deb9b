/*
 * Fills a suggested-friend cell from a SuggestedFriendsFragment.SuggestedUser and a nullable
 * Boolean added state. Each setter stores its value, sets its own dirty bit, tells observers
 * through notifyPropertyChanged and requests a rebind. The generic setVariable maps ids 13 and 24
 * onto those setters. executeBindings redraws the user fields only when the data or full bit is
 * set, and the add button only when the added or full bit is set. Toggling the added state
 * therefore leaves the name, picture and description as they were.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.main.feed.SuggestedFriendsFragment;

/**
 * A suggested friend or a found user: name, picture, verified mark, friends and mutual friends
 * (suggestions only; a found user has none), and the add button, which reads "Added" and no longer
 * takes taps once the user is added. Dirty bits: 0x1 data, 0x2 isAdded, 0x4 full rebind.
 */
public class ViewHolderSuggestedFriendBindingImpl extends ViewHolderSuggestedFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The all, desc, name, profile and verified views take slots 1 to 5, in the order the
        // constructor casts them. The size 6 given to mapBindings leaves slot 0 for the root.
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.verified, 5);
    }

    public ViewHolderSuggestedFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderSuggestedFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass binds both the user
        // fields and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies in both masks 0x5 and 0x6, so one pass
                // redraws both groups.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 24 are the ids the data and isAdded setters announce. Any other id leaves
        // variableSet false, telling the caller the value was not taken.
        if (13 == variableId) {
            setData((SuggestedFriendsFragment.SuggestedUser) variable);
        }
        else if (24 == variableId) {
            // A null is accepted here and later read as false. A non-Boolean value for id 24 fails
            // the cast.
            setIsAdded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SuggestedFriendsFragment.SuggestedUser Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told of the change before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIsAdded(@Nullable Boolean IsAdded) {
        this.mIsAdded = IsAdded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestedFriendsFragment.SuggestedUser data = mData;
        // 0x5 means the data bit or the full bit. For example, after only setIsAdded the flags are
        // 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            String dataName = null;
            String dataUrl = null;
            String dataIsVerified = null;
            String desc = null;
            if (data != null) {
                dataName = data.getName();
                dataUrl = data.getUrl();
                dataIsVerified = data.isVerified();
                // The friends and mutual-friends line is built only for a non-empty friends list.
                // An empty list, or no data at all, leaves desc null, which hides the line below.
                if (!data.getFriends().isEmpty()) {
                    desc = FitplanTextFormatter.getFriendMutualFriendCount(getRoot().getContext(),
                            data.getFriends(), data.getMutualFriends());
                }
            }
            TextViewBindingAdapter.setText(this.name, dataName);
            BindingAdapter.setFeedIconUrl(this.profile, dataUrl);
            BindingAdapter.setIsVerified(this.verified, dataIsVerified);
            TextViewBindingAdapter.setText(this.desc, desc);
            // GONE rather than INVISIBLE, so the line takes no space when there is nothing to
            // show.
            this.desc.setVisibility(desc == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset added state therefore shows the
            // add label with the button enabled.
            boolean isAdded = ViewDataBinding.safeUnbox(mIsAdded);
            this.add.setText(isAdded ? R.string.friends_added : R.string.friends_add);
            // A disabled button takes no clicks, so once added the user cannot be added again from
            // this cell.
            this.add.setEnabled(!isAdded);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
