/*
 * Binds a VideoActivity's inline VideoSurfaceView and sends debounced clicks on the close control
 * to onClose. unbind clears the field and the listener and may run only once.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View closeButtonView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // For an activity the search root is the window's decor view, so the content layout must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.inline_video, "field 'videoView'", VideoSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.video_controls_close_button, "method 'onClose'");
    // The activity has no field for this button; this reference exists only so unbind can detach
    // its listener.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
