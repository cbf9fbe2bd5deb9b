/*
 * Attaches one click handler to a WorkoutPageFragment's completion layout, sending clicks to the
 * fragment's touch-blocking method, and removes it on unbind.
 */
package com.dalrevan.fitplan.main.workout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class WorkoutPageFragment_ViewBinding implements Unbinder {
  private WorkoutPageFragment target;

  private View viewCompletionLayout;

  public WorkoutPageFragment_ViewBinding(final WorkoutPageFragment target, View source) {
    this.target = target;

    View view;
    // The view is not stored on the fragment. The private copy here is the only reference unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.completion_layout, "method 'blockTouchesDuringCompletionAnimation'");
    viewCompletionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.blockTouchesDuringCompletionAnimation();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCompletionLayout.setOnClickListener(null);
    viewCompletionLayout = null;
  }
}
