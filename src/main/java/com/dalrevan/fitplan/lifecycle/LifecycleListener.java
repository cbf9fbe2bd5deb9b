/*
 * Callback that receives a LifecycleEvent for each state change it is told about.
 */
package com.dalrevan.fitplan.lifecycle;

public interface LifecycleListener {
    void onStateChanged(LifecycleEvent event);
}
