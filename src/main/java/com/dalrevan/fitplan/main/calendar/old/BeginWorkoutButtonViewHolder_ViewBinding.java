/*
 * Binds the begin-workout button of a row holder, requiring the view with that id to be a
 * MagicButton, and clears it on unbind. The target reference is dropped before the field is
 * cleared, so any later unbind throws.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class BeginWorkoutButtonViewHolder_ViewBinding implements Unbinder {
  private BeginWorkoutButtonViewHolder target;

  public BeginWorkoutButtonViewHolder_ViewBinding(BeginWorkoutButtonViewHolder target,
      View source) {
    this.target = target;

    target.beginWorkoutButton = Utils.findRequiredViewAsType(source, R.id.begin_workout_button, "field 'beginWorkoutButton'", MagicButton.class);
  }

  @Override
  public void unbind() {
    BeginWorkoutButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginWorkoutButton = null;
  }
}
