/*
 * LinearLayoutManager whose scrolling on both axes is set by one flag fixed at construction.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {
    private boolean isScrollable = true;

    public LayoutManager(Context context, boolean scrollable) {
        super(context);
        isScrollable = scrollable;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollable;
    }

    /**
     * Reuses the vertical flag, so a non-scrollable manager blocks scrolling in both directions.
     */
    @Override
    public boolean canScrollHorizontally() {
        return isScrollable;
    }
}
