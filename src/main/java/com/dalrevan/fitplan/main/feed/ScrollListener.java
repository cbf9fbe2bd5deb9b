/*
 * After each real scroll, reports a single position just outside the visible range. If the first
 * visible position has moved past the one stored on the previous call, it reports the item just
 * before it; otherwise it reports the item after the last visible one, if there is such an item.
 * For example, with 3 stored and first visible now 5, it reports 4. With last visible 8 out of 20
 * items it reports 9; with last visible 19 out of 20 it reports nothing.
 */
package com.dalrevan.fitplan.main.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 1;
    private LinearLayoutManager layoutManager;
    private ScrollCallback scrollCallback;
    /**
     * Despite its name, this holds the first visible position from the previous call; it starts at
     * 0.
     */
    private int lastVisibleItem = 0;

    public ScrollListener(LinearLayoutManager layoutManager, ScrollCallback scrollCallback) {
        this.layoutManager = layoutManager;
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //Ignore calls without any actual scroll
        if (dx == 0 && dy == 0) return;

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (firstVisibleItem > this.lastVisibleItem) {
            scrollCallback.onScrolled(firstVisibleItem - 1);
        } else if (lastVisibleItem + 1 < layoutManager.getItemCount()) {
            scrollCallback.onScrolled(lastVisibleItem + 1);
        }

        // Storing the first visible position, not the local last one, is what the comparison on
        // the next scroll is made against.
        this.lastVisibleItem = firstVisibleItem;
    }
}
