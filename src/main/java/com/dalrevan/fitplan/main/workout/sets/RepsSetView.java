/*
 * Shows one set that is measured in repetitions. It inflates one of two layouts, depending on
 * whether the row sits inside a superset, and every later view lookup goes through getters that
 * pick the matching binding. The base class's update() calls the three show methods here, which
 * color the rep count and set name and show or hide the unit labels according to completion and
 * activation. Reps come in through a number-picker dialog or by accepting the suggested count, and
 * both paths write into the user set, notify the listener and then redraw.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.DialogRepsBinding;
import com.dalrevan.fitplan.databinding.ViewRepsSetBinding;
import com.dalrevan.fitplan.databinding.ViewRepsSetSuperBinding;

public class RepsSetView extends SingleSetView {

  private ViewRepsSetBinding binding;
  private ViewRepsSetSuperBinding bindingSuper;
  private AlertDialog mAlertDialog;

  public RepsSetView(Context context, boolean isInSuperSet) {
    super(context, isInSuperSet);
    // The super constructor has already loaded the colors, so the only thing left is to inflate
    // the layout and let bindViews hook up the row and redo-button clicks.
    initBinding();
  }

  private void initBinding() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // mIsInSuperSet decides which one of binding and bindingSuper gets assigned, and the other
    // stays null, so every getter below has to branch on the same flag.
    if (mIsInSuperSet) {
      bindingSuper = ViewRepsSetSuperBinding.inflate(inflater, this, true);
      bindViews(bindingSuper.setName, bindingSuper.setRedoButton, bindingSuper.row);
    } else {
      binding = ViewRepsSetBinding.inflate(inflater, this, true);
      bindViews(binding.setName, binding.setRedoButton, binding.row);
    }
  }

  @Override
  protected void showCompletedUserSet() {
    getRepsView().setTextColor(mCompleteColor);
    getRepsView().setText(String.valueOf(mUserSet.getReps()));
    getSetNameView().setTextColor(mCompleteColor);
    // A completed row shows only the bare number, with both unit labels hidden.
    getRepsUnitView().setVisibility(GONE);
    getSetUnitView().setVisibility(GONE);
  }

  @Override
  protected void showSuggestedSet() {
    if (isActivated()) {
      getRepsView().setTextColor(mNextColor);
      getSetNameView().setTextColor(mNextColor);
      getRepsUnitView().setVisibility(VISIBLE);
      // Inside a superset the set unit label stays hidden even on the active row, and only the
      // reps unit appears.
      if (!mIsInSuperSet) {
        getSetUnitView().setVisibility(VISIBLE);
      }
    } else {
      getRepsView().setTextColor(mSuggestedColor);
      getSetNameView().setTextColor(mSuggestedColor);
      getRepsUnitView().setVisibility(GONE);
      getSetUnitView().setVisibility(GONE);
    }
    getRepsView().setText(formattedRepsString(mSet.reps));
  }

  @Override
  protected void showPreviousSet() {
    if (isActivated()) {
      getRepsView().setTextColor(mNextColor);
      getSetNameView().setTextColor(mNextColor);
      getRepsUnitView().setVisibility(VISIBLE);
      if (!mIsInSuperSet) {
        getSetUnitView().setVisibility(VISIBLE);
      }
    } else {
      getRepsView().setTextColor(mSuggestedColor);
      getSetNameView().setTextColor(mSuggestedColor);
      getRepsUnitView().setVisibility(GONE);
      getSetUnitView().setVisibility(GONE);
    }

    getRepsView().setText(formattedRepsString(mSet.reps));
  }

  private String formattedRepsString(int reps) {
    // A planned count of 0 is shown as the reps_maximum string instead of a digit, while 12
    // becomes "12".
    if (reps == 0) {
      return getContext().getString(R.string.reps_maximum);
    } else {
      return String.valueOf(reps);
    }
  }

  @Override
  protected void showInputDialog() {
    // No dialog opens while the listener reports that a timed set is running.
    if (listener != null && listener.isInTimedSet()) return;
    DialogRepsBinding binding =
        DialogRepsBinding.inflate(LayoutInflater.from(getContext()));
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getContext(), R.style.SingleSelectionDialogTheme);
    builder.setTitle(getContext().getString(R.string.enter_your_reps));
    builder.setView(binding.getRoot());
    builder.setPositiveButton(
        getContext().getString(R.string.save),
        (dialog, which) -> {
          // The picker value is read only when Save is pressed, so the range and starting value
          // set after show() below are what the user edits.
          mUserSet.setReps(binding.repsPicker.getValue());
          if (listener != null) {
            listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
          }
          update();
        });
    builder.setNegativeButton(getContext().getString(android.R.string.cancel), null);
    mAlertDialog = builder.show();

    binding.repsPicker.setWrapSelectorWheel(false);
    binding.repsPicker.setMinValue(0);
    // The range runs from 0 to twice the planned reps, so planned 10 allows 0 to 20, and a planned
    // 0 gets an upper bound of 50.
    binding.repsPicker.setMaxValue(mSet.reps > 0 ? mSet.reps * 2 : 50);

    int reps = mSet.reps;
    // The picker starts at the reps already entered when there are any, and otherwise at the
    // planned count.
    if (mUserSet != null) {
      if (mUserSet.hasReps()) {
        reps = mUserSet.getReps();
      }
    }

    binding.repsPicker.setValue(reps);
  }

  @Override
  protected void enterSuggestedSet(boolean fastInput) {

    if (listener != null && listener.isInTimedSet()) return;

    // Existing user reps are kept and only an empty set takes the planned count, then the listener
    // is told before the row redraws.
    if (mUserSet != null) {
      int reps = mSet.reps;

      if (mUserSet.hasReps()) {
        reps = mUserSet.getReps();
      }

      mUserSet.setReps(reps);

      if (listener != null) {
        listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
      }

      update();
    }
  }

  /**
   * The getters below return the view from whichever binding initBinding inflated.
   */
  private TextView getRepsView() {
    if (mIsInSuperSet) {
      return bindingSuper.reps;
    } else {
      return binding.reps;
    }
  }

  private TextView getRepsUnitView() {
    if (mIsInSuperSet) {
      return bindingSuper.repsUnit;
    } else {
      return binding.repsUnit;
    }
  }

  private TextView getSetUnitView() {
    if (mIsInSuperSet) {
      return bindingSuper.setUnit;
    } else {
      return binding.setUnit;
    }
  }

  private TextView getSetNameView() {
    if (mIsInSuperSet) {
      return bindingSuper.setName;
    } else {
      return binding.setName;
    }
  }
}
