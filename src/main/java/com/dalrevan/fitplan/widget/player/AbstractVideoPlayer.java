/*
 * Holds three listener lists and fans out what the subclass reports: it calls notifyTime,
 * notifyState and notifyRatio, and each walks its list in the order listeners were added. Since
 * the lists are CopyOnWriteArrayList, a listener may add or remove listeners while being told; the
 * running loop keeps the list as it was when it began.
 */
package com.dalrevan.fitplan.widget.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A VideoPlayer that keeps its time listeners, state observers and ratio listeners, and tells
 * them what the engine underneath reports.
 */
public abstract class AbstractVideoPlayer implements VideoPlayer {

    public interface RatioListener {
        void onRatio(int width, int height);
    }

    /**
     * Duplicates are kept, so a listener added twice is told twice.
     */
    private final List<PlayTimeListener> timeListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final List<RatioListener> ratioListeners = new CopyOnWriteArrayList<>();

    public void addTimeListener(PlayTimeListener listener) {
        timeListeners.add(listener);
    }

    public void removeTimeListener(PlayTimeListener listener) {
        // Removes one occurrence only; a listener added twice must be removed twice.
        timeListeners.remove(listener);
    }

    public void addStateObserver(PlayerStateObserver observer) {
        stateObservers.add(observer);
    }

    public void removeStateObserver(PlayerStateObserver observer) {
        stateObservers.remove(observer);
    }

    /** A listener added once the size is known hears it at once. */
    public void addRatioListener(RatioListener listener) {
        ratioListeners.add(listener);
        // Both sides must be positive. With an unknown 0×0 size, the listener waits for the next
        // notifyRatio instead.
        if (getVideoWidth() > 0 && getVideoHeight() > 0) {
            listener.onRatio(getVideoWidth(), getVideoHeight());
        }
    }

    protected void notifyTime(long position) {
        for (PlayTimeListener listener : timeListeners) {
            listener.onTimelineChanged(position);
        }
    }

    protected void notifyState(State state) {
        for (PlayerStateObserver observer : stateObservers) {
            observer.onStateChanged(state);
        }
    }

    protected void notifyRatio(int width, int height) {
        for (RatioListener listener : ratioListeners) {
            listener.onRatio(width, height);
        }
    }
}
