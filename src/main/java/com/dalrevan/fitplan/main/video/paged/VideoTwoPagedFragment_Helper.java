/*
 * Moves VideoTwoPagedFragment's videoPreviewModel in and out of Bundles. inject reads it from the
 * fragment arguments, saveState writes it to the saved-state bundle, and restoreState reads it
 * back. The argument key and the state key use different prefixes, so the two values never collide
 * in one bundle.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class VideoTwoPagedFragment_Helper {

    public static void inject(VideoTwoPagedFragment target) {
        BundleWrapper unwrapper;
        Bundle args = target.getArguments();
        // Without arguments, the field keeps its current value.
        if (args == null) {
            return;
        }
        unwrapper = BundleWrapper.from(args);
        // The current field value is passed as the default, so a missing key leaves the field
        // unchanged.
        target.videoPreviewModel = unwrapper.get("<Arg-videoPreviewModel>", target.videoPreviewModel);
    }

    public static void restoreState(VideoTwoPagedFragment target, Bundle state) {
        BundleWrapper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = BundleWrapper.from(state);
        // Called after inject, this lets a saved value replace the argument value, while an absent
        // key keeps the injected one.
        target.videoPreviewModel = unwrapper.get("<Stateful-videoPreviewModel>",target.videoPreviewModel);
    }

    public static void saveState(VideoTwoPagedFragment target, Bundle state) {
        BundleWrapper wrapper;
        if (state == null) {
            // Unlike restoreState, this method rejects a null bundle with an exception.
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = BundleWrapper.from(state);
        wrapper.put("<Stateful-videoPreviewModel>", target.videoPreviewModel);
    }
}
