/*
 * Binds a PercentView to its ring and label children, and unbind() clears both fields once,
 * throwing if it is called again.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

/**
 * {@link PercentView} binder class.
 */
public class PercentView_ViewBinding implements Unbinder {
    private PercentView target;

    /**
     * The view is both target and root, so the two ids are searched inside the view's own
     * hierarchy.
     */
    public PercentView_ViewBinding(PercentView target) {
        this(target, target);
    }

    public PercentView_ViewBinding(PercentView target, View source) {
        this.target = target;

        // Throws if percent_circle is missing or is not a Ring.
        target.mPercentCircle = Utils.findRequiredViewAsType(source, R.id.percent_circle, "field 'mPercentCircle'", Ring.class);
        target.mPercentLabel = Utils.findRequiredViewAsType(source, R.id.percent_label, "field 'mPercentLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        PercentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPercentCircle = null;
        target.mPercentLabel = null;
    }
}
