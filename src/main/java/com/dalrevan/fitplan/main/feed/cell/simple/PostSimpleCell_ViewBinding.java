/*
 * Connects PostSimpleCell's view fields to its layout's children by resource id and clears them
 * again. The constructor requires each view to exist with the field's type, and unbind nulls every
 * field and the target, so only one call succeeds.
 */
package com.dalrevan.fitplan.main.feed.cell.simple;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.LikeView;

public class PostSimpleCell_ViewBinding implements Unbinder {
    private PostSimpleCell target;

    public PostSimpleCell_ViewBinding(PostSimpleCell target, View source) {
        this.target = target;

        // Here the body field maps to the body id, whereas the image cell's body is the switcher
        // view.
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.likeView = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
        target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    }

    @Override
    public void unbind() {
        PostSimpleCell target = this.target;
        // Calling unbind twice throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.body = null;
        target.date = null;
        target.userImage = null;
        target.userName = null;
        target.likeView = null;
        target.headline = null;
    }
}
