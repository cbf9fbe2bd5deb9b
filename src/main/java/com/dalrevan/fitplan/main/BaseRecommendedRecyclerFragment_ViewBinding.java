/*
 * Butter Knife binding for BaseRecommendedRecyclerFragment. The constructor runs the toolbar base
 * binding, then finds the green line, recycler and magic button by id and writes them into the
 * fragment's fields; unbind nulls those fields before calling the base unbind.
 */
package com.dalrevan.fitplan.main;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class BaseRecommendedRecyclerFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private BaseRecommendedRecyclerFragment target;

    public BaseRecommendedRecyclerFragment_ViewBinding(BaseRecommendedRecyclerFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView fails when an id is missing, so the layout must contain all three
        // views.
        target.mToolbarGreenLine = Utils.findRequiredView(source, R.id.toolbar_green_line, "field 'mToolbarGreenLine'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMagicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'mMagicButton'", MagicButton.class);
    }

    @Override
    public void unbind() {
        BaseRecommendedRecyclerFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarGreenLine = null;
        target.mRecyclerView = null;
        target.mMagicButton = null;

        super.unbind();
    }
}
