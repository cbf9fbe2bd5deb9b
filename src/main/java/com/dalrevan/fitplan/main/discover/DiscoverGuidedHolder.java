/*
 * Binds one discover-list row to a plan, read either from a stored PlanEntity through its
 * realmGet$ accessors or from a PlanModel through plain getters, and both bind overloads apply the
 * same display rules. Each call loads the plan image, shows the athlete's full name, swaps the
 * title text for the logo image for two specific plan ids, and shows a length line only for
 * one-day plans. Views are looked up once in the constructor, so bind can run many times as the
 * RecyclerView recycles the holder.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.utils.NameUtil;

public class DiscoverGuidedHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_holder_plan_image)
    ImageView mImage;
    @BindView(R.id.plan_athlete)
    TextView mPlanAthlete;
    @BindView(R.id.plan_single_length)
    TextView mPlanSingleLength;
    @BindView(R.id.plan_title)
    TextView planTitleTv;
    @BindView(R.id.plan_zumba_logo)
    ImageView zumbaLogo;

    public DiscoverGuidedHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bind would meet null views if this did not run
        // first.
        ButterKnife.bind(this, itemView);
    }

    public void bind(PlanEntity entity) {
        // The tag lets other code recover the bound plan from the row view alone, and it is
        // replaced on every bind so a recycled row never keeps the previous plan.
        itemView.setTag(entity);
        // Glide gets the application-wide context, so the image request follows the application's
        // lifecycle rather than the hosting screen's.
        Glide.with(DalreVan.getContext())
                .load(Uri.parse(entity.realmGet$imageUrl()))
                .into(mImage);

        Context context = mPlanAthlete.getContext();


        mPlanAthlete.setText(NameUtil.getAthleteFullName(entity.realmGet$athleteFirstName(),
                entity.realmGet$athleteLastName()));
        // For ids 1178 and 1151 the title is hidden and the logo shown, while every other plan
        // shows its name. Both branches set both visibilities because a recycled holder may still
        // carry the opposite state.
        if (entity.realmGet$id() == 1178 || entity.realmGet$id() == 1151) {
            planTitleTv.setVisibility(View.GONE);
            zumbaLogo.setVisibility(View.VISIBLE);
        } else {
            planTitleTv.setText(entity.realmGet$name());
            planTitleTv.setVisibility(View.VISIBLE);
            zumbaLogo.setVisibility(View.GONE);
        }

        // Example: daysCount 1 with singleLength 30 formats plan_single_length_format with 30,
        // daysCount 1 with singleLength 0 shows the unknown string, and daysCount 3 hides the
        // line.
        if (entity.realmGet$daysCount() == 1) {
            // This is actually a single workout
            mPlanSingleLength.setVisibility(View.VISIBLE);
            if (entity.realmGet$singleLength() > 0) {
                mPlanSingleLength.setText(context.getString(R.string.plan_single_length_format,
                        entity.realmGet$singleLength()));
            } else {
                mPlanSingleLength.setText(R.string.plan_single_length_unknown);
            }
        } else {
            mPlanSingleLength.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as the PlanEntity overload, read through PlanModel getters; a change to one
     * overload must be mirrored in the other for both sources to render alike.
     */
    public void bind(PlanModel entity) {
        itemView.setTag(entity);
        Glide.with(DalreVan.getContext())
                .load(Uri.parse(entity.getImageUrl()))
                .into(mImage);

        Context context = mPlanAthlete.getContext();


        mPlanAthlete.setText(NameUtil.getAthleteFullName(entity.getAthleteFirstName(),
                entity.getAthleteLastName()));
        if (entity.getId() == 1178 || entity.getId() == 1151){
            planTitleTv.setVisibility(View.GONE);
            zumbaLogo.setVisibility(View.VISIBLE);
        } else {
            planTitleTv.setText(entity.getName());
            planTitleTv.setVisibility(View.VISIBLE);
            zumbaLogo.setVisibility(View.GONE);
        }

        if (entity.getDaysCount() == 1) {
            // This is actually a single workout
            mPlanSingleLength.setVisibility(View.VISIBLE);
            if (entity.getSingleLength() > 0) {
                mPlanSingleLength.setText(context.getString(R.string.plan_single_length_format,
                        entity.getSingleLength()));
            } else {
                mPlanSingleLength.setText(R.string.plan_single_length_unknown);
            }
        } else {
            mPlanSingleLength.setVisibility(View.GONE);
        }
    }
}
