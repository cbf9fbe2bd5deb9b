/*
 * Renders an image post in the feed. The constructor binds the child views and sets up avatar and
 * main-image drawing and the read-more callbacks once per view; bindView fills those views from
 * the current ImagePost each time the cell is bound. User actions leave through the
 * PostImageCellListener returned by getListener: collapse and expand events from the body
 * switcher, and like or unlike taps from the like view after the post's own like state is toggled.
 * Expanding the body and tapping a link also report events to the tracker.
 */
package com.dalrevan.fitplan.main.feed.cell.image;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.feed.ImagePost;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.utils.TimeUtils;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.cell_post_media)
public class PostImageCell extends Cell<ImagePost, PostImageCellListener> {

    /**
     * Preview length passed to the body switcher on every bind, on both the null and the non-null
     * body paths.
     */
    private static final int BODY_PREVIEW_LENGTH = 100;

    TextView headline;
    ReadMoreTextSwitcher body;
    TextView date;
    SimpleDraweeView userImage;
    TextView userName;
    SimpleDraweeView mainImage;
    LikeView likeView;

    public PostImageCell(View view) {
        super(view);
        // Fills the view fields from the layout by id; it must run before the hierarchy setup
        // below, which dereferences userImage, mainImage and body.
        ButterKnife.bind(this, view);
        Context context = view.getContext();

        GenericDraweeHierarchyBuilder userImageHierarchy = new GenericDraweeHierarchyBuilder(context.getResources());
        userImageHierarchy.setRoundingParams(RoundingParams.fromCornersRadius(90.0F));
        userImageHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        userImage.setHierarchy(userImageHierarchy.build());
        GenericDraweeHierarchyBuilder mainImageHierarchy = new GenericDraweeHierarchyBuilder(context.getResources());
        mainImageHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mainImage.setHierarchy(mainImageHierarchy.build());

        // Registered once in the constructor, so the callbacks read getItem and getListener only
        // when they fire and act on whatever post is bound at that moment.
        body.setListener(new ReadMoreTextSwitcher.Listener() {
            @Override
            public void onCollapsed() {
                getListener().onCollapsed(itemView);
            }

            @Override
            public void onExpanded() {
                DalreVan.getEventTracker().trackCommunityReadMoreClicked(getItem());
                getListener().onExpanded(body);
            }
        });
    }

    @Override
    protected void bindView() {
        final ImagePost post = getItem();
        // A null item returns early, so the views keep whatever they showed before.
        if (post == null) {
            return;
        }

        userName.setText(post.getFullname());
        String url = post.userImageUrl;
        // Posts without an avatar url show the bundled placeholder drawable instead.
        if (url == null) {
            userImage.setImageResource(R.drawable.ic_feed_avatar);
        } else {
            userImage.setImageURI(url);
        }

        mainImage.setImageURI(post.imageUrl);
        headline.setText(post.headline);
        date.setText(TimeUtils.getTimeAgo(post.timestamp));

        String bodytext = post.bodytext;
        // With null bodytext, the switcher's content is cleared and link handling removed.
        if (bodytext == null) {
            body.setContent("", BODY_PREVIEW_LENGTH);
            body.getCurrentTextView().setMovementMethod(null);
        } else {
            body.setContent(bodytext, BODY_PREVIEW_LENGTH);

            final TextView currentTextView = body.getCurrentTextView();
            BetterLinkMovementMethod linkMovement = BetterLinkMovementMethod.newInstance();
            // Track link taps; returning false leaves the link handling to the default behaviour.
            linkMovement.setOnLinkClickListener((view, spanned) -> {
                DalreVan.getEventTracker().trackCommunityLinkClicked(post.postId);
                return false;
            });
            currentTextView.setMovementMethod(linkMovement);
        }

        likeView.setIsLiked(post.liked);
        likeView.setLikeCount(post.likesCount);
        // A new listener replaces the previous one on each bind, so a recycled view reports likes
        // for the newly bound post; the post's state is toggled before the outer listener is told.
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

}
