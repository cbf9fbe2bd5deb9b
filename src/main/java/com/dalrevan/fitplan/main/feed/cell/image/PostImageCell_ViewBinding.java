/*
 * Connects PostImageCell's view fields to the children of its inflated layout by resource id and
 * later clears them. The constructor looks up each required view and casts it to the field's type;
 * unbind nulls the fields and the stored target, so it can succeed only once.
 */
package com.dalrevan.fitplan.main.feed.cell.image;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;

public class PostImageCell_ViewBinding implements Unbinder {
    private PostImageCell target;

    public PostImageCell_ViewBinding(PostImageCell target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'body'", ReadMoreTextSwitcher.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", SimpleDraweeView.class);
        target.likeView = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
    }

    @Override
    public void unbind() {
        PostImageCell target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.body = null;
        target.date = null;
        target.userImage = null;
        target.userName = null;
        target.mainImage = null;
        target.likeView = null;
    }
}
