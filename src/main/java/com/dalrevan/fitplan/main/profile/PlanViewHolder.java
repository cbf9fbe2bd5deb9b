/*
 * Binds a profile plan row from a plan progress summary: athlete name, image, title, progress ring
 * and a badge. The percentage and start count pick one of three states: ring only, ring with a
 * restart badge, or a completion badge that replaces the ring.
 */
package com.dalrevan.fitplan.main.profile;

import android.graphics.PointF;
import android.view.View;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.databinding.ViewHolderProfilePlanViewHolderBinding;
import com.dalrevan.fitplan.utils.NameUtil;

public class PlanViewHolder extends RecyclerViewHolder {

    private ViewHolderProfilePlanViewHolderBinding binding;

    public PlanViewHolder(ViewHolderProfilePlanViewHolderBinding binding1) {
        super(binding1.getRoot());

        binding = binding1;

    }

    /**
     * Null input leaves the row as the last bind set it.
     */
    public void bind(PlanProgressSummary planProgressSummary) {
        if (planProgressSummary == null) return;
        String athleteName = itemView.getContext().getString(R.string.athlete_name_text_view,planProgressSummary.getAthleteFirstName(),planProgressSummary.getAthleteLastName());
        binding.planAthlete.setText(NameUtil.pluralizeName(athleteName));
        binding.planImage.setImageURI(planProgressSummary.getPlanImageUrl());

        PointF focusPoint = new PointF(0.5f, 0.f);
        binding.planImage.getHierarchy().setActualImageFocusPoint(focusPoint);

        binding.planTitle.setText(planProgressSummary.getPlanName());
        binding.percentView.setPercent(planProgressSummary.getPercentage());
        // Visibility is reset to VISIBLE on every bind, because a recycled row may have had the
        // ring hidden by an earlier completed plan.
        binding.percentView.setVisibility(View.VISIBLE);
        // The badge is hidden only when the plan was started at most once and is not complete. For
        // example, started 3 times at 40% gives the ring plus restart badge 3, and started 0 times
        // at 100% gives completion badge 1 with no ring.
        if (planProgressSummary.getNumOfTimeStarted() <= 1 && planProgressSummary.getPercentage() != 100) {
            binding.completionBadge.setVisibility(View.GONE);
        } else {
            binding.completionBadge.setVisibility(View.VISIBLE);
            if (planProgressSummary.getPercentage() == 100) {
                // A start count of zero or below is shown as 1, so the badge never displays 0 or a
                // negative count.
                String badgeText = itemView.getContext().getString(R.string.completion_badge_count, planProgressSummary.getNumOfTimeStarted() > 0 ? planProgressSummary.getNumOfTimeStarted(): 1);
                binding.completionBadge.setText(badgeText);
                binding.percentView.setVisibility(View.GONE);
            } else {
                String badgeText = itemView.getContext().getString(R.string.restart_badge_count, planProgressSummary.getNumOfTimeStarted() > 0 ? planProgressSummary.getNumOfTimeStarted(): 1);
                binding.completionBadge.setText(badgeText);
            }
        }
    }
}
