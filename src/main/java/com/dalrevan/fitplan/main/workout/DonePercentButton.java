package com.dalrevan.fitplan.main.workout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The circuit's Done button: its picture turns green (ic_circuit_done_green) once the exercise is
 * done in the round, plain (ic_circuit_done) before.
 */
public class DonePercentButton extends AppCompatImageView {

    public DonePercentButton(Context context) {
        super(context);
    }

    public DonePercentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DonePercentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
