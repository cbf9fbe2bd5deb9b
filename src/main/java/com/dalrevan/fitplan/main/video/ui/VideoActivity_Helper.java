/*
 * Fills VideoActivity's playerKey and orientation from the launching Intent's extras in inject,
 * and copies the same two fields to and from a saved-state Bundle in saveState and restoreState.
 * Each read falls back to the field's existing value. So calling restoreState after inject lets
 * saved values override the extras, while absent keys keep what inject set.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class VideoActivity_Helper {

    public static void inject(VideoActivity target, Intent intent) {
        BundleWrapper unwrapper;
        // getExtras is also checked for null, since an Intent may carry no extras at all; in that
        // case both fields keep their current values.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            unwrapper = BundleWrapper.from(extras);
            target.playerKey = unwrapper.get("<Extra-playerKey>", target.playerKey);
            target.orientation = unwrapper.get("<Extra-orientation>", target.orientation);
        }
    }

    public static void restoreState(VideoActivity target, Bundle state) {
        BundleWrapper unwrapper;
        // A null state means there is nothing to restore, so the fields stay as inject left them.
        if (state == null) {
            return;
        }
        unwrapper = BundleWrapper.from(state);
        target.playerKey = unwrapper.get("<Stateful-playerKey>", target.playerKey);
        target.orientation = unwrapper.get("<Stateful-orientation>", target.orientation);
    }

    public static void saveState(VideoActivity target, Bundle state) {
        BundleWrapper wrapper;
        // A null bundle is an error on save, whereas restoreState treats null as nothing to
        // restore.
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = BundleWrapper.from(state);
        wrapper.put("<Stateful-playerKey>", target.playerKey);
        wrapper.put("<Stateful-orientation>", target.orientation);
    }
}
