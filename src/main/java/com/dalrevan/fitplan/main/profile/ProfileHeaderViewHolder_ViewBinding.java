/*
 * Binds a ProfileHeaderViewHolder's single header label from its root view and clears it in
 * unbind(), which throws if the binding was already cleared.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class ProfileHeaderViewHolder_ViewBinding implements Unbinder {
    private ProfileHeaderViewHolder target;

    public ProfileHeaderViewHolder_ViewBinding(ProfileHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if header_label is missing or is not a TextView.
        target.mHeaderLabel = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'mHeaderLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLabel = null;
    }
}
