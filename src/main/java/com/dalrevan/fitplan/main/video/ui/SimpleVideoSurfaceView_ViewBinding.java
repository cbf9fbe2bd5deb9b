/*
 * Binds the texture surface, loading spinner and mute icon of a SimpleVideoSurfaceView without
 * attaching any listener. unbind nulls the three fields and may be called only once.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SimpleVideoSurfaceView_ViewBinding implements Unbinder {
  private SimpleVideoSurfaceView target;

  /**
   * Self-binding: the view searches its own children, so they must be inflated before this
   * constructor runs.
   */
  public SimpleVideoSurfaceView_ViewBinding(SimpleVideoSurfaceView target) {
    this(target, target);
  }

  public SimpleVideoSurfaceView_ViewBinding(SimpleVideoSurfaceView target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    // The spinner is kept as a plain View, so no type check is made.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.video_controls_loading_spinner, "field 'loadingSpinner'");
    target.muteIcon = Utils.findRequiredViewAsType(source, R.id.mute_icon, "field 'muteIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SimpleVideoSurfaceView target = this.target;
    // Repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.loadingSpinner = null;
    target.muteIcon = null;
  }
}
