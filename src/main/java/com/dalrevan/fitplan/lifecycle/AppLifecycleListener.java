/*
 * Observes a lifecycle and, when it stops, pauses every video player that is currently playing;
 * the start callback does nothing.
 */
package com.dalrevan.fitplan.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

public class AppLifecycleListener implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // app moved to foreground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        for (PlayerController player : VideoPlayer.get().getAllPlayers()) {
            // Only playing controllers are paused, and idle ones are left untouched.
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }
}
