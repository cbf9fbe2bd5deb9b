/*
 * Binds a OneTapVideoFragment's preview image and its OneTapVideoSurfaceView from the layout.
 * unbind nulls both and throws if it is repeated.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class OneTapVideoFragment_ViewBinding implements Unbinder {
  private OneTapVideoFragment target;

  public OneTapVideoFragment_ViewBinding(OneTapVideoFragment target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    // The shared video_surface_view id must hold the OneTap variant here, or the cast check throws
    // at bind time.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", OneTapVideoSurfaceView.class);
  }

  @Override
  public void unbind() {
    OneTapVideoFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoView = null;
  }
}
