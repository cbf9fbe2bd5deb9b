/*
 * Binds a VideoPost into a feed cell that shows either a still image with a play button or a video
 * surface driven by a PlayerController, which it gets from the listener. The constructor binds the
 * views and sets up the Fresco hierarchies: a rounded, center-inside avatar and a center-cropped
 * main image. It also routes read-more expand and collapse to the listener. bindView fills text,
 * images and like state, and registers ratio and state observers on the player. Both observers
 * compare the cell's current item with the bound post, so a recycled cell ignores callbacks from
 * an earlier player. toggleVideoVisibility sets which of video and image shows, and isVideoVisible
 * reads that back.
 */
package com.dalrevan.fitplan.main.feed.cell.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.feed.VideoPost;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.dalrevan.fitplan.utils.TimeUtils;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;
import com.dalrevan.fitplan.widget.player.State;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.cell_post_video)
public class PostVideoCell extends Cell<VideoPost, PostVideoCellListener> {
    /**
     * Radius handed to RoundingParams.fromCornersRadius for each corner of the avatar.
     */
    private static final float AVATAR_CORNER_RADIUS = 90f;

    /**
     * These package-private view fields are assigned by PostVideoCell_ViewBinding when
     * ButterKnife.bind runs in the constructor, and set back to null by its unbind.
     */
    TextView headline;

    View videoErrorLayout;

    View reloadVideoBtn;

    ReadMoreTextSwitcher body;

    TextView date;

    SimpleDraweeView userImage;

    TextView userName;

    SimpleDraweeView mainImage;

    AppCompatImageView playButton;

    LikeView likeView;

    VideoSurfaceView videoView;

    AspectRatioWithExtraSizeFrameLayout imageRatioLayout;

    public PostVideoCell(View view) {
        super(view);
        // Must come before the hierarchy setup below, since userImage, mainImage and body are null
        // until the binding assigns them.
        ButterKnife.bind(this, view);

        GenericDraweeHierarchyBuilder avatarBuilder = new GenericDraweeHierarchyBuilder(view.getResources());
        avatarBuilder.setRoundingParams(RoundingParams.fromCornersRadius(AVATAR_CORNER_RADIUS));
        avatarBuilder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        userImage.setHierarchy(avatarBuilder.build());

        GenericDraweeHierarchyBuilder imageBuilder = new GenericDraweeHierarchyBuilder(view.getResources());
        imageBuilder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        mainImage.setHierarchy(imageBuilder.build());

        // Expanding first tracks the event for the item bound at click time, then passes the
        // switcher itself to the listener. Collapsing passes the whole item view instead.
        body.setListener(new ReadMoreTextSwitcher.Listener() {
            @Override
            public void onExpanded() {
                DalreVan.getEventTracker().trackCommunityReadMoreClicked(getItem());
                getListener().onExpanded(body);
            }

            @Override
            public void onCollapsed() {
                getListener().onCollapsed(itemView);
            }
        });
    }

    @Override
    protected void bindView() {
        VideoPost post = getItem();

        // With no item nothing is rebound, so the views keep whatever the previous bind left in
        // them.
        if (post == null) return;

        PlayerController player = getListener().getPlayerForPost(post);

        // A player counts as already playing only when it has advanced past position 0 and is not
        // released. For example, a live player at 5000 ms keeps the video shown on rebind, while a
        // fresh one at 0 shows the image and play button.
        boolean alreadyPlaying = player.getCurrentPosition() > 0 && !player.isReleased();

        // The surface takes the view's current width, and its height is height / width times that
        // width. For example, 1280x720 at 360 px gives 202 px. The ratio placeholder is then
        // hidden. The player outlives the bind, so a cell recycled for another post ignores it.
        player.addRatioListener((width, height) -> {
            if (getItem() != post) return;
            int screenWidth = videoView.getWidth();
            ViewGroup.LayoutParams videoParams = videoView.getLayoutParams();
            videoParams.width = screenWidth;
            videoParams.height = (int) ((float) height / width * screenWidth);
            videoView.setLayoutParams(videoParams);
            imageRatioLayout.setVisibility(View.GONE);
        });

        // Decides which of the video surface and the image with its play button is shown, before
        // any content is set.
        toggleVideoVisibility(alreadyPlaying);

        userName.setText(post.getFullname());

        // A post without an avatar URL falls back to the bundled avatar drawable.
        if (post.userImageUrl == null) {
            userImage.setImageResource(R.drawable.ic_feed_avatar);
        } else {
            userImage.setImageURI(post.userImageUrl);
        }

        mainImage.setImageURI(post.imageUrl);
        headline.setText(post.headline);

        date.setText(TimeUtils.getTimeAgo(post.timestamp));

        // With no body text the switcher is cleared. Links in the body are tracked
        // by post id.
        if (post.bodyText != null) {
            body.setContent(post.bodyText, BODY_PREVIEW_LENGTH);
            TextView currentTextView = body.getCurrentTextView();
            BetterLinkMovementMethod method = BetterLinkMovementMethod.newInstance();
            method.setOnLinkClickListener((textView, url) -> {
                DalreVan.getEventTracker().trackCommunityLinkClicked(post.postId);
                return false;
            });
            currentTextView.setMovementMethod(method);
        } else {
            body.setContent("", BODY_PREVIEW_LENGTH);
        }

        // The player is attached to the surface and the surface is told it is attached, so a
        // rebound cell renders the same player.
        videoView.setVideoPlayer(player);
        videoView.getLifecycleListener().onStateChanged(LifecycleEvent.ON_ATTACH);

        // The ratio placeholder stays hidden when playback is already under way, matching what the
        // ratio listener would have done earlier.
        imageRatioLayout.setVisibility(alreadyPlaying ? View.GONE : View.VISIBLE);

        // The error layout is hidden on bind, and the reload button hides it again.
        videoErrorLayout.setVisibility(View.GONE);
        // Only the ERROR state changes anything here. Other states do not hide the error layout
        // again.
        player.addStateObserver(state -> {
            if (getItem() != post) return;
            if (state == State.ERROR) {
                videoErrorLayout.setVisibility(View.VISIBLE);
            }
        });

        // The first tap prepares the post's video URL and then plays it, swaps the image for the
        // surface and records the play event by post id.
        playButton.setOnClickListener(v -> {
            player.prepare(post.videoUrl);
            player.play();
            toggleVideoVisibility(true);
            DalreVan.getEventTracker().trackCommunityVideoPlayed(post.postId);
        });

        // Reload prepares and plays again but leaves video visibility alone, since the surface is
        // already showing by then.
        reloadVideoBtn.setOnClickListener(view -> {
            videoErrorLayout.setVisibility(View.GONE);
            player.prepare(post.videoUrl);
            player.play();
        });

        // The post is toggled locally before the listener is told, so the in-memory post already
        // holds the new like state if the cell is rebound.
        likeView.setIsLiked(post.liked);
        likeView.setLikeCount(post.likesCount);
        likeView.setListener(new LikeView.Listener() {
            @Override
            public void like() {
                post.toggleLike();
                getListener().like(post);
            }

            @Override
            public void unLike() {
                post.toggleLike();
                getListener().unlike(post);
            }
        });
    }

    /**
     * Returns the bound post, or null when none is bound.
     */
    public VideoPost getVideo() {
        return getItem();
    }

    /**
     * The video surface and the image with its play button are mutually exclusive: showing one
     * hides the other.
     */
    private void toggleVideoVisibility(boolean isVideoVisible) {
        videoView.setVisibility(isVideoVisible ? View.VISIBLE : View.GONE);
        playButton.setVisibility(isVideoVisible ? View.GONE : View.VISIBLE);
        mainImage.setVisibility(isVideoVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Reports the surface's current visibility, as last set by toggleVideoVisibility.
     */
    public boolean isVideoVisible() {
        return videoView.getVisibility() == View.VISIBLE;
    }

    /**
     * Preview length passed to ReadMoreTextSwitcher.setContent, both for real body text and for
     * the empty placeholder.
     */
    private static final int BODY_PREVIEW_LENGTH = 100;
}
