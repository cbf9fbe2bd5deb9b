/*
 * Binds one GetSocialActivity onto a feed post row. setData stores the activity, raises dirty bit
 * 0x1, notifies property 13 and requests a rebind, while invalidateAll raises 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock. Whenever 0x1 or 0x2 is present,
 * it derives every displayed value from the activity and its author through the ExtensionsKt
 * helpers and FitplanTextFormatter, then writes all of them to the views in one pass. Bits above
 * 0x2 are set only in the local copy of the flags and steer which media values are read.
 */
package com.dalrevan.fitplan.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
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

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.utils.ExtensionsKt;
import com.google.android.exoplayer2.ui.PlayerView;

import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.User;

public class ViewHolderFeedPostBindingImpl extends ViewHolderFeedPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by a binding expression go into slots 12 to 14 of the
        // mapBindings array. The constructor passes them on as friend, more and comment, which is
        // why those three are not among the views whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifRoom, 12);
        sViewsWithIds.put(R.id.onboarding_content, 13);
        sViewsWithIds.put(R.id.countdown, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderFeedPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are mapped: index 0 is the root ConstraintLayout, indexes 1 to 11 are the views
        // that carry bindings, and 12 to 14 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHolderFeedPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (PlayerView) bindings[6]
            );
        // Each view that carries a binding has its tag cleared after mapping. setRootTag then
        // marks the root with this binding so the instance can be looked up from the view.
        this.animate.setTag(null);
        this.bump.setTag(null);
        this.bumpCount.setTag(null);
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.profile.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.verified.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Every computing block in executeBindings tests the
                // mask 0x3, so this bit alone makes the next pass recompute and rewrite every
                // bound view.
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
        boolean variableSet = true;
        if (13 == variableId) {
            setData((GetSocialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * requestRebind schedules executeBindings rather than running it here. Several calls before
     * that pass runs share one rebind, because the bits are OR-ed together and cleared together.
     */
    @Override
    public void setData(@Nullable GetSocialActivity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change reports
        // false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside synchronized(this) means a setData arriving during
        // the pass raises 0x1 again for a later rebind rather than being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetSocialActivity data = mData;
        boolean dataHasImage = false;
        boolean dataHasVideo = false;
        Spanned textMarkdown = null;
        String commentCountText = null;
        String timeText = null;
        Drawable bumpDrawable = null;
        String bumpCountText = null;
        int textVisibility = 0;
        int videoVisibility = 0;
        User dataAuthor = null;
        String dataName = null;
        String dataProfileUrl = null;
        String dataVideo = null;

        // With 0x1 or 0x2 set, every value is derived. A null activity leaves the text, comment
        // count, timestamp and author at their defaults (null, 0, 0, null), while the ExtensionsKt
        // helpers below are still called with that null activity.
        if ((dirtyFlags & 0x3L) != 0) {
                String dataText = null;
                int dataCommentsCount = 0;
                long timeLong = 0;

                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.commentsCount
                    dataCommentsCount = data.getCommentsCount();
                    // read data.createdAt
                    timeLong = data.getCreatedAt();
                    // read data.author
                    dataAuthor = data.getAuthor();
                }

                dataHasImage = ExtensionsKt.hasImage(data);
                boolean dataIsLikedByMe = ExtensionsKt.likedByMe(data);
                Integer dataLikeCount = ExtensionsKt.getLikeCount(data);
                boolean dataHasText = ExtensionsKt.hasText(data);
                dataVideo = ExtensionsKt.getVideo(data);
                dataHasVideo = ExtensionsKt.hasVideo(data);
            // These branches only OR bits into the local dirtyFlags copy. 0x8000 is set when there
            // is an image and enables the imageWithoutVideo check below. 0x10000 is set when there
            // is no video and enables reading the image URL.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasImage) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLikedByMe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasVideo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read TextFormatter.getMarkdown(context, data.text)
                textMarkdown = FitplanTextFormatter.getMarkdown(getRoot().getContext(), dataText);
                // read TextFormatter.getStringFromInt(data.commentsCount)
                commentCountText = FitplanTextFormatter.getStringFromInt(dataCommentsCount);
                // read TextFormatter.getDateStringization(data.createdAt, true)
                timeText = FitplanTextFormatter.getDateStringization(timeLong, true);
                // read AppCompatResources.getDrawable(bump.context, (data.likedByMe)? R.drawable.ic_timer_green : R.drawable.ic_timer)
                bumpDrawable = AppCompatResources.getDrawable(bump.getContext(), dataIsLikedByMe ? R.drawable.ic_timer_green : R.drawable.ic_timer);
                // safeUnbox turns a null like count into 0, so the count text is built from 0
                // rather than failing on unboxing.
                int dataLikeCountInt = ViewDataBinding.safeUnbox(dataLikeCount);
                if(dataHasText) {
                    textVisibility = View.VISIBLE;
                }
                else {
                    textVisibility = View.GONE;
                }
                if(dataHasVideo) {
                    videoVisibility = View.VISIBLE;
                }
                else {
                    videoVisibility = View.GONE;
                }
                // A null author leaves the name and avatar URL null. The verified badge adapter
                // further down receives the author object itself, null included.
                if (dataAuthor != null) {
                    // read data.author.displayName
                    dataName = dataAuthor.getDisplayName();
                    // read data.author.avatarUrl
                    dataProfileUrl = dataAuthor.getAvatarUrl();
                }
                // read TextFormatter.getStringFromInt(data.likeCount)
                bumpCountText = FitplanTextFormatter.getStringFromInt(dataLikeCountInt);
        }
        // an image is shown only when there is no video
        boolean imageWithoutVideo = false;
        // 0x8000 is present only when the activity has an image. For example, hasImage true with
        // hasVideo false gives imageWithoutVideo true.
        if ((dirtyFlags & 0x8000L) != 0) {
            imageWithoutVideo = !dataHasVideo;
        }
        String dataImage = null;
        // 0x10000 is present only when there is no video, so for a post with a video the image URL
        // is not read in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read data.image
            dataImage = ExtensionsKt.getImage(data);
        }
        int animateVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // This is equivalent to hasImage || hasVideo. The animate view is VISIBLE whenever
            // either kind of media is present, so a video-only post also shows it.
            boolean hasMedia = dataHasImage ? true : dataHasVideo;
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(hasMedia) {
                animateVisibility = View.VISIBLE;
            }
            else {
                animateVisibility = View.GONE;
            }
        }
        String imageUrl = null;
        int imageVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // After this step, imageWithoutVideo is true only for a post with an image and no
            // video. For example, an image plus a video yields false, and the image view becomes
            // GONE.
            if (!dataHasImage) {
                imageWithoutVideo = false;
            }
            // With a video, the image view gets an empty URL instead of a null one. Otherwise it
            // gets the value getImage returned under the 0x10000 check.
            imageUrl = dataHasVideo ? "" : dataImage;
            if ((dirtyFlags & 0x3L) != 0) {
                if(imageWithoutVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(imageWithoutVideo) {
                imageVisibility = View.VISIBLE;
            }
            else {
                imageVisibility = View.GONE;
            }
        }
        // Every bound view is written in this single block, so any change to data refreshes all of
        // them together. The image view's visibility is set before its URL is handed to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.animate.setVisibility(animateVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.bump, bumpDrawable);
            TextViewBindingAdapter.setText(this.bumpCount, bumpCountText);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            this.image.setVisibility(imageVisibility);
            BindingAdapter.setIconUrl(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.name, dataName);
            BindingAdapter.setFeedIconUrl(this.profile, dataProfileUrl);
            TextViewBindingAdapter.setText(this.text, textMarkdown);
            this.text.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.time, timeText);
            BindingAdapter.setIsVerified(this.verified, dataAuthor);
            this.video.setVisibility(videoVisibility);
            BindingAdapter.setVideoUrl(this.video, dataVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
