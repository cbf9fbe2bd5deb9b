/*
 * Binds WorkoutOverviewFragment's recycler view, magic button and end-workout button on top of the
 * toolbar bindings done by BaseToolbarFragment_ViewBinding. The superclass constructor runs first.
 * Unbind clears this class's fields before delegating to super.unbind, so the two layers bind and
 * release in mirrored order.
 */
package com.dalrevan.fitplan.main.workout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;
import com.dalrevan.fitplan.views.MagicButton;

public class WorkoutOverviewFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind call in this layer.
   */
  private WorkoutOverviewFragment target;

  @UiThread
  public WorkoutOverviewFragment_ViewBinding(WorkoutOverviewFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also casts the view, and throws if the id is missing or the view is
    // not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.magicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'magicButton'", MagicButton.class);
    // The end-workout button comes from id end_workout_button, which is not the id
    // WorkoutViewPagerFragment_ViewBinding uses for the same button type.
    target.endWorkoutButton = Utils.findRequiredViewAsType(source, R.id.end_workout_button, "field 'endWorkoutButton'", HoldToEndWorkoutButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.magicButton = null;
    target.endWorkoutButton = null;

    // Called last, so the superclass releases its views only after this layer has cleared its own
    // fields.
    super.unbind();
  }
}
