/*
 * Binds a WorkoutOverviewFragment's RecyclerView by id and sends clicks on the X view to onClickX
 * through a debouncing listener. Unbind may run only once, and it clears the field and detaches
 * the listener.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WorkoutOverviewFragment_ViewBinding implements Unbinder {
  private WorkoutOverviewFragment target;

  private View viewX;

  public WorkoutOverviewFragment_ViewBinding(final WorkoutOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view is kept in viewX so that unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.x, "method 'onClickX'");
    viewX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickX();
      }
    });
  }

  @Override
  public void unbind() {
    WorkoutOverviewFragment target = this.target;
    // A repeat unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewX.setOnClickListener(null);
    viewX = null;
  }
}
