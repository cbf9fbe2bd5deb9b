/*
 * Extends the toolbar fragment binding to add the profile RecyclerView: the base binding runs
 * first and the list is then looked up. unbind() clears the list before delegating to the base
 * unbind.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class ProfileFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private ProfileFragment target;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // A second unbind() throws here, before super.unbind() can run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
