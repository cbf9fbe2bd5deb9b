package com.dalrevan.fitplan.widget.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number wheel (the rest timer's minutes and seconds): the platform NumberPicker,
 * styled by the layouts that hold it.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
