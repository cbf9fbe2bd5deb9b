/*
 * Butter Knife binding for DiscoverViewHolder: the constructor finds the image, athlete, title and
 * length views by id and writes them into the holder's package-private fields, and unbind sets
 * them back to null. The holder's bind method relies on these fields being set first.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class DiscoverViewHolder_ViewBinding implements Unbinder {
    private DiscoverViewHolder target;

    public DiscoverViewHolder_ViewBinding(DiscoverViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested type, so the
        // holder never gets a wrongly typed view.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'imageView'", SimpleDraweeView.class);
        target.athleteTv = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'athleteTv'", TextView.class);
        target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
        target.planSingleLengthTv = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'planSingleLengthTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscoverViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of quietly running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.athleteTv = null;
        target.planTitleTv = null;
        target.planSingleLengthTv = null;
    }
}
