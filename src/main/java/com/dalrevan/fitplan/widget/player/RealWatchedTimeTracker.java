/*
 * Counts real watched time by summing the change between successive player positions and skipping
 * jumps larger than seekDelta as seeks. startTrack and stopTrack attach and detach the one
 * internal listener; the total is read in milliseconds or truncated seconds.
 */
package com.dalrevan.fitplan.widget.player;

import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

public final class RealWatchedTimeTracker {

    private AtomicLong timer = new AtomicLong(0);
    private PlayerController player;
    private long previousPosition = 0;
    private long seekDelta;

    public RealWatchedTimeTracker(final PlayerController player, final long seekDelta) {
        this.player = player;
        this.seekDelta = seekDelta;
    }

    private PlayTimeListener internalListener = new PlayTimeListener() {
        @Override
        public void onTimelineChanged(long position) {
            long delta = Math.abs(position - previousPosition);
            // Example with seekDelta 2000: moving from 10000 to 11000 adds 1000, while a jump to
            // 30000 adds nothing, yet previousPosition still updates, so counting resumes from
            // there; backward moves count by absolute value.
            if (delta <= seekDelta) {
                timer.addAndGet(delta);
            } else {
                Timber.d("Skipped because of delta: %s", delta);
            }
            Timber.d("Tracked time: %s, current time: %s", timer, position);
            previousPosition = position;
        }
    };

    public void startTrack() {
        player.addTimeListener(internalListener);
    }

    public void stopTrack() {
        player.removeTimeListener(internalListener);
    }

    public long getTrackingTimeMilis() {
        return timer.longValue();
    }

    public long getTrackingTimeSeconds() {
        return timer.longValue() / 1000;
    }
}
