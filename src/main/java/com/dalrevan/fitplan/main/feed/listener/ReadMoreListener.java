package com.dalrevan.fitplan.main.feed.listener;

import android.view.View;

/**
 * Told when the body of a post in the feed list opens to its full text or closes to its preview.
 */
public interface ReadMoreListener {
    void onExpanded(View itemView);

    void onCollapsed(View itemView);
}
