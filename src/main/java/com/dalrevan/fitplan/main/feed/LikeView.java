/*
 * Builds its heart icon and count text in code and keeps two values, isLiked and likeCount, that
 * decide the icon, the content description and the number shown. A tap changes both values before
 * the listener hears of it. The setters only update the view and never call the listener, so the
 * owner can bind a post's state without firing a like.
 */
package com.dalrevan.fitplan.main.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;

/**
 * Like button of a feed post with the number of likes beside it. A tap likes the post, or takes the
 * like back when the post is liked, and tells the listener.
 */
public class LikeView extends LinearLayout {

    public interface Listener {
        void like();

        void unLike();
    }

    private final ImageView icon;
    private final TextView count;
    private boolean isLiked;
    private int likeCount;
    private Listener listener;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        // The icon has a fixed size taken from dimension resources.
        addView(icon, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.feed_like_icon_width),
                getResources().getDimensionPixelSize(R.dimen.feed_like_icon_height)));
        count = new TextView(context);
        count.setPadding(getResources().getDimensionPixelSize(R.dimen.feed_like_count_padding), 0, 0, 0);
        count.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        addView(count, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Liking adds one to the count and unliking takes one away; both happen before the
        // listener is told.
        setOnClickListener(v -> {
            if (isLiked) {
                setIsLiked(false);
                setLikeCount(likeCount - 1);
                if (listener != null) listener.unLike();
            } else {
                setIsLiked(true);
                setLikeCount(likeCount + 1);
                if (listener != null) listener.like();
            }
        });
        // A new view starts not liked with a count of zero, until the owner sets the post's
        // values.
        setIsLiked(false);
        setLikeCount(0);
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
        // The content description names the action a tap would do: unlike when liked, like
        // otherwise.
        icon.setImageResource(isLiked ? R.drawable.timer_green : R.drawable.timer);
        setContentDescription(getResources().getString(isLiked ? R.string.feed_unlike : R.string.feed_like));
    }

    public void setLikeCount(int likeCount) {
        // Counts below zero are shown as zero; unliking at a count of 0 gives -1 and stays at 0.
        this.likeCount = Math.max(0, likeCount);
        count.setText(String.valueOf(this.likeCount));
    }

    public void setListener(Listener listener) {
        // A null listener is allowed; taps then only change the view.
        this.listener = listener;
    }
}
