/*
 * Fills a layout from four values and limits the work each change causes. Every setter stores its
 * value, ORs its own bit into mDirtyFlags under the lock, notifies observers and requests a
 * rebind: 0x1 for profileImage, 0x2 for writing, 0x4 for data and 0x8 for friendStatus, with 0x10
 * meaning everything. executeBindings snapshots those bits and computes only the values whose
 * masks match (0x14 for data, 0x18 for friend status, 0x12 for writing, 0x11 for profile image).
 * It then writes those values to the views in one final group of blocks. During a pass it also
 * sets higher bits in its local copy to record branch choices, and two later steps read those bits
 * to skip lookups whose result a conditional would discard.
 */
package com.dalrevan.fitplan.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.utils.ExtensionsKt;
import com.google.android.exoplayer2.ui.PlayerView;

import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.User;

public class FragmentPostBindingImpl extends FragmentPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are found by resource id and placed in slots 15 to 20; slots 0 to 14
        // hold the tagged views that receive bound values.
        sViewsWithIds.put(R.id.weight_picker, 15);
        sViewsWithIds.put(R.id.bettermovementmethod_highlight_background_span, 16);
        sViewsWithIds.put(R.id.onboarding_content, 17);
        sViewsWithIds.put(R.id.snackbar_text, 18);
        sViewsWithIds.put(R.id.views, 19);
        sViewsWithIds.put(R.id.countdown, 20);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 21-slot array that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // back, more, scroll, toolbar, views and comment come only from id lookups and receive no
        // bound values in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[20]
            , (TextView) bindings[14]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[15]
            , (PlayerView) bindings[5]
            , (LinearLayout) bindings[19]
            );
        // Clears the lookup tags on the fifteen tagged views in slots 0 to 14 once they have been
        // captured.
        this.bump.setTag(null);
        this.bumpCount.setTag(null);
        this.commentCount.setTag(null);
        this.commentUserprofile.setTag(null);
        this.div.setTag("orig");
        this.frame.setTag(null);
        this.friend.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.profile.setTag(null);
        this.send.setTag(null);
        this.social.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all four masks, so the following pass recomputes and rewrites every
                // bound view.
                mDirtyFlags = 0x10L;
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

    // variable ids: 49 = profileImage, 79 = writing, 13 = data, 22 = friendStatus
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 49, 79, 13 and 22 map to the four setters; any other id returns false, and a value
        // of the wrong class throws at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setProfileImage((String) variable);
        }
        else if (79 == variableId) {
            setWriting((Boolean) variable);
        }
        else if (13 == variableId) {
            setData((GetSocialActivity) variable);
        }
        else if (22 == variableId) {
            setFriendStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileImage(@Nullable String ProfileImage) {
        this.mProfileImage = ProfileImage;
        synchronized(this) {
            // Only mask 0x11 contains 0x1, so a new profile image rebinds just commentUserprofile
            // and none of the data-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setWriting(@Nullable Boolean Writing) {
        this.mWriting = Writing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setData(@Nullable GetSocialActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, which recomputes every value taken from the activity item
            // and rewrites the ten views it drives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFriendStatus(@Nullable Integer FriendStatus) {
        this.mFriendStatus = FriendStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass marks new
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values even if a setter replaces a field meanwhile.
        String profileImage = mProfileImage;
        Boolean writing = mWriting;
        GetSocialActivity data = mData;
        Integer friendStatus = mFriendStatus;
        // These defaults stand whenever a block is skipped. Each view is written only by a block
        // with the same mask as the block that computed its value, so a default never overwrites a
        // view whose input did not change.
        String dataText = null;
        int commentsCount = 0;
        Spanned fitplanTextFormatterGetMarkdownDataText = null;
        int writingViewGONEViewVISIBLE = 0;
        long dataCreatedAt = 0;
        User dataAuthor = null;
        String dataAuthorDisplayName = null;
        String dataAuthorAvatarUrl = null;
        int writingViewVISIBLEViewGONE = 0;
        Drawable androidContentResContextGetDrawableBumpGetContextDataLikedByMeR_drawable_timer_greenR_drawable_timer = null;
        int friendStatusViewGONEViewVISIBLE = 0;
        String dataVideo = null;
        boolean dataLikedByMe = false;
        Integer dataLikeCount = null;
        boolean dataHasText = false;
        String fitplanTextFormatterGetStringFromIntCommentsCount = null;
        String fitplanTextFormatterGetCommentCountCommentsCount = null;
        boolean dataHasVideo = false;
        boolean notDataHasVideo = false;
        int dataHasTextViewVISIBLEViewGONE = 0;
        int dataHasVideoViewVISIBLEViewGONE = 0;
        int commentsCountViewVISIBLEViewGONE = 0;
        boolean dataHasImage = false;
        boolean dataHasImageNotDataHasVideoFalse = false;
        int dataHasImageViewVISIBLEViewGONE = 0;
        String dataImage = null;
        String dataHasVideoDataImage = null;
        String fitplanTextFormatterGetStringFromIntDataLikeCount = null;
        String fitplanTextFormatterGetDateStringizationDataCreatedAtFalse = null;

        if ((dirtyFlags & 0x14L) != 0) {
                // A null item leaves text and author null and commentsCount and createdAt at 0,
                // while the ExtensionsKt helpers below still receive the null item directly.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.commentsCount
                    commentsCount = data.getCommentsCount();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.author
                    dataAuthor = data.getAuthor();
                }

                // read @{data.hasImage()}
                dataHasImage = ExtensionsKt.hasImage(data);
                // read @{data.likedByMe()}
                dataLikedByMe = ExtensionsKt.likedByMe(data);
                // read @{data.getLikeCount()}
                dataLikeCount = ExtensionsKt.getLikeCount(data);
                // read @{data.hasText()}
                dataHasText = ExtensionsKt.hasText(data);
                // read @{data.video}
                dataVideo = ExtensionsKt.getVideo(data);
                // read @{data.hasVideo()}
                dataHasVideo = ExtensionsKt.hasVideo(data);
            if((dirtyFlags & 0x14L) != 0) {
                // Bit 0x40000 records that the item has an image; the step that computes !hasVideo
                // runs only with this bit, because the conditional further down reads that value
                // only when hasImage is true.
                if(dataHasImage) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataLikedByMe) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataHasText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // With a video the bits 0x1000 and 0x400000 are set, and without one 0x800 and
            // 0x200000; of these, 0x200000 gates the image URL lookup below, so the URL is fetched
            // only when no video replaces it.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataHasVideo) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read FitplanTextFormatter.getMarkdown(getRoot().getContext(), data.text)
                fitplanTextFormatterGetMarkdownDataText = FitplanTextFormatter.getMarkdown(getRoot().getContext(), dataText);
                // read FitplanTextFormatter.getCommentCount(data.commentsCount)
                fitplanTextFormatterGetCommentCountCommentsCount = FitplanTextFormatter.getCommentCount(commentsCount);
                // read data.commentsCount > 0
                boolean commentsCountGreaterThan0 = commentsCount > 0;
                // read FitplanTextFormatter.getStringFromInt(data.commentsCount)
                fitplanTextFormatterGetStringFromIntCommentsCount = FitplanTextFormatter.getStringFromInt(commentsCount);
                // read FitplanTextFormatter.getDateStringization(data.createdAt, false)
                fitplanTextFormatterGetDateStringizationDataCreatedAtFalse = FitplanTextFormatter.getDateStringization(dataCreatedAt, false);
                // read data.likedByMe() ? R.drawable.ic_timer_green : R.drawable.ic_timer
                androidContentResContextGetDrawableBumpGetContextDataLikedByMeR_drawable_timer_greenR_drawable_timer = AppCompatResources.getDrawable(bump.getContext(), (dataLikedByMe) ? (R.drawable.ic_timer_green) : (R.drawable.ic_timer));
                // read safeUnbox(data.getLikeCount())
                int dataLikeCountInt = ViewDataBinding.safeUnbox(dataLikeCount);
                // read data.hasText() ? View.VISIBLE : View.GONE
                dataHasTextViewVISIBLEViewGONE = ((dataHasText) ? (View.VISIBLE) : (View.GONE));
                // read data.hasVideo() ? View.VISIBLE : View.GONE
                dataHasVideoViewVISIBLEViewGONE = ((dataHasVideo) ? (View.VISIBLE) : (View.GONE));
            // commentsCount is an int, so 0 or any negative count hides commentCount; a count of 3
            // shows it with the text from getStringFromInt(3).
            if((dirtyFlags & 0x14L) != 0) {
                if(commentsCountGreaterThan0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Without an author, the name text and the profile avatar URL are bound as null.
                if (dataAuthor != null) {
                    // read data.author.displayName
                    dataAuthorDisplayName = dataAuthor.getDisplayName();
                    // read data.author.avatarUrl
                    dataAuthorAvatarUrl = dataAuthor.getAvatarUrl();
                }

                // read data.commentsCount > 0 ? View.VISIBLE : View.GONE
                commentsCountViewVISIBLEViewGONE = ((commentsCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                // read FitplanTextFormatter.getStringFromInt(safeUnbox(data.getLikeCount()))
                fitplanTextFormatterGetStringFromIntDataLikeCount = FitplanTextFormatter.getStringFromInt(dataLikeCountInt);
        }
        // Runs for a friend status change or a full invalidation; a null status unboxes to 0 and
        // so shows friend, while 1 or any other nonzero value hides it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(friendStatus) != 0
                boolean friendStatusNotZero = ViewDataBinding.safeUnbox(friendStatus) != 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(friendStatusNotZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read safeUnbox(friendStatus) != 0 ? View.GONE : View.VISIBLE
                friendStatusViewGONEViewVISIBLE = ((friendStatusNotZero) ? (View.GONE) : (View.VISIBLE));
        }
        // Must come after the branch bits above and before the 0x14 block that reads
        // notDataHasVideo; without an image the default false stands, and the conditional ignores
        // it in that case anyway.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !data.hasVideo()
                notDataHasVideo = !dataHasVideo;
        }
        // Skipped when the item has a video, leaving dataImage null, because the image URL is
        // replaced by an empty string in that case.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read data.image
                dataImage = ExtensionsKt.getImage(data);
        }
        // Worked case: an item with both image and video gives hasImage true and notDataHasVideo
        // false, so image is hidden and its URL becomes an empty string; an image without a video
        // gives VISIBLE and the real URL.
        if ((dirtyFlags & 0x14L) != 0) {

                // read data.hasImage() ? !data.hasVideo() : false
                dataHasImageNotDataHasVideoFalse = ((dataHasImage) ? (notDataHasVideo) : (false));
                // read data.hasVideo() ? "" : data.image
                dataHasVideoDataImage = ((dataHasVideo) ? ("") : (dataImage));
            if((dirtyFlags & 0x14L) != 0) {
                if(dataHasImageNotDataHasVideoFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (data.hasImage() && !data.hasVideo()) ? View.VISIBLE : View.GONE
                dataHasImageViewVISIBLEViewGONE = ((dataHasImageNotDataHasVideoFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // A null writing flag unboxes to false, so send is hidden and social is shown; true swaps
        // them.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(writing)
                boolean writingBoolean = ViewDataBinding.safeUnbox(writing);
            if((dirtyFlags & 0x12L) != 0) {
                if(writingBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(writing) ? View.GONE : View.VISIBLE
                writingViewGONEViewVISIBLE = ((writingBoolean) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(writing) ? View.VISIBLE : View.GONE
                writingViewVISIBLEViewGONE = ((writingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All ten views fed by the activity item are rewritten together whenever the item
            // changes or everything is invalidated.
            ImageViewBindingAdapter.setImageDrawable(this.bump, androidContentResContextGetDrawableBumpGetContextDataLikedByMeR_drawable_timer_greenR_drawable_timer);
            // A null like count was unboxed to 0 above, so the text is getStringFromInt(0) rather
            // than null.
            TextViewBindingAdapter.setText(this.bumpCount, fitplanTextFormatterGetStringFromIntDataLikeCount);
            TextViewBindingAdapter.setText(this.commentCount, fitplanTextFormatterGetStringFromIntCommentsCount);
            this.commentCount.setVisibility(commentsCountViewVISIBLEViewGONE);
            // div shows the getCommentCount label, while commentCount shows the plain number and
            // may be hidden; div has no visibility binding of its own.
            TextViewBindingAdapter.setText(this.div, fitplanTextFormatterGetCommentCountCommentsCount);
            this.image.setVisibility(dataHasImageViewVISIBLEViewGONE);
            // For a video item this passes an empty string rather than the image URL.
            BindingAdapter.setIconUrl(this.image, dataHasVideoDataImage);
            TextViewBindingAdapter.setText(this.name, dataAuthorDisplayName);
            BindingAdapter.setFeedIconUrl(this.profile, dataAuthorAvatarUrl);
            // The markdown is built with the root view's context from the raw text, which is null
            // for a null item.
            TextViewBindingAdapter.setText(this.text, fitplanTextFormatterGetMarkdownDataText);
            this.text.setVisibility(dataHasTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.time, fitplanTextFormatterGetDateStringizationDataCreatedAtFalse);
            this.video.setVisibility(dataHasVideoViewVISIBLEViewGONE);
            // The video URL is passed even when hasVideo is false; in that case only the
            // visibility set just above hides the player.
            BindingAdapter.setVideoUrl(this.video, dataVideo);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only the profile image drives the commenter avatar, so this is the single view
            // rebound for bit 0x1.
            BindingAdapter.setFeedIconUrl(this.commentUserprofile, profileImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.friend.setVisibility(friendStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // send and social always receive opposite visibilities from the same unboxed writing
            // flag.
            this.send.setVisibility(writingViewVISIBLEViewGONE);
            this.social.setVisibility(writingViewGONEViewVISIBLE);
        }
    }
}
