/*
 * Reports an orientation switch only when the device turns to an angle that OrientationUtil counts
 * as portrait.
 */
package com.dalrevan.fitplan.main.video.orientation;

import com.dalrevan.fitplan.utils.OrientationUtil;

public class FullScreenOrientationStrategy implements OrientationStrategy {

    @Override
    public boolean hasChange(int orientation) {
        return OrientationUtil.isPortrait(orientation);
    }
}
