/*
 * Three attach, detach and pause states, delivered through LifecycleListener.onStateChanged.
 */
package com.dalrevan.fitplan.lifecycle;

public enum LifecycleEvent {
    ON_ATTACH, ON_DETACH, ON_PAUSE
}
