package com.dalrevan.fitplan.main.video.ui;

import android.os.Bundle;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.lifecycle.LifecycleDispatcher;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.lifecycle.LifecycleListener;
import com.dalrevan.fitplan.main.video.orientation.InlineOrientationStrategy;
import com.dalrevan.fitplan.main.video.orientation.OrientationListener;
import com.dalrevan.fitplan.main.video.orientation.OrientationSwitchCallback;

/**
 * A fragment that shows an inline video: the surfaces registered with it attach to their player
 * while the fragment is resumed and detach when it pauses (so that VideoActivity can take the
 * player over), and a turn of the device to landscape reaches onOrientationSwitch once the
 * subclass enables orientationListener.
 */
public abstract class VideoAwareFragment extends BaseFragment implements OrientationSwitchCallback {

    private final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();

    /** Disabled until the subclass enables it (when its video shows). */
    protected OrientationListener orientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientationListener = new OrientationListener(requireContext(), this, new InlineOrientationStrategy());
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_ATTACH);
    }

    @Override
    public void onPause() {
        lifecycleDispatcher.dispatch(LifecycleEvent.ON_DETACH);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        orientationListener.disable();
        super.onDestroy();
    }

    protected void registerLifecycleListener(LifecycleListener listener) {
        lifecycleDispatcher.addListener(listener);
    }

    protected void unregisterLifecycleListener(LifecycleListener listener) {
        lifecycleDispatcher.removeListener(listener);
    }
}
