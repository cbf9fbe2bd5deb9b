/*
 * Connects a HoldButtonView to its inflated layout. It assigns the background and text views and
 * puts click and touch listeners on the hold_to_end_workout_button view. Those listeners forward
 * to onClickThis and onTouchPulsingButton. unbind clears the fields and removes both listeners so
 * the button no longer calls into the target. unbind may be called only once.
 */
package com.dalrevan.fitplan.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class HoldButtonView_ViewBinding implements Unbinder {
    private HoldButtonView target;

    private View holdToEndWorkoutButtonView;

    public HoldButtonView_ViewBinding(HoldButtonView target) {
        this(target, target);
    }

    @SuppressLint("ClickableViewAccessibility")
    public HoldButtonView_ViewBinding(final HoldButtonView target, View source) {
        this.target = target;

        target.mBackground = Utils.findRequiredViewAsType(source, R.id.pulsing_background, "field 'mBackground'", HoldButtonBackground.class);
        target.mPulsingText = Utils.findRequiredViewAsType(source, R.id.pulsing_text, "field 'mPulsingText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.hold_to_end_workout_button, "method 'onClickThis' and method 'onTouchPulsingButton'");
        holdToEndWorkoutButtonView = view;
        // Taps reach onClickThis through ButterKnife's debouncing click listener rather than
        // directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickThis();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The value returned here is the button's own onTouchEvent result, which
                // onTouchPulsingButton passes back, so normal click handling still runs.
                return target.onTouchPulsingButton(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        HoldButtonView target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackground = null;
        target.mPulsingText = null;

        holdToEndWorkoutButtonView.setOnClickListener(null);
        holdToEndWorkoutButtonView.setOnTouchListener(null);
        holdToEndWorkoutButtonView = null;
    }
}
