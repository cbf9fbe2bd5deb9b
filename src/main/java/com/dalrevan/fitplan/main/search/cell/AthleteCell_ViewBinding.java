/*
 * Fills an AthleteCell's image and name views and its firstAndLastName string from the row view at
 * construction. unbind nulls the two views and throws IllegalStateException if called a second
 * time.
 */
package com.dalrevan.fitplan.main.search.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class AthleteCell_ViewBinding implements Unbinder {
    private AthleteCell target;

    public AthleteCell_ViewBinding(AthleteCell target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // Read once from the row's context resources, at binding time.
        target.firstAndLastName = source.getContext().getResources().getString(R.string.first_and_last_name);
    }

    @Override
    public void unbind() {
        AthleteCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
    }
}
