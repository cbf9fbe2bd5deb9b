/*
 * Carries VideoFragment's videoUrl and imagePreviewUrl through Bundles. inject reads them from the
 * fragment arguments, saveState writes them under separate state keys, and restoreState reads them
 * back. Every read passes the field's current value as the default, so a key missing from the
 * bundle leaves that field as it was.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class VideoFragment_Helper {

    public static void inject(VideoFragment target) {
        BundleWrapper unwrapper;
        Bundle args = target.getArguments();
        // With no arguments, both URLs stay at whatever the fragment already holds.
        if (args == null) {
            return;
        }
        unwrapper = BundleWrapper.from(args);
        target.videoUrl = unwrapper.get("<Arg-videoUrl>", target.videoUrl);
        target.imagePreviewUrl = unwrapper.get("<Arg-imagePreviewUrl>", target.imagePreviewUrl);
    }

    public static void restoreState(VideoFragment target, Bundle state) {
        BundleWrapper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = BundleWrapper.from(state);
        // Restoring after inject lets saved URLs replace the argument values key by key; absent
        // keys keep the injected ones.
        target.videoUrl = unwrapper.get("<Stateful-videoUrl>", target.videoUrl);
        target.imagePreviewUrl = unwrapper.get("<Stateful-imagePreviewUrl>", target.imagePreviewUrl);
    }

    public static void saveState(VideoFragment target, Bundle state) {
        BundleWrapper wrapper;
        if (state == null) {
            // A null bundle on save is an error, unlike a null bundle on restore.
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = BundleWrapper.from(state);
        wrapper.put("<Stateful-videoUrl>", target.videoUrl);
        wrapper.put("<Stateful-imagePreviewUrl>", target.imagePreviewUrl);
    }
}
