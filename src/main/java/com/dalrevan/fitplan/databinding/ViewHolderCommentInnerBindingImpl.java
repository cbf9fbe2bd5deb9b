/*
 * Fills a single comment row from one GetSocialActivity: author name and avatar, formatted text,
 * its age, and the like count with an icon chosen by ExtensionsKt.likedByMe. All six bound views
 * are located by binding tags, since no view is mapped by id. setData stores the activity, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the lock and rewrites every view when either was set.
 */
package com.dalrevan.fitplan.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.utils.ExtensionsKt;

import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.User;

public class ViewHolderCommentInnerBindingImpl extends ViewHolderCommentInnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-based lookup, mapBindings relies only on tags. The array size 7 covers the
        // root plus six tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderCommentInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderCommentInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 bump, 6 bumpCount, 3 comment, 2 name, 1 profile, 4 time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags now that each view has been mapped.
        this.bump.setTag(null);
        this.bumpCount.setTag(null);
        this.comment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.profile.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: after construction mDirtyFlags is 0x2. A later setData ORs in 0x1
                // to give 0x3, and executeBindings refreshes all views on either bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 13, the same id setData notifies. Any other id returns false without
        // touching state.
        if (13 == variableId) {
            setData((GetSocialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable GetSocialActivity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 13 right away, while the views update later when the requested
        // rebind runs.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block means a setData after this point flags the
            // binding again and gets a fresh rebind.
            mDirtyFlags = 0;
        }
        GetSocialActivity data = mData;
        boolean dataIsLikedByMe = false;
        java.lang.String dataText = null;
        User dataAuthor = null;
        long dataCreatedAt = 0;
        java.lang.Integer dataLikeCount = null;
        int dataLikeCountUnboxed = 0;
        Spanned dataTextMarkdown = null;
        java.lang.String dataCreatedAtDateStringization = null;
        java.lang.String dataLikeCountString = null;
        java.lang.String dataAuthorDisplayName = null;
        java.lang.String dataAuthorAvatarUrl = null;
        Drawable bumpDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only these three getters are null-guarded. likedByMe and getLikeCount receive
                // data even when it is null.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.author
                    dataAuthor = data.getAuthor();
                }
                // read ExtensionsKt.likedByMe(data)
                dataIsLikedByMe = ExtensionsKt.likedByMe(data);
                // read ExtensionsKt.getLikeCount(data)
                dataLikeCount = ExtensionsKt.getLikeCount(data);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLikedByMe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read FitplanTextFormatter.getMarkdown(data.text)
                dataTextMarkdown = FitplanTextFormatter.getMarkdown(getRoot().getContext(), dataText);
                // read FitplanTextFormatter.getDateStringization(data.createdAt, false)
                dataCreatedAtDateStringization = FitplanTextFormatter.getDateStringization(dataCreatedAt, false);
                // read ExtensionsKt.likedByMe(data) ? ic_timer_green : ic_timer
                bumpDrawable = AppCompatResources.getDrawable(bump.getContext(), (dataIsLikedByMe) ? R.drawable.ic_timer_green : R.drawable.ic_timer);
                // A null like count becomes 0, which getStringFromInt then formats.
                dataLikeCountUnboxed = ViewDataBinding.safeUnbox(dataLikeCount);

                // Without an author, the name and avatar URL stay null and are bound as null.
                if(dataAuthor != null) {
                    // read data.author.displayName
                    dataAuthorDisplayName = dataAuthor.getDisplayName();
                    // read data.author.avatarUrl
                    dataAuthorAvatarUrl = dataAuthor.getAvatarUrl();
                }
                // read FitplanTextFormatter.getStringFromInt(ExtensionsKt.getLikeCount(data))
                dataLikeCountString = FitplanTextFormatter.getStringFromInt(dataLikeCountUnboxed);
        }
        // Skipped when neither bit is set, so a rebind with clean flags leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bump, bumpDrawable);
            TextViewBindingAdapter.setText(this.bumpCount, dataLikeCountString);
            TextViewBindingAdapter.setText(this.comment, dataTextMarkdown);
            TextViewBindingAdapter.setText(this.name, dataAuthorDisplayName);
            // The avatar URL goes to the app's own BindingAdapter.setFeedIconUrl, not to a library
            // adapter.
            BindingAdapter.setFeedIconUrl(this.profile, dataAuthorAvatarUrl);
            TextViewBindingAdapter.setText(this.time, dataCreatedAtDateStringization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
