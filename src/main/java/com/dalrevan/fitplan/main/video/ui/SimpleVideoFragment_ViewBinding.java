/*
 * Binds a SimpleVideoFragment's image view, video surface view and corner radius from its inflated
 * layout, and clears the view references on unbind.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class SimpleVideoFragment_ViewBinding implements Unbinder {
  private SimpleVideoFragment target;

  public SimpleVideoFragment_ViewBinding(SimpleVideoFragment target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", SimpleVideoSurfaceView.class);
    // The radius is a plain int read from resources rather than a view, so unbind leaves it set.
    target.cornerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_round_corner_radius);
  }

  @Override
  public void unbind() {
    SimpleVideoFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoView = null;
  }
}
