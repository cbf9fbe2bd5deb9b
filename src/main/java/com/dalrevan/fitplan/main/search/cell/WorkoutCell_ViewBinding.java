/*
 * Looks up a WorkoutCell's image, name and details views in the row by id at construction, failing
 * with the field name if one is missing or of another type.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class WorkoutCell_ViewBinding implements Unbinder {
    private WorkoutCell target;

    public WorkoutCell_ViewBinding(WorkoutCell target, View view) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.details = Utils.findRequiredViewAsType(view, R.id.details, "field 'details'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before nulling the views makes a second unbind hit the null check and
        // throw IllegalStateException.
        WorkoutCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.details = null;
    }
}
