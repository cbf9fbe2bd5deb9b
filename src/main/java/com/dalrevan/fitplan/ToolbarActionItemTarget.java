/*
 * Gives a showcase view the screen point of a toolbar menu item by looking up the item's view by
 * id on each getPoint call and delegating to ViewTarget.
 */
package com.dalrevan.fitplan;

import android.graphics.Point;
import androidx.appcompat.widget.Toolbar;

import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

public class ToolbarActionItemTarget implements Target {
    private final Toolbar toolbar;
    private final int menuItemId;

    public ToolbarActionItemTarget(Toolbar toolbar, int menuItemId) {
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
    }

    @Override
    public Point getPoint() {
        ViewTarget target = new ViewTarget(toolbar.findViewById(menuItemId));
        return target.getPoint();
    }
}
