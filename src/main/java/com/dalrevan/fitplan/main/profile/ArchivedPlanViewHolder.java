/*
 * Fills an archived-plan row from either a plan progress summary or a plan progress model. Both
 * public bind methods ignore null and pass the same four fields to one private routine. That
 * routine formats the athlete name, loads the plan image with a fixed focus point and sets the
 * title. No progress ring or badge is touched here.
 */
package com.dalrevan.fitplan.main.profile;

import android.graphics.PointF;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.databinding.ViewHolderProfileArchivedViewHolderBinding;
import com.dalrevan.fitplan.utils.NameUtil;

public class ArchivedPlanViewHolder extends RecyclerViewHolder {

    private final ViewHolderProfileArchivedViewHolderBinding binding;

    public ArchivedPlanViewHolder(ViewHolderProfileArchivedViewHolderBinding binding1) {
        super(binding1.getRoot());
        binding = binding1;
    }


    /**
     * A null summary returns at once, so the row keeps whatever the previous bind set on it.
     */
    public void bind(PlanProgressSummary planProgressSummary) {
        if (planProgressSummary == null)
            return;

        bindData(planProgressSummary.getAthleteFirstName(), planProgressSummary.getAthleteLastName(), planProgressSummary.getPlanImageUrl(), planProgressSummary.getPlanName());
    }

    public void bindListItem(PlanProgressModel planProgressModel) {
        if (planProgressModel == null) return;
        bindData(planProgressModel.getAthleteFirstName(), planProgressModel.getAthleteLastName(), planProgressModel.getPlanImageUrl(), planProgressModel.getPlanName());
    }

    private void bindData(String athleteFirstName, String athleteLastName, String imageUrl, String planName) {
        // First and last name fill the two arguments of the format string, and
        // NameUtil.pluralizeName then rewrites the combined name.
        String athleteName = binding.getRoot().getContext().getString(R.string.athlete_name_text_view, athleteFirstName, athleteLastName);
        binding.planAthlete.setText(NameUtil.pluralizeName(athleteName));
        binding.planImage.setImageURI(imageUrl);
        // Focus point (0.5, 0) is horizontally centred and at the top edge, so a focus-crop scale
        // type keeps the top of the image in view.
        PointF focusPoint = new PointF(0.5f, 0.f);
        binding.planImage.getHierarchy().setActualImageFocusPoint(focusPoint);
        binding.planTitle.setText(planName);
    }
}
