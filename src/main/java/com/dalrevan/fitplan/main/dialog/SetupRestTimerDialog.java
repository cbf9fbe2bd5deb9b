/*
 * Lets the user pick a rest timer duration as 0 to 59 minutes and 0 to 59 seconds. The dialog
 * loads the saved timer from the user manager and fills the pickers from it. Apply and start both
 * save the picked values and pass the timer to the optional close listener before dismissing.
 * Reset closes the dialog without saving.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.databinding.LayoutRestTimeSetDurationBinding;
import com.dalrevan.fitplan.widget.numberpicker.NumberPicker;

public class SetupRestTimerDialog extends Dialog {

    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 59;

    NumberPicker minutesPicker;
    NumberPicker secondsPicker;

    /**
     * Null when the one-argument constructor is used. In that case close only saves and dismisses.
     */
    private CloseListener listener;



    private RestTimer restTimer;

    private LayoutRestTimeSetDurationBinding binding;

    public SetupRestTimerDialog(Context context) {
        this(context, null);
    }

    public SetupRestTimerDialog(Context context, CloseListener listener) {
        super(context, R.style.FullscreenDialog);
        binding = LayoutRestTimeSetDurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.listener = listener;

        minutesPicker = binding.pickMinutes;
        secondsPicker = binding.pickSeconds;
        binding.btnReset.setOnClickListener(v -> reset());
        binding.btnApply.setOnClickListener(v -> apply());
        binding.btnStart.setOnClickListener(v -> start());

        // Read after the pickers are bound and before their values are set, so the pickers open on
        // the saved duration.
        restTimer = DalreVan.getUserManager().getRestTimer();


        minutesPicker.setMinValue(MIN_VALUE);
        minutesPicker.setMaxValue(MAX_VALUE);
        secondsPicker.setMinValue(MIN_VALUE);
        secondsPicker.setMaxValue(MAX_VALUE);

        // Wrapping means that scrolling up from 0 lands on 59.
        minutesPicker.setWrapSelectorWheel(true);
        secondsPicker.setWrapSelectorWheel(true);

        minutesPicker.setValue(restTimer.getMinutes());
        secondsPicker.setValue(restTimer.getSeconds());
    }

    /**
     * Dismisses without calling the listener, so callers see no change.
     */
    void reset() {
        dismiss();
    }

    void apply() {
        close();
    }

    void start() {
        close();
    }

    private void updateRestTimer() {
        restTimer.setMinutes(minutesPicker.getValue());
        restTimer.setSeconds(secondsPicker.getValue());
        DalreVan.getUserManager().saveRestTimer(restTimer);
    }

    /**
     * The timer is saved before the listener runs, so the listener gets the already stored values.
     */
    private void close() {
        updateRestTimer();
        if (this.listener != null) {
            listener.onClose(restTimer);
        }
        dismiss();
    }

    interface CloseListener {
        void onClose(RestTimer restTimer);
    }

}
