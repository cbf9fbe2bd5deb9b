/*
 * Renders a text-only post in the feed. The constructor binds the child views and rounds the
 * avatar once per view; bindView fills them from the current SimplePost on each bind. The body is
 * rendered from markdown with link taps reported to the tracker, and like or unlike taps toggle
 * the post's like state before being passed to the PostSimpleCellListener.
 */
package com.dalrevan.fitplan.main.feed.cell.simple;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import io.noties.markwon.Markwon;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.feed.SimplePost;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.utils.TimeUtils;

import io.techery.celladapter.Cell;
import io.techery.celladapter.Layout;

@Layout(R.layout.cell_post)
public class PostSimpleCell extends Cell<SimplePost, PostSimpleCellListener> {

    TextView body;
    TextView date;
    SimpleDraweeView userImage;
    TextView userName;
    LikeView likeView;
    TextView headline;
    private Context context;

    public PostSimpleCell(View view) {
        super(view);
        // Must come before the hierarchy setup, which uses the userImage field this call fills.
        ButterKnife.bind(this, view);
        context = view.getContext();
        GenericDraweeHierarchyBuilder userImageHierarchy = new GenericDraweeHierarchyBuilder(view.getResources());
        userImageHierarchy.setRoundingParams(RoundingParams.fromCornersRadius(90.0F));
        userImageHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        userImage.setHierarchy(userImageHierarchy.build());
    }

    @Override
    protected void bindView() {
        final SimplePost post = getItem();


        userName.setText(post.getFullname());
        String url = post.userImageUrl;
        // A missing avatar url falls back to the bundled placeholder drawable.
        if (url == null) {
            userImage.setImageResource(R.drawable.ic_feed_avatar);
        } else {
            userImage.setImageURI(url);
        }

        date.setText(TimeUtils.getTimeAgo(post.timestamp));
        headline.setText(post.headline);
        // Markwon turns the markdown body into styled text, and the link spans it produces are
        // what the movement method below makes tappable.
        body.setText(Markwon.create(body.getContext()).toMarkdown(post.bodyText));
        final BetterLinkMovementMethod linkMovement = BetterLinkMovementMethod.newInstance();
        // Track link taps; returning false leaves the link handling to the default behaviour.
        linkMovement.setOnLinkClickListener((view, spanned) -> {
            DalreVan.getEventTracker().trackCommunityLinkClicked(post.postId);
            return false;
        });
        body.setMovementMethod(linkMovement);
        // Link colour comes from the app colour resource rather than the theme default.
        body.setLinkTextColor(ContextCompat.getColor(body.getContext(), R.color.fitplan_2));

        likeView.setIsLiked(post.liked);
        likeView.setLikeCount(post.likesCount);
        // Replaced on every bind, so a recycled view's like taps always refer to the post bound
        // last.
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
