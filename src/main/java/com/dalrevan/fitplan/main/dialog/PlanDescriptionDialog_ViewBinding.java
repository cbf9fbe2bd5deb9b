/*
 * Connects a PlanDescriptionDialog's pop-over layout and close button to its onTouchOutside and
 * onClickClose handlers, both of which dismiss it; no view field is assigned, so mContentView
 * keeps what the dialog found itself.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PlanDescriptionDialog_ViewBinding implements Unbinder {
    private PlanDescriptionDialog target;

    private View popOverLayout;
    private View closeButton;

    public PlanDescriptionDialog_ViewBinding(PlanDescriptionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlanDescriptionDialog_ViewBinding(final PlanDescriptionDialog target, View source) {
        this.target = target;

        popOverLayout = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchOutside'");
        popOverLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchOutside();
            }
        });
        // The close button id here is plan_description_close_button, not the close_button id the
        // tips dialog uses.
        closeButton = Utils.findRequiredView(source, R.id.plan_description_close_button, "method 'onClickClose'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // This reads the field directly instead of a local copy; clearing it before detaching
        // listeners still makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        popOverLayout.setOnClickListener(null);
        popOverLayout = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
