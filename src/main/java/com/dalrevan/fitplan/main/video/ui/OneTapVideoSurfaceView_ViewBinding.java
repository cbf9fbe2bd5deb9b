/*
 * Binds the texture surface, loading spinner and mute icon of a OneTapVideoSurfaceView without
 * attaching listeners. unbind nulls the three fields and may be called only once.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class OneTapVideoSurfaceView_ViewBinding implements Unbinder {
  private OneTapVideoSurfaceView target;

  /**
   * Self-binding: the view is both the target and the search root for its children.
   */
  public OneTapVideoSurfaceView_ViewBinding(OneTapVideoSurfaceView target) {
    this(target, target);
  }

  public OneTapVideoSurfaceView_ViewBinding(OneTapVideoSurfaceView target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    // The spinner is kept as a plain View, so no type check is made.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.video_controls_loading_spinner, "field 'loadingSpinner'");
    target.muteIcon = Utils.findRequiredViewAsType(source, R.id.mute_icon, "field 'muteIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OneTapVideoSurfaceView target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.loadingSpinner = null;
    target.muteIcon = null;
  }
}
