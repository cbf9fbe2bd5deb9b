package com.dalrevan.fitplan.lifecycle;

/**
 * LifecycleDispatcher under the names the older exercise popup (main.dialog) uses.
 */
public class LifecycleManager extends LifecycleDispatcher {

    public void addLifecycleListener(LifecycleListener listener) {
        addListener(listener);
    }

    public void removeLifecycleListener(LifecycleListener listener) {
        removeListener(listener);
    }

    public void notifyStateChanged(LifecycleEvent event) {
        dispatch(event);
    }
}
