/*
 * A list screen with a header row, a floating button pinned to the header's bottom edge, and a
 * toolbar background that fades in as the header scrolls away. onViewCreated builds the adapter
 * with createAdapter and registers a scroll listener plus a one-shot global-layout listener. Both
 * listeners end in updateHeaderPositions, which finds the row at getHeaderOffset(), measures it
 * against getHeaderHeight(), and moves the button and the toolbar alpha. onDestroyView removes
 * both listeners. When an exit animation finishes, the adapter is notified one last time and the
 * reference is dropped.
 */
package com.dalrevan.fitplan.main;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindDimen;
import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;
import com.dalrevan.fitplan.views.MagicButtonRecommended;

/**
 * Base Fragment class with universal logic and views.
 */
public abstract class BaseRecyclerFragment<T> extends BaseDrawerChildFragment implements
        Animation.AnimationListener {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.magic_button)
    protected MagicButton mMagicButton;
    @BindView(R.id.magic_button_bottom)
    protected MagicButtonRecommended mMagicButtonBottom;
    @BindView(R.id.toolbar_background)
    View mToolbarBackground;
    @BindDimen(R.dimen.toolbar_offset)
    float mToolbarBackgroundHeight;
    protected BaseRecyclerViewAdapter<T> adapter;
    /**
     * Held from onViewCreated until the first layout or onDestroyView; null once the layout
     * listener has been removed.
     */
    private ViewTreeObserver viewTreeObserver;

    @Override public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // 0 means no custom animation was requested; returning null keeps the default behaviour.
        if (nextAnim == 0) {
            return null;
        }
        Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        // Only exit animations get this fragment as their listener, so onAnimationEnd runs only
        // when the fragment is leaving.
        if (!enter && anim != null) {
            anim.setAnimationListener(this);
        }
        return anim;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);

        viewTreeObserver = view.getViewTreeObserver();
        // Fires after layout, once children have adapter positions, so the button and toolbar
        // start in place before any scroll.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override public void onDestroyView() {
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so a dead
        // observer is first swapped for the recycler view's current one.
        if (viewTreeObserver != null && !viewTreeObserver.isAlive()) {
            viewTreeObserver = mRecyclerView.getViewTreeObserver();
        }
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            viewTreeObserver = null;
        }
        mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroyView();
    }

    @Override public void onAnimationStart(Animation animation) {
        // Purposefully empty
    }

    /**
     * Reached only after an exit animation (see onCreateAnimation); adapter is null from here on.
     */
    @Override public void onAnimationEnd(Animation animation) {
        adapter.notifyDataSetChanged();
        adapter = null;
    }

    @Override public void onAnimationRepeat(Animation animation) {
        // Purposefully empty
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    protected abstract BaseRecyclerViewAdapter<T> createAdapter();

    protected int getHeaderOffset() {
        // Defaults to 0 but can be overriden
        return 0;
    }

    protected float getHeaderPadding() {
        return 0;
    }

    /**
     * Returns the toolbar height plus the height of a 16:9 header.
     */
    protected float getHeaderHeight() {
        // Header size is always 16:9
        float headerHeight = 0;

        // Get toolbar height
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize; if the attribute is not defined, only the 16:9 part
        // is counted.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            headerHeight += TypedValue
                    .complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Writing 9 / 16f keeps the division in float, since integer 9 / 16 is 0. Example: a 1080
        // px wide list with a 168 px action bar gives 168 + 607.5 = 775.5.
        headerHeight += mRecyclerView.getWidth() * (9 / 16f);

        return headerHeight;
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Guards against a layout callback arriving after onDestroyView cleared the observer.
            // A dead observer is replaced by the view's current one.
            if (viewTreeObserver == null) {
                return;
            }
            if (!viewTreeObserver.isAlive()) {
                viewTreeObserver = mRecyclerView.getViewTreeObserver();
            }
            // The listener removes itself so positions are computed once from layout; after that,
            // updates come from the scroll listener.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
            viewTreeObserver = null;
            updateHeaderPositions();
        }
    };

    private void updateHeaderPositions() {
        float headerHeight = getHeaderHeight();
        float headerTop = 0f;

        // Walks the visible children in order and stops at the header row, whose bottom edge
        // becomes headerTop. If the header row is absent and the last child's position is below
        // the offset, headerTop becomes Float.MAX_VALUE. Otherwise it stays 0, as when every
        // visible child comes after the header.
        for (int i = 0; i < mRecyclerView.getChildCount(); ++i) {
            View item = mRecyclerView.getChildAt(i);
            int position = mRecyclerView.getChildAdapterPosition(item);
            // Bottom edge of the header item
            if (position == getHeaderOffset()) {
                headerTop = item.getBottom();
                break;
            }
            // Header item has scrolled off screen
            if (i == mRecyclerView.getChildCount() - 1
                    && position < getHeaderOffset()) {
                headerTop = Float.MAX_VALUE;
            }
        }

        // Example: a header bottom at 400 px, a header height of 800 px and padding 0 give a
        // fraction of 0.5, so the toolbar background is half opaque; headerTop 0 gives an alpha of
        // 1. The button's centre goes to max(toolbar offset, headerTop + padding): with a 200 px
        // offset, a 100 px button is translated to 400 - 50 = 350.
        float headerFraction = Math.abs((headerTop + getHeaderPadding()) / headerHeight);

        // Keep the magic button centred on the bottom edge of the header, never above the toolbar
        mMagicButton.setTranslationY(
                Math.max(mToolbarBackgroundHeight, headerTop + getHeaderPadding())
                        - mMagicButton.getHeight() / 2f);

        // Fade the toolbar background in as the header scrolls away
        mToolbarBackground.setAlpha(1 - headerFraction);
    }


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recomputes on every scroll step so the button and toolbar follow the header.
            updateHeaderPositions();
        }
    };
}
