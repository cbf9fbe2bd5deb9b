/*
 * Wires the full-screen guided workout video screen to its layout: the video texture surface,
 * control container, play toggle, seek bar, time-left and total-time labels, and the exit,
 * backward and forward buttons. Touches on the surface, play toggle changes and the three button
 * clicks are forwarded to the activity's handler methods; only the three buttons use ButterKnife's
 * debouncing click listener. Each view given a listener is also kept in a private field so unbind
 * can detach it after nulling the activity's view fields. A second unbind throws.
 */
package com.dalrevan.fitplan.main.zumba;

import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class GuidedWorkoutFullScreenVideoActivity_ViewBinding implements Unbinder {
  private GuidedWorkoutFullScreenVideoActivity target;

  private View surfaceViewTouchView;
  private View playBtnView;
  private View exitWorkoutView;
  private View moveBackwardView;
  private View moveForwardView;

  public GuidedWorkoutFullScreenVideoActivity_ViewBinding(GuidedWorkoutFullScreenVideoActivity target) {
    // For an activity, lookups search its window's decor view, so the content view must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GuidedWorkoutFullScreenVideoActivity_ViewBinding(final GuidedWorkoutFullScreenVideoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView' and method 'onTouchSurfaceView'");
    target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", TextureView.class);
    surfaceViewTouchView = view;
    // The handler's boolean goes back to the framework, so the activity decides whether the touch
    // is consumed and whether later events of the gesture reach this view.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouchSurfaceView(touched, event);
      }
    });
    target.controlContainer = Utils.findRequiredViewAsType(source, R.id.controlContainer, "field 'controlContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onPlayStopClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ToggleButton.class);
    playBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPlayStopClicked(isChecked);
      }
    });
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", SeekBar.class);
    target.timeLeftTv = Utils.findRequiredViewAsType(source, R.id.timeLeftTv, "field 'timeLeftTv'", TextView.class);
    target.timeTotalTv = Utils.findRequiredViewAsType(source, R.id.timeTotalTv, "field 'timeTotalTv'", TextView.class);
    // The exit, backward and forward views are looked up only for their clicks; the activity gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.exitWorkoutTv, "method 'onExitWorkoutClicked'");
    exitWorkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExitWorkoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveBackwardBtn, "method 'onMoveBackwardClicked'");
    moveBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoveBackwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveForwardBtn, "method 'onMoveForwardClicked'");
    moveForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoveForwardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuidedWorkoutFullScreenVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.controlContainer = null;
    target.playBtn = null;
    target.timeSeekBar = null;
    target.timeLeftTv = null;
    target.timeTotalTv = null;

    // Each listener is removed before its reference is dropped; the cast matches the one used when
    // the checked-change listener was set.
    surfaceViewTouchView.setOnTouchListener(null);
    surfaceViewTouchView = null;
    ((CompoundButton) playBtnView).setOnCheckedChangeListener(null);
    playBtnView = null;
    exitWorkoutView.setOnClickListener(null);
    exitWorkoutView = null;
    moveBackwardView.setOnClickListener(null);
    moveBackwardView = null;
    moveForwardView.setOnClickListener(null);
    moveForwardView = null;
  }
}
