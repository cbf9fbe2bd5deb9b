/*
 * Turns raw rotation angles into orientation-switch callbacks and passes on only the angles the
 * strategy accepts. Nothing passes while the system rotation lock is on, while the angle is
 * unknown, or while the angle repeats. lastOrientation holds the last reported angle. It also
 * takes any portrait angle that follows a landscape one, which re-arms landscape reporting.
 */
package com.dalrevan.fitplan.main.video.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import com.dalrevan.fitplan.utils.OrientationUtil;

public class OrientationListener extends OrientationEventListener {

    private int lastOrientation = 0;

    private Context context;
    private OrientationSwitchCallback callback;
    private OrientationStrategy strategy;

    public OrientationListener(Context context, OrientationSwitchCallback callback, OrientationStrategy strategy) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.strategy = strategy;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (OrientationUtil.isRotationLocked(context)) return;

        if (orientation == ORIENTATION_UNKNOWN) return;
        if (orientation == lastOrientation) return;

        if (OrientationUtil.isPortrait(orientation) && OrientationUtil.isLandscape(lastOrientation)) {
            lastOrientation = orientation;
        }

        // Once a landscape angle has been reported, further landscape angles are dropped until a
        // portrait angle arrives.
        if (OrientationUtil.isLandscape(orientation) && OrientationUtil.isLandscape(lastOrientation)) {
            return;
        }

        if (strategy.hasChange(orientation)) {
            lastOrientation = orientation;
            callback.onOrientationSwitch(orientation);
        }
    }
}
