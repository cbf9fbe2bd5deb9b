package com.dalrevan.fitplan.main.feed.cell.simple;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.g.e.t;
import com.facebook.g.f.e_2;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.feed.SimplePost;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.utils.TimeUtils;

import f.b.a.b_2;
import f.b.a.d_2;

@d_2(R.layout.cell_post)
public class PostSimpleCell extends b_2<SimplePost, PostSimpleCellListener> {

    TextView body;
    TextView date;
    SimpleDraweeView userImage;
    TextView userName;
    LikeView likeView;
    TextView headline;
    private Context context;

    public PostSimpleCell(View view) {
        super(view);
        // userImage is dereferenced below, so the view fields must be set by this point.
        ButterKnife.a(this, view);
        context = view.getContext();
        com.facebook.g.f.b_2 userImageHierarchy = new com.facebook.g.f.b_2(view.getResources());
        userImageHierarchy.a(e_2.a(90.0F));
        userImageHierarchy.a(t.b_2.f);
        userImage.setHierarchy(userImageHierarchy.a());
    }

    @Override
    protected void bindView() {
        // The item must be non-null, since it is dereferenced on the next line without a check.
        final SimplePost post = getItem();


        userName.setText(post.getFullname());
        String url = post.userImageUrl;
        if (url == null) {
            userImage.setImageResource(R.drawable.ic_feed_avatar);
        } else {
            userImage.setImageURI(url);
        }

        date.setText(TimeUtils.getTimeAgo(post.timestamp));
        headline.setText(post.headline);
        body.setText(j.a.a.c_2.a(body.getContext(), post.bodyText));
        // A new movement method is created on every bind, so the click handler captures this
        // post's id.
        final h.a.a.b_2 linkMovement = h.a.a.b_2.a();
        // Track link taps; returning false leaves the link handling to the default behaviour.
        linkMovement.a((view, spanned) -> {
            DalreVan.getEventTracker().trackCommunityLinkClicked(post.postId);
            return false;
        });
        body.setMovementMethod(linkMovement);
        body.setLinkTextColor(b.h.a.a_2.a(body.getContext(), R.color.fitplan_2));

        likeView.setIsLiked(post.liked);
        likeView.setLikeCount(post.likesCount);
        // A new listener is created on every bind and captures this post, so taps act on the item
        // bound now.
        likeView.setListener(new LikeView.Listener() {
            @Override
            public void like() {
                // The post is flipped locally before the listener is told, so the listener sees
                // the new state.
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
