package com.dalrevan.fitplan.main.exercise;

import android.content.Context;

import com.dalrevan.fitplan.R;

/**
 * The header of a super set whose sets are neither timed, weighted nor counted in reps: the set
 * rows alone, with no column titles.
 */
public class BasicSuperSetView extends SuperSetView {

    public BasicSuperSetView(Context context, boolean expandable, boolean useV1Views) {
        super(context, expandable, useV1Views);
    }

    @Override protected int getLayoutId() {
        return R.layout.view_set_header_basic;
    }

    @Override protected void onExpandedChanged(boolean isExpanded) {
    }
}
