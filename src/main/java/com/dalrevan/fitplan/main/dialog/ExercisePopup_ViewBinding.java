/*
 * Finds the popup's text, image and video views under a caller-supplied root and stores them in
 * the popup's fields, then forwards raw touch events from two container views to popup methods.
 * Only the two-argument constructor exists, so the caller always chooses the root, and unbind
 * reverses both steps once.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;

public class ExercisePopup_ViewBinding implements Unbinder {
  private ExercisePopup target;

  private View view7f0a032b;

  private View view7f0a032c;

  /**
   * Each required lookup throws an exception carrying the quoted description if the id is absent
   * under source, so a layout missing any of these views cannot bind.
   */
  public ExercisePopup_ViewBinding(final ExercisePopup target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'title'", TextView.class);
    target.setsAndReps = Utils.findRequiredViewAsType(source, R.id.exercise_sets_and_reps, "field 'setsAndReps'", TextView.class);
    target.infoButtonFrame = Utils.findRequiredView(source, R.id.information_button_frame, "field 'infoButtonFrame'");
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", SimpleDraweeView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'surfaceView'", VideoSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.pop_over_content, "method 'onTouchContent'");
    view7f0a032b = view;
    // Touch listeners are used rather than click listeners, so every touch event reaches the popup
    // without debouncing; the boolean it returns decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchContent(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchPopOverLayout'");
    view7f0a032c = view;
    // onTouchPopOverLayout receives no event, so the handler cannot tell a press from a release;
    // its returned flag alone decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPopOverLayout();
      }
    });
  }

  @Override
  public void unbind() {
    ExercisePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.setsAndReps = null;
    target.infoButtonFrame = null;
    target.videoImage = null;
    target.playButton = null;
    target.surfaceView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the cleared popup.
    view7f0a032b.setOnTouchListener(null);
    view7f0a032b = null;
    view7f0a032c.setOnTouchListener(null);
    view7f0a032c = null;
  }
}
