/*
 * Binds the child views of a OneTapPauseVideoSurfaceView: the texture surface, loading spinner,
 * tap-to-review view and mute icon. No listeners are attached here, so any touch or click handling
 * must be set up by the view itself. unbind only nulls the four fields and may run once.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class OneTapPauseVideoSurfaceView_ViewBinding implements Unbinder {
  private OneTapPauseVideoSurfaceView target;

  /**
   * Self-binding: the view searches its own children, so it must be inflated before this runs.
   */
  public OneTapPauseVideoSurfaceView_ViewBinding(OneTapPauseVideoSurfaceView target) {
    this(target, target);
  }

  public OneTapPauseVideoSurfaceView_ViewBinding(OneTapPauseVideoSurfaceView target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    // loadingSpinner and tapToReviewText are stored as plain View, so no type check is made for
    // them.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.video_controls_loading_spinner, "field 'loadingSpinner'");
    target.tapToReviewText = Utils.findRequiredView(source, R.id.tap_to_review, "field 'tapToReviewText'");
    target.muteIcon = Utils.findRequiredViewAsType(source, R.id.mute_icon, "field 'muteIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OneTapPauseVideoSurfaceView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.loadingSpinner = null;
    target.tapToReviewText = null;
    target.muteIcon = null;
  }
}
