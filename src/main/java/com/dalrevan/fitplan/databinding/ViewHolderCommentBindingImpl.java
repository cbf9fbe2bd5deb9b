/*
 * Turns one GetSocialActivity into a comment row: author name and avatar, formatted text, age,
 * like count and icon, and a replies link shown only when the comment count exceeds one. setData
 * stores the activity, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. When
 * the rebind runs, executeBindings takes and clears the flags under the lock and derives every
 * displayed value from a single read of mData. It writes them all to the views when either bit is
 * set. With a null activity, the text, author, count and time inputs stay at their null or zero
 * defaults.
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

public class ViewHolderCommentBindingImpl extends ViewHolderCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 8 to 11 are found by id. Slots 1 to 7 are found by binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.onboarding_content, 8);
        sViewsWithIds.put(R.id.deleteExercise, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.email_input_layout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewHolderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 bump, 6 bumpCount, 3 comment, 9 createComment, 11 div, 10 inner, 8 more,
        // 2 name, 1 profile, 7 showAll, 4 time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the tagged views. The id-mapped views in
        // slots 8 to 11 are not touched.
        this.bump.setTag(null);
        this.bumpCount.setTag(null);
        this.comment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.profile.setTag(null);
        // Unlike the other tagged views, showAll gets the tag "orig" instead of null.
        this.showAll.setTag("orig");
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and stays separate from setData's 0x1.
                // executeBindings rebinds when either bit is set, using mask 0x3. For example,
                // after construction the flags are 0x2; a setData makes them 0x3.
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
        // 13 is the only variable id accepted, and it is the same id that setData announces. Any
        // other id returns false and changes nothing.
        if (13 == variableId) {
            setData((GetSocialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable GetSocialActivity Data) {
        // The activity is stored before the flag is set, so the rebind requested here reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 13 at once. The views change only later, when executeBindings
        // runs.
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
            // Copying and zeroing in one locked block means a setData arriving after this point
            // sets bit 0x1 again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetSocialActivity data = mData;
        // These are the defaults kept when data is null: no text or author, zero counts and time,
        // and false for the liked state.
        boolean dataIsLikedByMe = false;
        java.lang.String dataText = null;
        User dataAuthor = null;
        int dataCommentsCount = 0;
        long dataCreatedAt = 0;
        java.lang.Integer dataLikeCount = null;
        int dataLikeCountUnboxed = 0;
        boolean dataCommentsCountInt1 = false;
        Spanned dataTextMarkdown = null;
        java.lang.String dataCommentsCountShowAllReplies = null;
        java.lang.String dataCreatedAtDateStringization = null;
        java.lang.String dataLikeCountString = null;
        java.lang.String dataAuthorDisplayName = null;
        java.lang.String dataAuthorAvatarUrl = null;
        Drawable bumpDrawable = null;
        int showAllVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only these four getters sit behind the null check. likedByMe and getLikeCount
                // below receive data as is, including null.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.commentsCount
                    dataCommentsCount = data.getCommentsCount();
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
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read FitplanTextFormatter.getMarkdown(data.text)
                dataTextMarkdown = FitplanTextFormatter.getMarkdown(getRoot().getContext(), dataText);
                // read data.commentsCount > 1
                dataCommentsCountInt1 = (dataCommentsCount) > (1);
                // read FitplanTextFormatter.getShowAllReplies(data.commentsCount)
                dataCommentsCountShowAllReplies = FitplanTextFormatter.getShowAllReplies(dataCommentsCount);
                // read FitplanTextFormatter.getDateStringization(data.createdAt, false)
                dataCreatedAtDateStringization = FitplanTextFormatter.getDateStringization(dataCreatedAt, false);
                // read ExtensionsKt.likedByMe(data) ? ic_timer_green : ic_timer
                bumpDrawable = (dataIsLikedByMe) ? AppCompatResources.getDrawable(bump.getContext(), R.drawable.ic_timer_green) : AppCompatResources.getDrawable(bump.getContext(), R.drawable.ic_timer);
                // safeUnbox turns a null like count into 0, so getStringFromInt always gets an
                // int.
                dataLikeCountUnboxed = ViewDataBinding.safeUnbox(dataLikeCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCommentsCountInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The name and avatar URL stay null when there is no author, or no activity at
                // all, and are bound as null.
                if (dataAuthor != null) {
                    // read data.author.displayName
                    dataAuthorDisplayName = dataAuthor.getDisplayName();
                    // read data.author.avatarUrl
                    dataAuthorAvatarUrl = dataAuthor.getAvatarUrl();
                }
                // Example: a commentsCount of 1 gives GONE and 2 gives VISIBLE. A null activity
                // leaves the count at 0, so the link is hidden.
                showAllVisibility = (dataCommentsCountInt1) ? View.VISIBLE : View.GONE;
                // read FitplanTextFormatter.getStringFromInt(ExtensionsKt.getLikeCount(data))
                dataLikeCountString = FitplanTextFormatter.getStringFromInt(dataLikeCountUnboxed);
        }
        // Runs only when bit 0x1 or 0x2 was taken. All seven bound views are rewritten together
        // from the same snapshot, so a row never mixes values from two activities.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bump, bumpDrawable);
            TextViewBindingAdapter.setText(this.bumpCount, dataLikeCountString);
            TextViewBindingAdapter.setText(this.comment, dataTextMarkdown);
            TextViewBindingAdapter.setText(this.name, dataAuthorDisplayName);
            // The avatar goes through the app's own BindingAdapter.setFeedIconUrl rather than a
            // library adapter, and receives null when there is no author.
            BindingAdapter.setFeedIconUrl(this.profile, dataAuthorAvatarUrl);
            TextViewBindingAdapter.setText(this.showAll, dataCommentsCountShowAllReplies);
            this.showAll.setVisibility(showAllVisibility);
            TextViewBindingAdapter.setText(this.time, dataCreatedAtDateStringization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
