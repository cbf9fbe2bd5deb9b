/*
 * Receives the rotation angle at which a switch was detected.
 */
package com.dalrevan.fitplan.main.video.orientation;

public interface OrientationSwitchCallback {

    void onOrientationSwitch(int orientation);
}
