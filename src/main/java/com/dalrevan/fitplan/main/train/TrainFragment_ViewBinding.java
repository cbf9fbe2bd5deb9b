/*
 * Binds a TrainFragment to views in its inflated layout by id. It stores each view on a fragment
 * field and sends clicks on the workout overview container to onClickBeginWorkout through a
 * debouncing listener. The superclass binds first in the constructor and unbinds last. unbind
 * clears every field the constructor set, detaches the click listener, and throws if called again.
 */
package com.dalrevan.fitplan.main.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class TrainFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private TrainFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are cleared.
   */
  private View beginWorkoutView;

  public TrainFragment_ViewBinding(final TrainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view covers
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.workout_overview_container, "field 'workoutContainer' and method 'onClickBeginWorkout'");
    target.workoutContainer = Utils.castView(view, R.id.workout_overview_container, "field 'workoutContainer'", LinearLayout.class);
    beginWorkoutView = view;
    // Taps fired in quick succession are debounced, so a double tap calls onClickBeginWorkout
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeginWorkout();
      }
    });
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.workout_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.workout_description, "field 'description'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time'", TextView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment_text, "field 'equipment'", TextView.class);
    target.rest = Utils.findRequiredViewAsType(source, R.id.rest_text, "field 'rest'", TextView.class);
    target.equipmentContainer = Utils.findRequiredViewAsType(source, R.id.equipment_container, "field 'equipmentContainer'", LinearLayout.class);
    target.restContainer = Utils.findRequiredViewAsType(source, R.id.rest_container, "field 'restContainer'", LinearLayout.class);
    target.startWorkoutButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'startWorkoutButton'", MagicButton.class);
  }

  @Override
  public void unbind() {
    TrainFragment target = this.target;
    // A second unbind fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workoutContainer = null;
    target.progressBar = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.time = null;
    target.equipment = null;
    target.rest = null;
    target.equipmentContainer = null;
    target.restContainer = null;
    target.startWorkoutButton = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the fragment.
    beginWorkoutView.setOnClickListener(null);
    beginWorkoutView = null;

    super.unbind();
  }
}
