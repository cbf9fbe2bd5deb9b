/*
 * Binds a OneTapPauseVideoFragment's preview image and its OneTapPauseVideoSurfaceView. Both
 * lookups are required, so a missing id or a wrong view type fails immediately. unbind nulls both
 * fields once.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class OneTapPauseVideoFragment_ViewBinding implements Unbinder {
  private OneTapPauseVideoFragment target;

  public OneTapPauseVideoFragment_ViewBinding(OneTapPauseVideoFragment target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    // The id is shared with other video fragments, but this cast demands the OneTapPause surface
    // variant.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoView'", OneTapPauseVideoSurfaceView.class);
  }

  @Override
  public void unbind() {
    OneTapPauseVideoFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoView = null;
  }
}
