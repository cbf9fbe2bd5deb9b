/*
 * Row holder for a previous plan placed in a swipe layout, with the plan view in front and delete,
 * resume and restart actions behind it. bind fills the plan view and chooses which actions show.
 * It also closes a swipe left open by recycling, and after layout copies the plan view's measured
 * height onto the swipe content. The delete, resume and restart buttons and the plan view all
 * report through one ClickListener with the layout position. The buttons pass true and the plan
 * view passes false, so the listener tells the buttons apart by the clicked view.
 */
package com.dalrevan.fitplan.main.profile;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.databinding.ViewHolderPreviousPlanBinding;

import java.util.List;

public class PreviousPlanViewHolder extends RecyclerViewHolder {

    private final ViewHolderPreviousPlanBinding binding;
    private ClickListener mClickListener;

    public PreviousPlanViewHolder(ViewHolderPreviousPlanBinding binding1) {
        super(binding1.getRoot());

        binding = binding1;

    }

    /**
     * progressModel must be non-null here, since it is dereferenced directly without the null
     * check the plan view's own bind has.
     */
    public void bind(PlanProgressModel progressModel) {
        binding.previousPlanView.bind(progressModel);
        binding.planImage.setImageURI(Uri.parse(progressModel.getPlanImageUrl()));
        // Resumable plan ids are read from the user manager on every bind.
        List<Integer> resumablePlanIds = DalreVan.getUserManager().getResumablePlanIds();
        // Restart shows for non-single plans at 100%, and resume for non-single plans whose id is
        // in the resumable list. Single plans get neither. The completed check comes first, so a
        // 100% plan that is also resumable shows only restart.
        if (!progressModel.isSingle() && progressModel.getPercentage() == 100) {
            binding.restartLayout.setVisibility(View.VISIBLE);
            binding.resumeLayout.setVisibility(View.GONE);
        } else if (!progressModel.isSingle() && resumablePlanIds.contains(progressModel.getPlanId())) {
            binding.resumeLayout.setVisibility(View.VISIBLE);
            binding.restartLayout.setVisibility(View.GONE);
        } else {
            binding.resumeLayout.setVisibility(View.GONE);
            binding.restartLayout.setVisibility(View.GONE);
        }
        binding.deleteLayout.setVisibility(View.VISIBLE);
        // A recycled row could still be swiped open from its previous item, so it is closed with
        // animation.
        if (binding.swipeLayout.isOpened()) {
            binding.swipeLayout.close(true);
        }
        // Posting defers the read until the plan view has been measured, and a height of 0 skips
        // resizing. The swipe content and its first child then take the plan view's height so both
        // layers match.
        binding.previousPlanView.post(() -> {
            int height = binding.previousPlanView.getMeasuredHeight();
            if (height > 0) {
                ViewGroup swipeContent = (ViewGroup) binding.swipeLayout.getChildAt(0);
                if (swipeContent != null) {
                    ViewGroup.LayoutParams swipeLayoutParams = swipeContent.getLayoutParams();
                    swipeLayoutParams.height = height;
                    swipeContent.setLayoutParams(swipeLayoutParams);
                    if (swipeContent.getChildCount() > 0) {
                        View previewView = swipeContent.getChildAt(0);
                        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
                        layoutParams.height = height;
                        previewView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        // Listeners are set on every bind and read the layout position only when clicked, so they
        // still report the right row after items move.
        binding.deleteLayout.setOnClickListener(this::onClick);
        binding.resumeLayout.setOnClickListener(this::onResumeClick);
        binding.restartLayout.setOnClickListener(this::onRestartClick);
    }

    @Override
    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
        binding.previousPlanView.setOnClickListener(view -> mClickListener.onClick(view, getLayoutPosition(), false));
    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v, getLayoutPosition(), true);

        }
    }

    /**
     * Sends the same call as delete, so the listener must check v to see that resume was pressed.
     */
    public void onResumeClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v, getLayoutPosition(), true);
        }
    }

    /**
     * Also identical to delete apart from the view passed in.
     */
    public void onRestartClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v, getLayoutPosition(), true);
        }
    }
}
