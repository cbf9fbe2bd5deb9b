/*
 * Builds a group of set rows under one header, either a named superset or a plain list whose rows
 * are numbered. setSuperSet creates one SingleSetView for each planned subset, picking the timed,
 * weight-and-reps or reps view from the set's flags, pairs it with the user's recorded set at the
 * same position, and activates only the first row. enableNext later moves activation to the first
 * incomplete row, and allSetsComplete reports whether every row holds a value. Rows are appended
 * without removing any existing children.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;
import com.dalrevan.fitplan.databinding.ViewSuperSetHeaderBinding;

public class SuperSetView extends LinearLayout {

  protected boolean isSuperSet;
  private int superSetIndex = 0;
  private ViewSuperSetHeaderBinding binding;

  public SuperSetView(Context context, boolean isSuperSet) {
    super(context);
    this.isSuperSet = isSuperSet;
    initialize();
  }

  private void initialize() {

    binding = ViewSuperSetHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  /* Set values to views*/
  public void setSuperSet(
      SuperSetModel superSet,
      UserSuperSet userSuperSet,
      SingleSetView.SingleSetListener listener,
      int superSetIndex) {
    this.superSetIndex = superSetIndex;
    if (isSuperSet) {
      binding.expandSuperSet.setVisibility(View.VISIBLE);
      // A null superset name falls back to the set_title string.
      binding.superSetName.setText(
          superSet.name == null ? getContext().getString(R.string.set_title) : superSet.name);
    } else {
      binding.expandSuperSet.setVisibility(View.GONE);
    }

    boolean firstActive = true;
    for (SetModel set : superSet.subsets) {
      if (!isSuperSet) {
        // Plain sets are renamed to their 1-based position, so the third subset becomes "3", and
        // this changes the model object itself.
        set.name = String.valueOf(superSet.subsets.indexOf(set) + 1);
      }

      int index = superSet.subsets.indexOf(set);

      UserSet userSet;
      // User sets are matched by position, and a missing one stays null here, so setSingleSet
      // swaps in an empty UserSet.
      if (userSuperSet != null && index < userSuperSet.sets().size()) {
        userSet = userSuperSet.sets().get(index);
      } else {
        userSet = null;
      }
      UserSet lastSet = null;

      // When the recorded set is incomplete, lastSet ends up as the last complete set anywhere in
      // the group and is used below for prefill.
      if (userSet != null && !userSet.isComplete()) {
        for (UserSet setTmp : userSuperSet.sets()) {
          if (setTmp.isComplete()) {
            lastSet = setTmp;
          }
        }
      }

      SingleSetView setView;
      // Timed takes precedence, and a weighted set without reps falls through to RepsSetView.
      if (set.isTimed) {
        setView = new TimedSetView(getContext(), isSuperSet);
      } else if (set.isWeighted && set.hasReps) {
        setView = new WeightAndRepsSetView(getContext(), isSuperSet);
      } else {
        setView = new RepsSetView(getContext(), isSuperSet);
      }

      // This has to run before setActivated, because activation triggers update(), which reads the
      // user set that is assigned here.
      setView.setSingleSet(set, userSet, listener, this.superSetIndex);

      // The first row is activated whether or not it is already complete.
      if (firstActive) {
        setView.setActivated(true);
        firstActive = false;
      } else {
        setView.setActivated(false);
      }

      // Only rows outside a superset receive a last set, preferring the latest complete set in the
      // group and otherwise the row's own complete record.
      if (!isSuperSet) {
        if (lastSet != null && lastSet.isComplete()) {
          setView.setLastSet(lastSet);
        } else if (userSet != null && userSet.isComplete()) {
          setView.setLastSet(userSet);
        }
      }
      binding.setsLayout.addView(setView);
    }

    binding.setsLayout.setVisibility(View.VISIBLE);
  }

  public void enableNext(boolean next) {
    int childCount = binding.setsLayout.getChildCount();
    boolean firstActive = true;
    for (int i = 0; i < childCount; i++) {
      View child = binding.setsLayout.getChildAt(i);
      // Children that are not set rows are skipped.
      if (child instanceof SingleSetView) {
        SingleSetView view = (SingleSetView) child;
        UserSet userSet = view.getUserSet();

        // With next true, rows that are complete, incomplete, incomplete leave only the second one
        // active, and with next false every row is deactivated.
        if (next && firstActive && !userSet.isComplete()) {
          view.setActivated(true);
          firstActive = false;
        } else {
          view.setActivated(false);
        }
      }
    }
  }

  public boolean allSetsComplete() {
    int childCount = binding.setsLayout.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = binding.setsLayout.getChildAt(i);
      // An empty layout returns true.
      if (child instanceof SingleSetView && !((SingleSetView) child).isSetCompleted()) {
        return false;
      }
    }

    return true;
  }

  public LinearLayout getSetsLayout() {
    return binding.setsLayout;
  }
}
