/*
 * Wires a VideoSurfaceView's child views into its fields and routes their touch and click events
 * to its handler methods, then undoes both on unbind. The constructor looks up each view by id
 * under a source view and stores it on the target. For each interactive view it also keeps a
 * private reference, so unbind can detach the listener later. The binding holds the target until
 * unbind, and a second unbind call throws.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class VideoSurfaceView_ViewBinding implements Unbinder {
  /**
   * Bound instance. Unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VideoSurfaceView target;

  /**
   * Private copies of the views that received listeners. They let unbind remove those listeners
   * after the target's fields have been cleared.
   */
  private View viewSurface;

  private View viewMoveBackward;

  private View viewMoveForward;

  private View viewPlay;

  private View viewPause;

  /**
   * Uses the target view itself as the lookup root, so every id must exist in the target's own
   * hierarchy.
   */
  public VideoSurfaceView_ViewBinding(VideoSurfaceView target) {
    this(target, target);
  }

  public VideoSurfaceView_ViewBinding(final VideoSurfaceView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout mismatch
    // fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'surfaceView' and method 'onTouchSurfaceView'");
    // castView also checks that the found view really is a TextureView before assigning it.
    target.surfaceView = Utils.castView(view, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    viewSurface = view;
    // The target decides the touch result: true consumes the event and false lets it propagate
    // further.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchSurfaceView(touchedView, event);
      }
    });
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.video_controls_layout, "field 'controlsLayout'", ConstraintLayout.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBarContainer, "field 'seekBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moveBackwardBtn, "field 'moveBackwardBtn' and method 'onMoveBackwardClicked'");
    target.moveBackwardBtn = view;
    viewMoveBackward = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap triggers one
    // backward step rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoveBackwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveForwardBtn, "field 'moveForwardBtn' and method 'onMoveForwardClicked'");
    target.moveForwardBtn = view;
    viewMoveForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoveForwardClicked();
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.video_controls_loading_spinner, "field 'loadingSpinner'");
    view = Utils.findRequiredView(source, R.id.video_controls_play_button, "field 'playButton' and method 'onPlay'");
    target.playButton = view;
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_controls_pause_button, "field 'pauseButton' and method 'onPause'");
    target.pauseButton = view;
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPause();
      }
    });
    target.timeLeftTv = Utils.findRequiredViewAsType(source, R.id.timeLeftTv, "field 'timeLeftTv'", TextView.class);
    target.timeTotalTv = Utils.findRequiredViewAsType(source, R.id.timeTotalTv, "field 'timeTotalTv'", TextView.class);
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    VideoSurfaceView target = this.target;
    // Guards against a second unbind, since the fields and the private view copies would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.controlsLayout = null;
    target.seekBarLayout = null;
    target.moveBackwardBtn = null;
    target.moveForwardBtn = null;
    target.loadingSpinner = null;
    target.playButton = null;
    target.pauseButton = null;
    target.timeLeftTv = null;
    target.timeTotalTv = null;
    target.timeSeekBar = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the target reachable.
    viewSurface.setOnTouchListener(null);
    viewSurface = null;
    viewMoveBackward.setOnClickListener(null);
    viewMoveBackward = null;
    viewMoveForward.setOnClickListener(null);
    viewMoveForward = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
  }
}
