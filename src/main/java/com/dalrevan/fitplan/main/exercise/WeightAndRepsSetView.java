/*
 * Set row for weight-and-reps exercises. The show methods draw one of four looks (inactive,
 * suggested, previous, completed) from setModel, lastSet or currentSet. openEditor lets the user
 * pick weight and reps with two NumberPickers. Saving that dialog and resetSet both write into
 * currentSet, report it through listener.onSetUpdated and then call refresh. Both store weight
 * through WeightFormatter indexes based on setModel.suggestedWeight, and both treat a weight of
 * zero as no weight.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.utils.WeightFormatter;

public class WeightAndRepsSetView extends SingleSetView {

  @BindView(R.id.weight)
  TextView mWeight;
  @BindView(R.id.reps)
  TextView mReps;
  @BindView(R.id.weight_icon)
  ImageView mWeightIcon;

  /**
   * Kept so the save handler can reach the pickers; it is assigned when the dialog is shown,
   * before any button can be pressed.
   */
  private androidx.appcompat.app.AlertDialog dialog;

  public WeightAndRepsSetView(Context context, boolean isInSuperSet) {
    super(context, isInSuperSet);
  }

  @Override
  protected int getLayoutId() {
    return isInSuperSet ? R.layout.view_weight_and_reps_set_super : R.layout.view_weight_and_reps_set;
  }

  /**
   * Inactive look: the plain weight icon stands in for a weight, and the planned reps appear in
   * the suggested colour.
   */
  @Override
  protected void showInactive() {
    mWeight.setVisibility(GONE);
    mWeightIcon.setImageResource(R.drawable.ic_weight);
    mWeightIcon.setVisibility(VISIBLE);
    mReps.setTextColor(mSuggestedColor);
    mReps.setText(formatReps(setModel.reps));
  }

  /**
   * Completed look shows what the user logged. Reps go through String.valueOf, so a logged 0 shows
   * as 0 rather than the maximum label.
   */
  @Override
  protected void showCompleted() {
    mWeightIcon.setVisibility(GONE);
    mWeight.setVisibility(VISIBLE);
    mReps.setTextColor(mCompleteColor);
    mWeight.setTextColor(mCompleteColor);
    mWeight.setText(WeightFormatter.formatWeight(getContext(), currentSet.getWeight()));
    mReps.setText(String.valueOf(currentSet.getReps()));
  }

  @Override
  protected void showSuggested() {
    mWeight.setVisibility(GONE);
    if (isActivated()) {
      mWeightIcon.setImageResource(R.drawable.ic_weight_green);
      mReps.setTextColor(mNextColor);
    } else {
      mWeightIcon.setImageResource(R.drawable.ic_weight);
      mReps.setTextColor(mSuggestedColor);
    }
    mWeightIcon.setVisibility(VISIBLE);
    mReps.setText(formatReps(setModel.reps));
  }

  /**
   * Previous look shows the last session's values. lastSet must be non-null whenever this look is
   * chosen, since it is read without a check.
   */
  @Override
  protected void showPrevious() {
    mWeightIcon.setVisibility(GONE);
    mWeight.setVisibility(VISIBLE);
    if (isActivated()) {
      mReps.setTextColor(mNextColor);
      mWeight.setTextColor(mNextColor);
    } else {
      mReps.setTextColor(mSuggestedColor);
      mWeight.setTextColor(mSuggestedColor);
    }
    mWeight.setText(WeightFormatter.formatWeight(getContext(), lastSet.getWeight()));
    mReps.setText(formatReps(lastSet.getReps()));
  }

  /**
   * Zero reps shows the reps_maximum label instead of a count, e.g. 0 gives that label and 8 gives
   * "8".
   */
  private String formatReps(int reps) {
    return reps == 0 ? getContext().getString(R.string.reps_maximum) : String.valueOf(reps);
  }

  @Override
  protected void openEditor() {
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.SingleSelectionDialogTheme);
    builder.setTitle(getContext().getString(R.string.enter_your_weight_and_reps));
    builder.setView(R.layout.dialog_weights_and_reps);
    // The save handler reads the pickers through the dialog field and maps the weight index back
    // to a weight for setModel.suggestedWeight. currentSet must be non-null at that point, as it
    // is written without a check.
    builder.setPositiveButton(getContext().getString(R.string.save), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        NumberPicker weightPicker = dialog.findViewById(R.id.weight_picker);
        NumberPicker repsPicker = dialog.findViewById(R.id.reps_picker);
        currentSet.setWeight(WeightFormatter.weightAtIndex(setModel.suggestedWeight, weightPicker.getValue()));
        currentSet.setReps(repsPicker.getValue());
        if (listener != null) listener.onSetUpdated(currentSet, setModel);
        refresh();
      }
    });
    builder.setNegativeButton(getContext().getString(android.R.string.cancel), null);
    dialog = builder.show();

    // The pickers exist only after show() inflates the dialog layout, so they are configured here
    // rather than on the builder.
    NumberPicker weightPickerView = dialog.findViewById(R.id.weight_picker);
    weightPickerView.setWrapSelectorWheel(false);
    String[] values = WeightFormatter.weightOptions(getContext(), setModel.suggestedWeight);
    weightPickerView.setMinValue(0);
    weightPickerView.setMaxValue(values.length - 1);
    weightPickerView.setDisplayedValues(values);
    // Called again after the range and labels are set, as changing the range can switch wrapping
    // back on.
    weightPickerView.setWrapSelectorWheel(false);
    // Start from the current weight, else the last session's, else WeightFormatter's default; a
    // weight of 0 counts as unset.
    if (currentSet != null && currentSet.hasWeight() && currentSet.getWeight() != 0) {
      weightPickerView.setValue(WeightFormatter.indexOfWeight(setModel.suggestedWeight, currentSet.getWeight()));
    } else if (lastSet != null && lastSet.hasWeight() && lastSet.getWeight() != 0) {
      weightPickerView.setValue(WeightFormatter.indexOfWeight(setModel.suggestedWeight, lastSet.getWeight()));
    } else {
      weightPickerView.setValue(WeightFormatter.defaultIndex(setModel.suggestedWeight));
    }

    NumberPicker repsPickerView = dialog.findViewById(R.id.reps_picker);
    repsPickerView.setWrapSelectorWheel(false);
    repsPickerView.setMinValue(0);
    // The range runs from 0 to twice the planned reps, e.g. 10 planned gives 0–20; a planned 0
    // (maximum) gives 0–50.
    repsPickerView.setMaxValue(setModel.reps > 0 ? setModel.reps * 2 : 50);
    // Default to current reps, else last reps, else planned reps; unlike weight, a recorded 0 is
    // kept. NumberPicker clamps out-of-range values, so 25 last reps with 10 planned starts at 20.
    int defaultValue = setModel.reps;
    if (currentSet != null && currentSet.hasReps()) {
      defaultValue = currentSet.getReps();
    } else if (lastSet != null && lastSet.hasReps()) {
      defaultValue = lastSet.getReps();
    }
    repsPickerView.setValue(defaultValue);
  }

  /**
   * Does nothing without a currentSet. Otherwise it writes the weight and reps the editor would
   * preselect, using the same fallback order, then reports and refreshes as a save does.
   */
  @Override
  protected void resetSet() {
    if (this.currentSet != null) {
      int suggestedWeightIndex;
      if (this.currentSet.hasWeight() && this.currentSet.getWeight() != 0) {
        suggestedWeightIndex = WeightFormatter.indexOfWeight(setModel.suggestedWeight, this.currentSet.getWeight());
      } else if (this.lastSet != null && this.lastSet.hasWeight() && this.lastSet.getWeight() != 0) {
        suggestedWeightIndex = WeightFormatter.indexOfWeight(setModel.suggestedWeight, this.lastSet.getWeight());
      } else {
        suggestedWeightIndex = WeightFormatter.defaultIndex(setModel.suggestedWeight);
      }

      int suggestedRepIndex = setModel.reps;
      if (currentSet != null && currentSet.hasReps()) {
        suggestedRepIndex = currentSet.getReps();
      } else if (lastSet != null && lastSet.hasReps()) {
        suggestedRepIndex = lastSet.getReps();
      }

      // Weight is stored through weightAtIndex, the same mapping the save button uses, rather than
      // copied directly.
      this.currentSet.setWeight(WeightFormatter.weightAtIndex(setModel.suggestedWeight, suggestedWeightIndex));
      this.currentSet.setReps(suggestedRepIndex);
      if (this.listener != null) this.listener.onSetUpdated(this.currentSet, this.setModel);
      refresh();
    }
  }
}
