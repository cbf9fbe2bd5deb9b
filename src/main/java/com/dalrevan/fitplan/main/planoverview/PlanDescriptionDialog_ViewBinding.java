/*
 * Connects a PlanDescriptionDialog to its views. The constructor finds the overlay and the close
 * button inside the given source view and sends their clicks to the dialog's two dismiss handlers.
 * unbind removes those listeners and drops every reference. It can run only once, after the
 * constructor.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PlanDescriptionDialog_ViewBinding implements Unbinder {
    private PlanDescriptionDialog target;

    private View popOverLayout;
    private View closeButton;

    public PlanDescriptionDialog_ViewBinding(final PlanDescriptionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view. The description
        // string only names the handler in that error message.
        view = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchOutside'");
        popOverLayout = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on the
        // overlay reaches onTouchOutside once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTouchOutside();
            }
        });
        view = Utils.findRequiredView(source, R.id.plan_description_close_button, "method 'onClickClose'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind finds target already null and throws here, before it can touch
        // the cleared view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        popOverLayout.setOnClickListener(null);
        popOverLayout = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
