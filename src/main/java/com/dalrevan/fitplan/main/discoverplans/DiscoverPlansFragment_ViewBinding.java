/*
 * Butter Knife binding for DiscoverPlansFragment. After the toolbar base binding, it finds the
 * header and the discover-plans button and routes button clicks to onClickDiscoverPlans. unbind
 * clears the header, the click listener and the stored button, then runs the base unbind.
 */
package com.dalrevan.fitplan.main.discoverplans;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class DiscoverPlansFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private DiscoverPlansFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View discoverPlansButton;

    public DiscoverPlansFragment_ViewBinding(final DiscoverPlansFragment target, View source) {
        super(target, source);

        this.target = target;

        target.discoverPlansHeader = Utils.findRequiredViewAsType(source, R.id.discover_plans_header, "field 'discoverPlansHeader'", TextView.class);

        discoverPlansButton = Utils.findRequiredView(source, R.id.discover_plans_button, "method 'onClickDiscoverPlans'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onClickDiscoverPlans once.
        discoverPlansButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDiscoverPlans();
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverPlansFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discoverPlansHeader = null;

        discoverPlansButton.setOnClickListener(null);
        discoverPlansButton = null;

        super.unbind();
    }
}
