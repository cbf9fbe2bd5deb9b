package com.dalrevan.fitplan;

import android.graphics.Point;
import android.support.v7.widget.Toolbar;

import com.github.amlcurran.showcaseview.a.b_2;
import com.github.amlcurran.showcaseview.a.c_2;

/**
 * The menu item's view is looked up on every call rather than cached, so the point follows toolbar
 * menu rebuilds.
 */
public class ToolbarActionItemTarget implements b_2 {
    private final Toolbar toolbar;
    private final int menuItemId;

    public ToolbarActionItemTarget(Toolbar toolbar, int menuItemId) {
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
    }

    @Override
    public Point getPoint() {
        c_2 target = new c_2(toolbar.findViewById(menuItemId));
        return target.getPoint();
    }
}
