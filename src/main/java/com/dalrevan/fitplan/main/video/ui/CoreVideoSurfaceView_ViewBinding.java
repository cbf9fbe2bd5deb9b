/*
 * Wires a CoreVideoSurfaceView's playback controls to its own handler methods. The texture surface
 * forwards raw touches to onTouchSurfaceView. The mute, move-backward, move-forward, play and
 * pause buttons send debounced clicks to their matching handlers. Each view that carries a
 * listener is also kept in a private field, so unbind can detach those six listeners after it has
 * nulled the target's twelve view fields. The spinner, layouts, time labels and seek bar are only
 * stored, with no listener attached.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class CoreVideoSurfaceView_ViewBinding implements Unbinder {
  private CoreVideoSurfaceView target;

  /**
   * These references are held apart from the target's fields so that unbind can still reach the
   * listener-bearing views after it has nulled those fields.
   */
  private View surfaceTouchView;
  private View muteIconView;
  private View moveBackwardView;
  private View moveForwardView;
  private View playButtonView;
  private View pauseButtonView;

  /**
   * Self-binding: the custom view is both the target and the root searched for its child ids.
   */
  public CoreVideoSurfaceView_ViewBinding(CoreVideoSurfaceView target) {
    this(target, target);
  }

  public CoreVideoSurfaceView_ViewBinding(final CoreVideoSurfaceView target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, and the description names both, so a
    // missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'surfaceView' and method 'onTouchSurfaceView'");
    // castView checks that the view is a TextureView and throws, naming the field, instead of
    // failing later with a ClassCastException.
    target.surfaceView = Utils.castView(view, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    surfaceTouchView = view;
    // This is a plain touch listener with no debouncing. The handler's boolean is returned
    // unchanged, so onTouchSurfaceView decides whether the gesture is consumed and its later
    // events are delivered.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchSurfaceView(p0, p1);
      }
    });
    target.loadingSpinner = Utils.findRequiredView(source, R.id.video_controls_loading_spinner, "field 'loadingSpinner'");
    view = Utils.findRequiredView(source, R.id.mute_icon, "field 'muteIcon' and method 'onMute'");
    target.muteIcon = Utils.castView(view, R.id.mute_icon, "field 'muteIcon'", AppCompatImageView.class);
    muteIconView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click is
    // re-enabled on the next main-thread frame. That gate is shared by all such listeners, so a
    // quick tap on another control is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute();
      }
    });
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.video_controls_layout, "field 'controlsLayout'", ConstraintLayout.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBarContainer, "field 'seekBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moveBackwardBtn, "field 'moveBackwardBtn' and method 'onMoveBackwardClicked'");
    // Stored as a plain View, so no type check is made.
    target.moveBackwardBtn = view;
    moveBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveBackwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveForwardBtn, "field 'moveForwardBtn' and method 'onMoveForwardClicked'");
    target.moveForwardBtn = view;
    moveForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveForwardClicked();
      }
    });
    // Play and pause are separate views with separate handlers, so the view itself must decide
    // which one is visible.
    view = Utils.findRequiredView(source, R.id.video_controls_play_button, "field 'playButton' and method 'onPlay'");
    target.playButton = view;
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_controls_pause_button, "field 'pauseButton' and method 'onPause'");
    target.pauseButton = view;
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPause();
      }
    });
    target.timeLeftTv = Utils.findRequiredViewAsType(source, R.id.timeLeftTv, "field 'timeLeftTv'", TextView.class);
    target.timeTotalTv = Utils.findRequiredViewAsType(source, R.id.timeTotalTv, "field 'timeTotalTv'", TextView.class);
    // The last three lookups are required as well, so a layout missing any of them fails binding
    // after the earlier listeners are already attached.
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    CoreVideoSurfaceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second call throw instead of repeating the
    // teardown.
    this.target = null;

    target.surfaceView = null;
    target.loadingSpinner = null;
    target.muteIcon = null;
    target.controlsLayout = null;
    target.seekBarLayout = null;
    target.moveBackwardBtn = null;
    target.moveForwardBtn = null;
    target.playButton = null;
    target.pauseButton = null;
    target.timeLeftTv = null;
    target.timeTotalTv = null;
    target.timeSeekBar = null;

    // Listeners are removed through the saved references because the matching target fields were
    // already nulled above.
    surfaceTouchView.setOnTouchListener(null);
    surfaceTouchView = null;
    muteIconView.setOnClickListener(null);
    muteIconView = null;
    moveBackwardView.setOnClickListener(null);
    moveBackwardView = null;
    moveForwardView.setOnClickListener(null);
    moveForwardView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
  }
}
