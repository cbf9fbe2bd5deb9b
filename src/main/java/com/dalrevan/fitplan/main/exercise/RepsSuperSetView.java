/*
 * Header for a group of reps sets, with its layout chosen by whether it is expandable. When
 * collapsed, the reps title goes INVISIBLE rather than GONE, so it keeps its space and the header
 * does not shift.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dalrevan.fitplan.R;

/**
 * Displays the set header for exercises that track reps.
 */
public class RepsSuperSetView extends SuperSetView {

    public RepsSuperSetView(Context context, boolean isExpandable) {
        super(context, isExpandable, false);
    }

    @BindView(R.id.reps_title) View mRepsTitle;

    @Override protected int getLayoutId() {
        return expandable ? R.layout.view_set_header_reps_super : R.layout.view_set_header_reps;
    }

    @Override protected void onExpandedChanged(boolean expanded) {
        mRepsTitle.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
    }
}
