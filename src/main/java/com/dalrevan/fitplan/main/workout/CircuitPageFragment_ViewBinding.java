/*
 * Binds a CircuitPageFragment's completion overlay, video container and two input rows from a
 * source view. It routes clicks on the completion overlay to the fragment's touch-blocking
 * handler. Only that overlay gets a listener, so it is the only view remembered privately for
 * unbind. The other views are plain field assignments that unbind sets back to null, and a second
 * unbind call throws.
 */
package com.dalrevan.fitplan.main.workout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class CircuitPageFragment_ViewBinding implements Unbinder {
  private CircuitPageFragment target;

  private View viewCompletionLayout;

  /**
   * Every listed id must exist under source, otherwise construction throws with the field's
   * description.
   */
  public CircuitPageFragment_ViewBinding(final CircuitPageFragment target, View source) {
    this.target = target;

    View view;
    target.doneMark = Utils.findRequiredView(source, R.id.done_mark, "field 'doneMark'");
    // Setting a click listener makes this layout clickable, so taps landing on it are consumed
    // here instead of reaching views underneath.
    view = Utils.findRequiredView(source, R.id.completion_layout, "field 'completionLayout' and method 'blockTouchesDuringCompletionAnimation'");
    target.completionLayout = view;
    viewCompletionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.blockTouchesDuringCompletionAnimation();
      }
    });
    target.completionCheckmarkImageView = Utils.findRequiredViewAsType(source, R.id.completion_checkmark, "field 'completionCheckmarkImageView'", ImageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_fragment_container, "field 'videoContainer'", FrameLayout.class);
    // Each input row is bound as a container plus separate value and unit text views. None of them
    // gets a listener here.
    target.inputButton1 = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_1_layout, "field 'inputButton1'", RelativeLayout.class);
    target.inputButton1Value = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_1, "field 'inputButton1Value'", TextView.class);
    target.inputButton1Unit = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_1_unit, "field 'inputButton1Unit'", TextView.class);
    target.inputButton2 = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_2_layout, "field 'inputButton2'", RelativeLayout.class);
    target.inputButton2Value = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_2, "field 'inputButton2Value'", TextView.class);
    target.inputButton2Unit = Utils.findRequiredViewAsType(source, R.id.circuit_data_input_2_unit, "field 'inputButton2Unit'", TextView.class);
  }

  @Override
  public void unbind() {
    CircuitPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any further unbind fail at the guard above.
    this.target = null;

    target.doneMark = null;
    target.completionLayout = null;
    target.completionCheckmarkImageView = null;
    target.videoContainer = null;
    target.inputButton1 = null;
    target.inputButton1Value = null;
    target.inputButton1Unit = null;
    target.inputButton2 = null;
    target.inputButton2Value = null;
    target.inputButton2Unit = null;

    // Detaching the listener drops the overlay's reference to the fragment captured by the
    // anonymous listener.
    viewCompletionLayout.setOnClickListener(null);
    viewCompletionLayout = null;
  }
}
