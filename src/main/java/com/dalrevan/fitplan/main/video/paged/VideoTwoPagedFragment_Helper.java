package com.dalrevan.fitplan.main.video.paged;

import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class VideoTwoPagedFragment_Helper {

    /**
     * Fills videoPreviewModel from the fragment arguments. With no arguments the field keeps its
     * current value.
     */
    public static void inject(VideoTwoPagedFragment target) {
        StateHelper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = StateHelper.a(args);
        target.videoPreviewModel = unwrapper.a("<Arg-videoPreviewModel>", target.videoPreviewModel);
    }

    public static void restoreState(VideoTwoPagedFragment target, Bundle state) {
        StateHelper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = StateHelper.a(state);
        target.videoPreviewModel = unwrapper.a("<Stateful-videoPreviewModel>",target.videoPreviewModel);
    }

    /**
     * Writes under the Stateful key that restoreState reads. A null bundle throws here, while
     * restoreState treats null as a no-op.
     */
    public static void saveState(VideoTwoPagedFragment target, Bundle state) {
        StateHelper wrapper;
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = StateHelper.a(state);
        wrapper.b("<Stateful-videoPreviewModel>", target.videoPreviewModel);
    }
}
