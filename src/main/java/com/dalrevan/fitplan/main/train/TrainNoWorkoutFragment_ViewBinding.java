/*
 * Connects a TrainNoWorkoutFragment to its inflated layout. The constructor first lets the toolbar
 * base binding bind its own views, then stores the plan-complete text and background image on the
 * fragment and routes debounced taps on the repeat button to onClickRepeat. unbind undoes this in
 * reverse and may run only once; the parent binding is released last.
 */
package com.dalrevan.fitplan.main.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class TrainNoWorkoutFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private TrainNoWorkoutFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment itself has no field
   * for this button.
   */
  private View repeatButtonView;

  public TrainNoWorkoutFragment_ViewBinding(final TrainNoWorkoutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.congratsText = Utils.findRequiredViewAsType(source, R.id.plan_complete_text, "field 'congratsText'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    View view;
    // A missing R.id.repeat_button makes this throw, with onClickRepeat named in the message.
    view = Utils.findRequiredView(source, R.id.repeat_button, "method 'onClickRepeat'");
    repeatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeat();
      }
    });
  }

  @Override
  public void unbind() {
    TrainNoWorkoutFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.congratsText = null;
    target.background = null;

    repeatButtonView.setOnClickListener(null);
    repeatButtonView = null;

    // The parent's views are released only after this class has cleared its own.
    super.unbind();
  }
}
