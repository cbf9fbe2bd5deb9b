/*
 * Decides whether a rotation angle counts as an orientation switch.
 */
package com.dalrevan.fitplan.main.video.orientation;

public interface OrientationStrategy {

    boolean hasChange(int orientation);
}
