/*
 * Draws page dots over a horizontal list after its items are drawn, in space it reserves under
 * every item. The row of dots is centred, and the highlighted dot follows the linear layout
 * manager's position each time the list redraws.
 */
package com.dalrevan.fitplan.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page dots under a horizontal list: one dot per item, the dot of the first fully visible item
 * (else the first visible one) drawn solid, the others faded.
 */
public class IndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final int ACTIVE_COLOR = 0xFF333333;
    private static final int INACTIVE_COLOR = 0x66333333;

    /**
     * Sizes come from the system display density, so the dots keep one physical size: at density 2
     * the band is 32 px tall, with radius 6 and spacing 16.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (density * 16);
    private final float radius = density * 3;
    private final float padding = density * 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A single item or none gets no dots.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int count = adapter.getItemCount();
        // Distance from the first centre to the last: at density 2 with 5 items, 4 × 28 = 112, so
        // on a 1080 px list startX is 484.
        float totalWidth = (count - 1) * (2 * radius + padding);
        float startX = (parent.getWidth() - totalWidth) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            // When no item fits fully, as during a swipe, the partly visible first item is
            // highlighted; with any other layout manager no dot is.
            if (active == RecyclerView.NO_POSITION) {
                active = layoutManager.findFirstVisibleItemPosition();
            }
        }
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? ACTIVE_COLOR : INACTIVE_COLOR);
            c.drawCircle(startX + i * (2 * radius + padding), y, radius, paint);
        }
    }
}
