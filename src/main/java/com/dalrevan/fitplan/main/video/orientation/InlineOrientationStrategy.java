/*
 * Reports an orientation switch only when the device turns to an angle that OrientationUtil counts
 * as landscape.
 */
package com.dalrevan.fitplan.main.video.orientation;

import com.dalrevan.fitplan.utils.OrientationUtil;

public class InlineOrientationStrategy implements OrientationStrategy {
    @Override
    public boolean hasChange(int orientation) {
        return OrientationUtil.isLandscape(orientation);
    }
}
