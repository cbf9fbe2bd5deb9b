package com.dalrevan.fitplan.main.video.ui;

import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class VideoFragment_Helper {

    /**
     * Argument keys carry the Arg prefix, and saved state uses the Stateful prefix. Each pair of
     * save and restore keys must stay identical.
     */
    public static void inject(VideoFragment target) {
        StateHelper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = StateHelper.a(args);
        target.videoUrl = (java.lang.String)unwrapper.a("<Arg-videoUrl>", target.videoUrl);
        target.imagePreviewUrl = (java.lang.String)unwrapper.a("<Arg-imagePreviewUrl>", target.imagePreviewUrl);
    }

    public static void restoreState(VideoFragment target, Bundle state) {
        StateHelper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = StateHelper.a(state);
        target.videoUrl = (java.lang.String)unwrapper.a("<Stateful-videoUrl>", target.videoUrl);
        target.imagePreviewUrl = (java.lang.String)unwrapper.a("<Stateful-imagePreviewUrl>", target.imagePreviewUrl);
    }

    /**
     * Null state is rejected here but ignored by restoreState.
     */
    public static void saveState(VideoFragment target, Bundle state) {
        StateHelper wrapper;
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = StateHelper.a(state);
        wrapper.b("<Stateful-videoUrl>", target.videoUrl);
        wrapper.b("<Stateful-imagePreviewUrl>", target.imagePreviewUrl);
    }
}
