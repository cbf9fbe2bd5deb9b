/*
 * Shows a timer-picker dialog that is seeded from a set's seconds and reports a whole number of
 * seconds when either button is pressed. The constructor splits the starting value into minutes
 * and seconds for the picker and registers this object as its change listener. onTimeChanged then
 * keeps timerSeconds current as the user edits, and the start and save handlers read that field
 * when clicked.
 */
package com.dalrevan.fitplan.main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.views.TimePickerView;

/**
 * Dialog for entering a timed set duration
 */
public class TimedSetPickerDialog implements TimePickerView.TimePickerListener {

    /**
     * Callbacks for the two dialog buttons, each given the picked duration in total seconds.
     */
    public interface Listener {
        void onSaveTimer(int timerSeconds);
        void onStartTimer(int timerSeconds);
    }

    private AlertDialog dialog;
    /**
     * Total seconds shown by the picker; it stays 0 when no set is passed in.
     */
    private int timerSeconds;

    public TimedSetPickerDialog(Context context, SetModel set, final Listener listener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_time_picker, new LinearLayout(context), true);

        dialog = new AlertDialog.Builder(context, R.style.SingleSelectionDialogTheme)
                .setView(view)
                .create();

        if (set != null) {
            timerSeconds = set.seconds;
        }

        TimePickerView timePickerView = view.findViewById(R.id.timePickerView);
        timePickerView.setOnValueChangedListener(this);
        // Splits the total into the picker's two fields, for example 95 seconds gives 1 minute and
        // 35 seconds.
        timePickerView.setMinutes(timerSeconds / 60);
        timePickerView.setSeconds(timerSeconds % 60);
        timePickerView.setIsTimer(true);

        TextView button = view.findViewById(R.id.start_time_button);
        // Both buttons report the latest value kept by onTimeChanged, and close the dialog even when
        // there is no listener.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStartTimer(timerSeconds);
            }
            dialog.dismiss();
        });

        ImageView saveButton = view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSaveTimer(timerSeconds);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onTimeChanged(int minutes, int seconds, int unused) {
        // Recombines the picker fields, so 1 minute and 35 seconds stores 95; the third argument
        // is ignored.
        timerSeconds = (minutes * 60) + seconds;
    }
}
