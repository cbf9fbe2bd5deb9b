/*
 * Shows one weight-and-reps set row in a completed, suggested or previous state, and lets the user
 * record weight and reps either through a picker dialog or by accepting the suggested values in
 * one step. The constructor inflates one of two layouts depending on whether the row is in a
 * superset, and every private view accessor reads the same flag to pick the matching binding. The
 * show methods only set visibility, colour and text from mUserSet, mLastUserSet and mSet. Both
 * input paths write into mUserSet, notify the listener and then call update(). Weights are picked
 * as indices into a list WeightUtils derives from mSet.suggestedWeight, then turned back into
 * values.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.DialogWeightsAndRepsBinding;
import com.dalrevan.fitplan.databinding.ViewWeightAndRepsSetBinding;
import com.dalrevan.fitplan.databinding.ViewWeightAndRepsSetSuperBinding;
import com.dalrevan.fitplan.utils.WeightUtils;

public class WeightAndRepsSetView extends SingleSetView {

  /**
   * Only one of these two bindings is inflated, chosen by mIsInSuperSet; the accessors at the
   * bottom test the same flag, so they always read the binding that exists.
   */
  private ViewWeightAndRepsSetBinding binding;
  private ViewWeightAndRepsSetSuperBinding bindingSuper;
  private AlertDialog mAlertDialog;

  public WeightAndRepsSetView(Context context, boolean isInSuperSet) {
    super(context, isInSuperSet);
    initBinding();
  }

  /**
   * Inflates with attachToRoot true so the layout becomes this view's child, then passes the name,
   * redo button and row views to bindViews in the parent class.
   */
  private void initBinding() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    if (mIsInSuperSet) {
      bindingSuper = ViewWeightAndRepsSetSuperBinding.inflate(inflater, this, true);
      bindViews(bindingSuper.setName, bindingSuper.setRedoButton, bindingSuper.row);
    } else {
      binding = ViewWeightAndRepsSetBinding.inflate(inflater, this, true);
      bindViews(binding.setName, binding.setRedoButton, binding.row);
    }
  }

  @Override
  protected void showCompletedUserSet() {
    // A completed set shows bare numbers in the complete colour, so the placeholder icon and all
    // three unit labels are hidden.
    getWeightIcon().setVisibility(GONE);
    getWeightView().setVisibility(VISIBLE);
    getRepsView().setTextColor(mCompleteColor);
    getWeightView().setTextColor(mCompleteColor);
    getSetNameView().setTextColor(mCompleteColor);
    getWeightUnitView().setVisibility(GONE);
    getRepsUnitView().setVisibility(GONE);
    getSetUnitView().setVisibility(GONE);

    // The unit text is filled in even though the label is hidden here, so it is current if a later
    // state makes it visible.
    getWeightUnitView()
        .setText(WeightUtils.getSelectedUnitString(getContext()).toLowerCase());
    getWeightView()
        .setText(WeightUtils.formattedWeightStringWithNoUnits(getContext(), mUserSet.getWeight()));
    getRepsView().setText(String.valueOf(mUserSet.getReps()));
  }

  @Override
  protected void showSuggestedSet() {
    // A weight number is shown only when it has a source; the last user set takes priority over
    // the default weight. Without either, the weight icon is shown in its place.
    if (mSet.defaultWeight > 0 || mLastUserSet != null) {
      getWeightView().setVisibility(VISIBLE);
      getWeightIcon().setVisibility(GONE);
      getWeightUnitView()
          .setText(WeightUtils.getSelectedUnitString(getContext()).toLowerCase());

      if (mLastUserSet != null) {
        getWeightView()
            .setText(
                WeightUtils.formattedWeightStringWithNoUnits(
                    getContext(), mLastUserSet.getWeight()));
      } else {
        if (mSet.defaultWeight > 0) {
          getWeightView()
              .setText(
                  WeightUtils.formattedWeightStringWithNoUnits(
                      getContext(), (float) mSet.defaultWeight));
        }
      }
    } else {
      getWeightView().setVisibility(GONE);
      getWeightIcon().setVisibility(VISIBLE);
      getWeightUnitView()
          .setText(WeightUtils.getSelectedUnitString(getContext()).toLowerCase());
    }

    // The activated row uses the next colour and shows its unit labels, except that the set unit
    // label is never shown in the superset layout. The weight text colour changes only when a
    // weight number is being shown.
    if (isActivated()) {
      getWeightIcon().setImageResource(R.drawable.ic_weight_green);
      getRepsView().setTextColor(mNextColor);
      getSetNameView().setTextColor(mNextColor);
      getWeightUnitView().setVisibility(VISIBLE);
      getRepsUnitView().setVisibility(VISIBLE);
      if (!mIsInSuperSet) getSetUnitView().setVisibility(VISIBLE);
      if (mSet.defaultWeight > 0 || mLastUserSet != null) {
        getWeightView().setTextColor(mNextColor);
      }
    } else {
      getWeightIcon().setImageResource(R.drawable.ic_weight);
      getRepsView().setTextColor(mSuggestedColor);
      getSetNameView().setTextColor(mSuggestedColor);
      getWeightUnitView().setVisibility(GONE);
      getRepsUnitView().setVisibility(GONE);
      getSetUnitView().setVisibility(GONE);
      if (mSet.defaultWeight > 0) {
        getWeightView().setTextColor(mSuggestedColor);
      }
    }
    // A planned count of 0 is shown as the reps_maximum string rather than "0".
    getRepsView().setText(formattedRepsString(mSet.reps));
  }

  @Override
  protected void showPreviousSet() {
    getWeightIcon().setVisibility(GONE);
    getWeightView().setVisibility(VISIBLE);

    if (isActivated()) {
      getRepsView().setTextColor(mNextColor);
      getWeightView().setTextColor(mNextColor);
      getSetNameView().setTextColor(mNextColor);
      getWeightUnitView().setVisibility(VISIBLE);
      getRepsUnitView().setVisibility(VISIBLE);
      if (!mIsInSuperSet) getSetUnitView().setVisibility(VISIBLE);
    } else {
      getRepsView().setTextColor(mSuggestedColor);
      getWeightView().setTextColor(mSuggestedColor);
      getSetNameView().setTextColor(mSuggestedColor);
      getWeightUnitView().setVisibility(GONE);
      getRepsUnitView().setVisibility(GONE);
      getSetUnitView().setVisibility(GONE);
    }

    // The last user weight is used only if that set was completed; otherwise the default weight.
    // If neither applies, the weight text is left as it was.
    if (mLastUserSet != null && mLastUserSet.isComplete()) {
      getWeightView()
          .setText(
              WeightUtils.formattedWeightStringWithNoUnits(
                  getContext(), mLastUserSet.getWeight()));
    } else {
      if (mSet.defaultWeight > 0) {
        getWeightView()
            .setText(
                WeightUtils.formattedWeightStringWithNoUnits(
                    getContext(), (float) mSet.defaultWeight));
      }
    }
    getWeightUnitView()
        .setText(WeightUtils.getSelectedUnitString(getContext()).toLowerCase());
    getRepsView().setText(formattedRepsString(mSet.reps));
  }

  /**
   * For example, 12 gives "12", while 0, meaning no fixed count, gives the reps_maximum text.
   */
  private String formattedRepsString(int reps) {
    if (reps == 0) return getContext().getString(R.string.reps_maximum);
    return String.valueOf(reps);
  }

  @Override
  protected void showInputDialog() {
    // While a timed set is running, tapping the row opens no dialog.
    if (listener != null && listener.isInTimedSet()) {
      return;
    }
    DialogWeightsAndRepsBinding dialogBinding =
        DialogWeightsAndRepsBinding.inflate(LayoutInflater.from(getContext()));

    AlertDialog.Builder builder =
        new AlertDialog.Builder(getContext(), R.style.SingleSelectionDialogTheme);
    builder.setTitle(getContext().getString(R.string.enter_your_weight_and_reps));
    builder.setView(dialogBinding.getRoot());
    builder.setPositiveButton(
        getContext().getString(R.string.save),
        (dialog, which) -> {
          // The weight picker's value is an index into the displayed list, so it is converted with
          // the same suggestedWeight that built the list; both must agree or the saved weight will
          // not match the label the user chose.
          int weightIndex = dialogBinding.weightPicker.getValue();
          int selectedReps = dialogBinding.repsPicker.getValue();

          mUserSet.setWeight(WeightUtils.getWeightValue(mSet.suggestedWeight, weightIndex));
          mUserSet.setReps(selectedReps);

          if (listener != null) {
            listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
          }
          update();
        });
    builder.setNegativeButton(getContext().getString(android.R.string.cancel), null);

    // The dialog is shown before the pickers are configured; the Save handler reads the pickers
    // only when pressed, so the ranges and starting values set below are in place by then.
    mAlertDialog = builder.show();

    // weight
    NumberPicker weightPicker = dialogBinding.weightPicker;
    weightPicker.setWrapSelectorWheel(false);

    String[] displayedValues = WeightUtils.getWeightStringArray(getContext(), mSet.suggestedWeight);
    weightPicker.setMinValue(0);
    weightPicker.setMaxValue(displayedValues.length - 1);
    weightPicker.setDisplayedValues(displayedValues);

    // The starting weight is chosen in order: the last user set's weight, the set's default
    // weight, a weight already entered for this set, and finally the default index from
    // WeightUtils.
    if (mLastUserSet != null && mLastUserSet.hasWeight()) {
      weightPicker.setValue(
          WeightUtils.getIndexOfValue(mSet.suggestedWeight, mLastUserSet.getWeight()));
    } else if (mSet.defaultWeight > 0) {
      weightPicker.setValue(
          WeightUtils.getIndexOfValue(mSet.suggestedWeight, (float) mSet.defaultWeight));
    } else if (mUserSet != null && mUserSet.hasWeight()) {
      weightPicker.setValue(WeightUtils.getIndexOfValue(mSet.suggestedWeight, mUserSet.getWeight()));
    } else {
      weightPicker.setValue(WeightUtils.getDefaultIndex(mSet.suggestedWeight));
    }

    // reps: up to twice the planned count, or 50 when the set has no fixed count
    NumberPicker repsPicker = dialogBinding.repsPicker;
    repsPicker.setWrapSelectorWheel(false);
    repsPicker.setMinValue(0);
    repsPicker.setMaxValue(mSet.reps > 0 ? mSet.reps * 2 : 50);
    // Starts on reps already entered for this set, otherwise on the planned count.
    repsPicker.setValue(mUserSet != null && mUserSet.hasReps() ? mUserSet.getReps() : mSet.reps);
  }

  @Override
  protected void enterSuggestedSet(boolean incomplete) {
    if (listener != null && listener.isInTimedSet()) {
      return;
    }
    if (mUserSet == null) {
      return;
    }
    // Same priority as the dialog's starting weight, except that an entered weight of 0 is skipped
    // here in favour of the default index.
    int weightIndex = 0;
    if (mLastUserSet != null && mLastUserSet.hasWeight()) {
      weightIndex = WeightUtils.getIndexOfValue(mSet.suggestedWeight, mLastUserSet.getWeight());
    } else if (mSet.defaultWeight > 0) {
      weightIndex = WeightUtils.getIndexOfValue(mSet.suggestedWeight, (float) mSet.defaultWeight);
    } else if (mUserSet.hasWeight() && mUserSet.getWeight() != 0) {
      weightIndex = WeightUtils.getIndexOfValue(mSet.suggestedWeight, mUserSet.getWeight());
    } else {
      weightIndex = WeightUtils.getDefaultIndex(mSet.suggestedWeight);
    }

    // Reps already entered are kept; otherwise the planned count is stored, which is 0 for a set
    // with no fixed count.
    int reps = mSet.reps;
    if (mUserSet != null && mUserSet.hasReps()) {
      reps = mUserSet.getReps();
    }
    // The weight goes through an index, so the stored value is whatever getWeightValue returns for
    // that index, matching what the picker would have offered.
    mUserSet.setWeight(WeightUtils.getWeightValue(mSet.suggestedWeight, weightIndex));
    mUserSet.setReps(reps);

    if (listener != null) {
      listener.onExerciseUpdated(mUserSet, mSet, superSetIndex);
    }

    update();
  }

  /**
   * Each accessor returns the view from whichever binding initBinding inflated, letting the show
   * methods share one code path for both layouts.
   */
  private TextView getWeightView() {
    return mIsInSuperSet ? bindingSuper.weight : binding.weight;
  }

  private ImageView getWeightIcon() {
    return mIsInSuperSet ? bindingSuper.weightIcon : binding.weightIcon;
  }


  private TextView getWeightUnitView() {
    return mIsInSuperSet ? bindingSuper.weightUnit : binding.weightUnit;
  }

  private TextView getRepsView() {
    return mIsInSuperSet ? bindingSuper.reps : binding.reps;
  }

  private TextView getRepsUnitView() {
    return mIsInSuperSet ? bindingSuper.repsUnit : binding.repsUnit;
  }

  private TextView getSetUnitView() {
    return mIsInSuperSet ? bindingSuper.setUnit : binding.setUnit;
  }

  private TextView getSetNameView() {
    return mIsInSuperSet ? bindingSuper.setName : binding.setName;
  }
}
