/*
 * Binds a VideoFragment's preview image, VideoSurfaceView and play button ImageView. All three
 * lookups are required, so a missing id or wrong type fails binding. unbind nulls all three and
 * throws if it is repeated.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", VideoSurfaceView.class);
    // Only the view is stored here; no click listener is attached, so the fragment handles taps
    // itself.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoView = null;
    target.playButton = null;
  }
}
