/*
 * Connects the activity to its layout: it looks up each view by id, assigns the six view fields,
 * and installs listeners that forward touch, check-change and click events to the activity's
 * annotated methods. The views that carry listeners are kept in fields so unbind can detach them;
 * unbind also nulls the activity's view fields and works only once.
 */
package com.dalrevan.fitplan.main.zumba;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.SurfaceView;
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
import com.heapanalytics.android.internal.HeapInternal;

public class ZumbaFullScreenVideoActivity_ViewBinding implements Unbinder {
  private ZumbaFullScreenVideoActivity target;

  private View surfaceViewRef;
  private View playBtnRef;
  private View exitBtnRef;
  private View backwardBtnRef;
  private View forwardBtnRef;

  @SuppressLint("ClickableViewAccessibility")
  public ZumbaFullScreenVideoActivity_ViewBinding(final ZumbaFullScreenVideoActivity target, View source) {
    this.target = target;

    View view;

    // findRequiredView throws when the id is missing and castView throws on a wrong type. The
    // description string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView' and method 'onTouchSurfaceView'");
    target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    surfaceViewRef = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The boolean from onTouchSurfaceView decides whether the touch is consumed.
        return target.onTouchSurfaceView(touchedView, event);
      }
    });

    target.controlContainer = Utils.findRequiredViewAsType(source, R.id.controlContainer, "field 'controlContainer'", ViewGroup.class);

    // The check-change listener fires for setChecked calls made in code too, so the activity's own
    // toggling reaches onPlayStopClicked.
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onPlayStopClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ToggleButton.class);
    playBtnRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(button, isChecked);
        target.onPlayStopClicked(isChecked);
      }
    });

    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", SeekBar.class);
    target.timeLeftTv = Utils.findRequiredViewAsType(source, R.id.timeLeftTv, "field 'timeLeftTv'", TextView.class);
    target.timeTotalTv = Utils.findRequiredViewAsType(source, R.id.timeTotalTv, "field 'timeTotalTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.exitWorkoutTv, "method 'onExitWorkoutClicked'");
    exitBtnRef = view;
    // Each click listener is a DebouncingOnClickListener, so a second click that arrives before
    // the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExitWorkoutClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.moveBackwardBtn, "method 'onMoveBackwardClicked'");
    backwardBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoveBackwardClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.moveForwardBtn, "method 'onMoveForwardClicked'");
    forwardBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoveForwardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZumbaFullScreenVideoActivity target = this.target;
    // target is nulled on the first call, so a second unbind always throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.surfaceView = null;
    target.controlContainer = null;
    target.playBtn = null;
    target.timeSeekBar = null;
    target.timeLeftTv = null;
    target.timeTotalTv = null;

    // Listeners are removed along with the stored view references, so the views cannot call back
    // into the activity after unbind.
    surfaceViewRef.setOnTouchListener(null);
    surfaceViewRef = null;
    ((CompoundButton) playBtnRef).setOnCheckedChangeListener(null);
    playBtnRef = null;
    exitBtnRef.setOnClickListener(null);
    exitBtnRef = null;
    backwardBtnRef.setOnClickListener(null);
    backwardBtnRef = null;
    forwardBtnRef.setOnClickListener(null);
    forwardBtnRef = null;
  }
}
