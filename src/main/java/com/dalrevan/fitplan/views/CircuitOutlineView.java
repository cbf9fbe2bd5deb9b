package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where a circuit workout's overview shows the circuit in place of the exercise list
 * (FragmentWorkoutOverviewBinding's circuitFlow, shown when the workout is a circuit). The
 * overviews of plan days hide it.
 */
public class CircuitOutlineView extends FrameLayout {

    public CircuitOutlineView(Context context) {
        super(context);
    }

    public CircuitOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircuitOutlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
