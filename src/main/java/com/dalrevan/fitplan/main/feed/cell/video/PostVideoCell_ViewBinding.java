/*
 * Assigns each view field of a PostVideoCell by looking up its id in the cell's root view, and
 * clears them all again on unbind. The constructor does all lookups at once, so by the time the
 * cell's constructor continues after ButterKnife.bind, every field is non-null.
 */
package com.dalrevan.fitplan.main.feed.cell.video;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.LikeView;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;

public class PostVideoCell_ViewBinding implements Unbinder {
  private PostVideoCell target;

  /**
   * Each lookup is required: ButterKnife throws if the id is absent from the layout, naming the
   * field from the description string. The typed variant also fails if the view is not of the
   * given class.
   */
  public PostVideoCell_ViewBinding(PostVideoCell target, View source) {
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    // The error layout and reload button are bound as plain View, since the cell only changes
    // their visibility and click listener.
    target.videoErrorLayout = Utils.findRequiredView(source, R.id.video_error_layout, "field 'videoErrorLayout'");
    target.reloadVideoBtn = Utils.findRequiredView(source, R.id.video_reload_btn, "field 'reloadVideoBtn'");
    target.body = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'body'", ReadMoreTextSwitcher.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", SimpleDraweeView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", AppCompatImageView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoSurfaceView.class);
    target.imageRatioLayout = Utils.findRequiredViewAsType(source, R.id.imageRatioLayout, "field 'imageRatioLayout'", AspectRatioWithExtraSizeFrameLayout.class);
  }

  @Override
  public void unbind() {
    PostVideoCell target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // cell.
    this.target = null;

    target.headline = null;
    target.videoErrorLayout = null;
    target.reloadVideoBtn = null;
    target.body = null;
    target.date = null;
    target.userImage = null;
    target.userName = null;
    target.mainImage = null;
    target.playButton = null;
    target.likeView = null;
    target.videoView = null;
    target.imageRatioLayout = null;
  }
}
