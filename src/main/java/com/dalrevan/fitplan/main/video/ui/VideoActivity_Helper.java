package com.dalrevan.fitplan.main.video.ui;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class VideoActivity_Helper {

    /**
     * Reads playerKey and orientation from the launch intent. A null intent, or one without
     * extras, leaves both fields untouched.
     */
    public static void inject(VideoActivity target, Intent intent) {
        StateHelper unwrapper;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            unwrapper = StateHelper.a(extras);
            target.playerKey = unwrapper.a("<Extra-playerKey>", target.playerKey);
            target.orientation = unwrapper.a("<Extra-orientation>", target.orientation);
        }
    }

    /**
     * Uses the Stateful keys rather than the Extra keys. saveState must keep writing these exact
     * strings for restore to find them.
     */
    public static void restoreState(VideoActivity target, Bundle state) {
        StateHelper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = StateHelper.a(state);
        target.playerKey = unwrapper.a("<Stateful-playerKey>", target.playerKey);
        target.orientation = unwrapper.a("<Stateful-orientation>", target.orientation);
    }

    /**
     * Null state is rejected here but ignored by restoreState.
     */
    public static void saveState(VideoActivity target, Bundle state) {
        StateHelper wrapper;
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = StateHelper.a(state);
        wrapper.b("<Stateful-playerKey>", target.playerKey);
        wrapper.b("<Stateful-orientation>", target.orientation);
    }
}
