/*
 * Base screen for sharing a plan's progress summary. onCreateView binds the root returned by the
 * superclass, and onViewCreated copies the views into package-visible fields that subclasses fill
 * after calling super. The share button stays invisible until the image loader reports a loaded
 * image. Pressing share records an event for the subclass's plan id and renders the status layout.
 * Around that render, onPreRender hides the toolbar and share button and onPostRender shows them
 * again.
 */
package com.dalrevan.fitplan.main.profile.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentBaseStatusBinding;
import com.dalrevan.fitplan.main.BaseDrawerChildFragment;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.utils.ImageLoadUtils;
import com.dalrevan.fitplan.utils.ShareUtils;
import com.dalrevan.fitplan.views.HtmlTextView;

public abstract class BaseStatusFragment extends BaseDrawerChildFragment implements ShareUtils.RenderViewListener, ImageLoadUtils.OnImageLoadedListener {

    View mToolbar, mStatusLayout, mShareButton;
    TextView mAthlete, mTitle, mPlanTimeframe;
    HtmlTextView mDaysCompleted, mTotalTime, mExercisesTotal;
    PercentView mPercentView;
    SimpleDraweeView mImage;

    private FragmentBaseStatusBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding wraps whatever root the superclass returns, so that root must be the layout
        // that getLayoutId supplies.
        binding = FragmentBaseStatusBinding.bind(super.onCreateView(inflater, container, savedInstanceState));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields are how subclasses reach the views, because the binding itself is private.
        mToolbar = binding.layoutToolbarTransparent.toolbar;
        mStatusLayout = binding.statusLayout;
        mImage = binding.image;
        mAthlete = binding.athlete;
        mTitle = binding.title;
        mPercentView = binding.percentView;
        mPlanTimeframe = binding.planTimeframe;
        mDaysCompleted = binding.daysCompleted;
        mTotalTime = binding.totalTime;
        mExercisesTotal = binding.exercisesTotal;
        mShareButton = binding.shareButton;

        binding.shareButton.setOnClickListener(view1 -> onClickShare());
        // The button is hidden until onImageLoaded, so sharing is offered only once the image has
        // loaded.
        mShareButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Subclasses return the id of the model they display. It is used only for share tracking.
     */
    protected abstract long getPlanId();

    @Override
    public void onImageLoaded() {
        // The field is null until onViewCreated runs, so this check covers a load callback that
        // arrives before then.
        if (mShareButton != null) {
            mShareButton.setVisibility(View.VISIBLE);
        }
    }

    void onClickShare() {
        // The share is recorded before rendering begins, whatever the outcome of the share.
        DalreVan.getEventTracker().trackSharedPlan(getPlanId());
        ShareUtils.shareRenderedView(getContext(), mStatusLayout, this);
    }

    @Override
    public void onPreRender() {
        // Hiding these before the render keeps the toolbar and the share button out of the shared
        // picture.
        mToolbar.setVisibility(View.INVISIBLE);
        mShareButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPostRender() {
        // Both views are shown again after the render, and the layout is invalidated so it redraws
        // in its normal state.
        mToolbar.setVisibility(View.VISIBLE);
        mShareButton.setVisibility(View.VISIBLE);
        mStatusLayout.invalidate();
    }

}
