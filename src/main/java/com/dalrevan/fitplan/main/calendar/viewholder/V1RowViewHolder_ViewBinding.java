/*
 * Assigns the row's left and right TextViews from the inflated view when constructed and nulls
 * both on unbind, which may run only once per binding.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class V1RowViewHolder_ViewBinding implements Unbinder {
    private V1RowViewHolder target;

    public V1RowViewHolder_ViewBinding(V1RowViewHolder target, View source) {
        this.target = target;

        // Ids left and right map to mLeft and mRight; a missing view or wrong type throws
        // IllegalStateException at construction.
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft'", TextView.class);
        target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
    }

    @Override
    public void unbind() {
        V1RowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeft = null;
        target.mRight = null;
    }
}
