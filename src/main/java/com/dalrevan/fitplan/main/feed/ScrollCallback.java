package com.dalrevan.fitplan.main.feed;

/**
 * Receives one item position reported by ScrollListener after a scroll.
 */
public interface ScrollCallback {
    void onScrolled(int position);
}
