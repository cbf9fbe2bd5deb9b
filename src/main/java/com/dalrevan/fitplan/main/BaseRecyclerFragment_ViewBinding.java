/*
 * Binds BaseRecyclerFragment's list, its two buttons and its toolbar background, and reads its
 * toolbar offset dimension. This happens after the superclass binding has set up the toolbar
 * fragment's own fields. unbind clears these view fields first and then hands off to the
 * superclass, reversing the order of construction.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;
import com.dalrevan.fitplan.views.MagicButtonRecommended;

public class BaseRecyclerFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private BaseRecyclerFragment target;

    public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
        // The superclass fields are bound first, so a missing parent view fails before these
        // lookups run.
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMagicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'mMagicButton'", MagicButton.class);
        target.mMagicButtonBottom = Utils.findRequiredViewAsType(source, R.id.magic_button_bottom, "field 'mMagicButtonBottom'",
                MagicButtonRecommended.class);
        target.mToolbarBackground = Utils.findRequiredView(source, R.id.toolbar_background, "field 'mToolbarBackground'");

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimension returns the value in pixels, as a float, for the current display. It is not
        // a view, so unbind leaves it set.
        target.mToolbarBackgroundHeight = res.getDimension(R.dimen.toolbar_offset);
    }

    @Override
    public void unbind() {
        BaseRecyclerFragment target = this.target;
        // Checked before super.unbind, so a repeated call throws here without touching the parent
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMagicButton = null;
        target.mMagicButtonBottom = null;
        target.mToolbarBackground = null;

        super.unbind();
    }
}
