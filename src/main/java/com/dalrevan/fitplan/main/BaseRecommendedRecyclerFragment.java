/*
 * Base fragment that shows a subclass's adapter in a recycler, with a magic button row and the
 * toolbar's green line hidden. onAttach takes the Listener from the context, and onViewCreated
 * reports entry, installs the adapter and hooks a scroll listener plus a one-shot global layout
 * listener. Both hooks run onSetTranslationY, which finds where the magic button row ends relative
 * to the height from topOfRows. onDestroyView unhooks both listeners, and an exit animation
 * detaches and drops the adapter when it ends.
 */
package com.dalrevan.fitplan.main;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public abstract class BaseRecommendedRecyclerFragment<T> extends BaseDrawerChildFragment
        implements Animation.AnimationListener {

    /**
     * Created by the subclass in onViewCreated and set to null in onAnimationEnd, so it is null
     * before the view exists and after an exit animation.
     */
    protected BaseRecyclerViewAdapter<T> mAdapter;
    @BindView(R.id.magic_button)
    protected MagicButton mMagicButton;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_green_line)
    protected View mToolbarGreenLine;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and handleBackPress call it without a
     * null check, so they must run while attached.
     */
    private Listener mListener;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            onSetTranslationY();
        }
    };
    /**
     * Null once the layout listener has been removed, which both onGlobalLayout and onDestroyView
     * check.
     */
    private ViewTreeObserver mViewTreeObserver;
    //helps us determine when the recycler view has laid out
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself on the first layout, so the recycler has real child positions
                    // and width when onSetTranslationY runs. It does nothing if onDestroyView
                    // already cleared the observer. A dead observer is replaced by the view's
                    // current one.
                    if (mViewTreeObserver != null) {
                        if (!mViewTreeObserver.isAlive()) {
                            mViewTreeObserver = mRecyclerView.getViewTreeObserver();
                        }
                        mViewTreeObserver.removeOnGlobalLayoutListener(this);
                        mViewTreeObserver = null;
                        onSetTranslationY();
                    }
                }
            };

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int animResourceId) {
        // Returning null means no custom animation.
        if (animResourceId == 0) {
            return null;
        }
        Animation anim = AnimationUtils.loadAnimation(getActivity(), animResourceId);
        // Only exit animations get this listener, so the adapter is torn down only after the
        // leaving fragment has finished animating.
        if (!enter && anim != null) {
            anim.setAnimationListener(this);
        }
        return anim;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recommended_recycler_view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListener.onPlanEnter();
        mToolbarGreenLine.setVisibility(View.GONE);
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        mViewTreeObserver = view.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // A dead observer cannot remove the listener, so the recycler's current observer is
        // fetched first; if onGlobalLayout already removed it, the field is null and this is
        // skipped.
        if (mViewTreeObserver != null && !mViewTreeObserver.isAlive()) {
            mViewTreeObserver = mRecyclerView.getViewTreeObserver();
        }
        if (mViewTreeObserver != null && mViewTreeObserver.isAlive()) {
            mViewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mViewTreeObserver = null;
        }
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        super.onDestroyView();
    }

    protected abstract BaseRecyclerViewAdapter<T> getAdapter();

    /**
     * Added to the row bottom in onSetTranslationY; the default adds nothing.
     */
    protected float getExtraOffsetForButton() {
        return 0f;
    }

    /**
     * Adapter position of the magic button row, compared against each child's position in
     * onSetTranslationY.
     */
    protected int getMagicButtonViewIndex() {
        return 0;
    }

    /**
     * Height in pixels above the rows. For example, a 168 px action bar and a 1080 px wide
     * recycler give 168 + 607.5 = 775.5.
     */
    protected float topOfRows() {
        float top = 0;
        TypedValue tv = new TypedValue();
        if (getContext().getTheme().
                resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            top += TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        //at this point, we want the image to be 9:16, so we add that to the top
        top += .5625f * mRecyclerView.getWidth();
        return top;
    }

    /**
     * Scans the laid-out children in order. A child at the magic button position gives its bottom
     * edge. If the last child is still before that position, bottom is Float.MAX_VALUE. If every
     * child comes after it, bottom stays 0. For example, with index 0 and a first child ending at
     * 900, the ratio is 900 / 775.5 ≈ 1.16.
     */
    private void onSetTranslationY() {
        float topOfRows = topOfRows();
        float bottom = 0f;
        //bottom is the bottom of the row with the magic button
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int num = mRecyclerView.getChildAdapterPosition(child);
            if (num == getMagicButtonViewIndex()) {
                bottom = child.getBottom();
                break;
            } else if (i == mRecyclerView.getChildCount() - 1 && num < getMagicButtonViewIndex()) {
                //we are near the end of the recycler and still don't have the row with the magic button
                bottom = Float.MAX_VALUE;
                break;
            }
        }
        // percentage from 0 (start of recycler) to 1 (end of row of interest); the result is not used
        Math.abs((bottom + getExtraOffsetForButton()) / topOfRows);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reached only for exit animations; afterwards mAdapter stays null until onViewCreated
        // runs again.
        mAdapter.detachFromRecyclerView();
        mAdapter = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public boolean handleBackPress() {
        // Passes false for magicClose and returns false.
        mListener.onPlanExit(false);
        return false;
    }

    /**
     * Implemented by the host: onPlanEnter is called from onViewCreated and onPlanExit from
     * handleBackPress.
     */
    public interface Listener {
        void onPlanEnter();

        void onPlanExit(boolean magicClose);
    }
}
