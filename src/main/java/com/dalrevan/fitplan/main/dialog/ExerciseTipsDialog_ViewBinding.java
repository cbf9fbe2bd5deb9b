/*
 * Binds an ExerciseTipsDialog: stores its tip container and routes taps on the pop-over layout to
 * onTouchOutside and on the close button to onClickClose. unbind clears the container and detaches
 * both listeners.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class ExerciseTipsDialog_ViewBinding implements Unbinder {
    private ExerciseTipsDialog target;

    private View popOverLayout;
    private View closeButton;

    public ExerciseTipsDialog_ViewBinding(ExerciseTipsDialog target) {
        // Searches the window's decor view, so the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseTipsDialog_ViewBinding(final ExerciseTipsDialog target, View source) {
        this.target = target;


        target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.exercise_athletes_tip_layout, "field 'mTipsLayout'", LinearLayout.class);
        // The pop-over layout is looked up only for its click handler, so it is kept on the
        // binding, not the dialog.
        popOverLayout = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchOutside'");
        popOverLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchOutside();
            }
        });
        closeButton = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ExerciseTipsDialog target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTipsLayout = null;

        // Dropping the listeners keeps the views from calling back into the dialog after unbind.
        popOverLayout.setOnClickListener(null);
        popOverLayout = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
