/*
 * Asks the user for a rep count with a number picker in an AlertDialog. The picker starts at the
 * user's saved reps when there are any, and otherwise at the reps the set calls for. Save writes
 * the value into the UserSet, if one was given, and passes it to the listener. Cancel only closes
 * the dialog.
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

public class RepsEntryDialog {

    private NumberPicker repsPicker;
    private AlertDialog dialog;

    public RepsEntryDialog(Context context, SetModel setModel, UserSet userSet, final Listener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The layout is inflated into a throwaway LinearLayout, so its layout parameters resolve.
        // The returned view is that wrapper, which is then used as the dialog's content.
        final View view = layoutInflater.inflate(R.layout.dialog_reps, new LinearLayout(context), true);

        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.enter_your_reps)
                .setView(view)
                .create();

        repsPicker = view.findViewById(R.id.reps_picker);
        // Wrapping is off, so the picker stops at its ends.
        repsPicker.setWrapSelectorWheel(false);
        repsPicker.setMinValue(0);
        int defaultReps = setModel.reps;
        // The upper limit is twice the set's reps, or 50 when reps is zero or less. For example,
        // 12 reps gives a range of 0 to 24.
        repsPicker.setMaxValue(defaultReps > 0 ? defaultReps * 2 : 50);
        repsPicker.setValue(userSet != null && userSet.hasReps() ? userSet.getReps() : defaultReps);


        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save),
                (dialog, which) -> {
                    // Either callback target may be null. The user set is updated before the
                    // listener is called, so the listener sees the new reps.
                    if (userSet != null) {
                        userSet.setReps(repsPicker.getValue());
                    }

                    if (listener != null) {
                        listener.onRepsEntered(repsPicker.getValue());
                    }

                    dialog.dismiss();
                });


    }

    public void show() {
        dialog.show();
    }

    public interface Listener {
        void onRepsEntered(int reps);
    }
}
