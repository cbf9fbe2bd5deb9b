/*
 * Looks up a PlanCell's image, name and details views in the row by id at construction. Lookup
 * fails with the field name if a view is missing or of another type. unbind clears target first,
 * so a second call throws IllegalStateException, then nulls the three views.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class PlanCell_ViewBinding implements Unbinder {
    private PlanCell target;

    public PlanCell_ViewBinding(PlanCell target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    }

    @Override
    public void unbind() {
        PlanCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.details = null;
    }
}
