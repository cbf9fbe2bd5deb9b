/*
 * Lets the user pick a weight from a scrolling list built from the exercise's suggested weight.
 * The picker holds indexes into a string array, and WeightUtils converts between those indexes and
 * weight values in both directions. Save writes the chosen weight into the user's set when one is
 * given and passes the same value to the listener. Cancel closes the dialog without changing
 * anything.
 */
package com.dalrevan.fitplan.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.utils.WeightUtils;

/**
 * Shows the weight entry dialog with exercise weight options
 */
public class WeightsEntryDialog {

    public interface Listener {
        void onWeightEntered(float weight);
    }

    private AlertDialog dialog;
    /**
     * Picker reused from the reps layout; its value is an index into the displayed weight strings,
     * not a weight.
     */
    private NumberPicker weightPicker;

    public WeightsEntryDialog(Context context, SetModel model, UserSet set, final Listener listener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_reps, new LinearLayout(context), true);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.enter_your_weight)
                .setView(view)
                .create();

        weightPicker = view.findViewById(R.id.reps_picker);
        weightPicker.setWrapSelectorWheel(false);

        String[] weightValues = WeightUtils.getWeightStringArray(context, model.suggestedWeight);
        weightPicker.setMinValue(0);
        // Indexes run from 0 to one less than the array length, so each index selects one
        // displayed string.
        weightPicker.setMaxValue(weightValues.length-1);
        weightPicker.setDisplayedValues(weightValues);
        weightPicker.setWrapSelectorWheel(false);

        // Chooses the starting entry in priority order: the set's own nonzero weight first, then
        // the model's positive default weight, and otherwise the default index for the suggested
        // weight.
        if (set != null && set.hasWeight() && set.getWeight() != 0) {
            weightPicker.setValue(WeightUtils.getIndexOfValue(model.suggestedWeight, set.getWeight()));
        } else if (model.defaultWeight > 0) {
            weightPicker.setValue(WeightUtils.getIndexOfValue(model.suggestedWeight, (float)model.defaultWeight));
        } else {
            weightPicker.setValue(WeightUtils.getDefaultIndex(model.suggestedWeight));
        }

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save), (dialogInterface, i) -> {
            if (set != null) {
                // Converts the selected index back into a weight using the same suggested weight
                // that built the list.
                set.setWeight(WeightUtils.getWeightValue(model.suggestedWeight, weightPicker.getValue()));
            }
            if (listener != null) {
                listener.onWeightEntered(WeightUtils.getWeightValue(model.suggestedWeight, weightPicker.getValue()));
            }
            dialogInterface.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
