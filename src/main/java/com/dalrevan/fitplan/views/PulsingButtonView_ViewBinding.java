/*
 * Binds PulsingButtonView's background and text views and attaches both a click handler and a
 * touch handler to the hold-to-end button. unbind clears the fields and removes both listeners.
 */
package com.dalrevan.fitplan.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PulsingButtonView_ViewBinding implements Unbinder {
  private PulsingButtonView target;

  private View holdButtonView;

  /**
   * The lint suppression covers setting a touch listener on a clickable view.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PulsingButtonView_ViewBinding(final PulsingButtonView target, View source) {
    this.target = target;

    View view;
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.pulsing_background, "field 'mBackground'", PulsingButtonBackground.class);
    target.mPulsingText = Utils.findRequiredViewAsType(source, R.id.pulsing_text, "field 'mPulsingText'", PulsingButtonTextView.class);
    view = Utils.findRequiredView(source, R.id.hold_to_end_workout_button, "method 'onClickThis' and method 'onTouchPulsingButton'");
    holdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThis();
      }
    });
    // The touch result is returned unchanged. When onTouchPulsingButton returns true, the event is
    // consumed before the view's own touch handling, so that gesture does not also produce the
    // click above.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPulsingButton(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    PulsingButtonView target = this.target;
    // A second unbind throws. The target is cleared before the views so that a repeat call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mPulsingText = null;

    holdButtonView.setOnClickListener(null);
    holdButtonView.setOnTouchListener(null);
    holdButtonView = null;
  }
}
