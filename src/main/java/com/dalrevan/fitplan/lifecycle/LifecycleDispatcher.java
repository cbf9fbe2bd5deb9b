package com.dalrevan.fitplan.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the state changes of a screen (a page or popup showing a video) to the listeners that
 * registered with it, such as the video surfaces, in the order they registered.
 */
public class LifecycleDispatcher {

    private final List<LifecycleListener> listeners = new ArrayList<>();

    /** A listener already registered is not added twice. */
    public void addListener(LifecycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    /** A listener may remove itself while it is notified. */
    public void dispatch(LifecycleEvent event) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(event);
        }
    }
}
