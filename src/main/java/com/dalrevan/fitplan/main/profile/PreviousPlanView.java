/*
 * Custom layout for one previously followed plan, showing athlete name, title, image and either a
 * progress ring or a badge. onFinishInflate finds the children and throws if any of four of them
 * is missing. bind then chooses the display: a single plan always shows a completion badge, while
 * other plans follow the same percentage and start-count rules as the profile plan row. The image
 * is loaded last, from a URL resolved through the data provider.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.utils.NameUtil;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;

public class PreviousPlanView extends AspectRatioWithExtraSizeFrameLayout {

    SimpleDraweeView mImage;

    TextView mPlanAthlete;

    TextView mPlanTitle;

    TextView completionBadge;

    PercentView mPercentView;

    public PreviousPlanView(Context context) {
        super(context);
    }

    public PreviousPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviousPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImage = (SimpleDraweeView) findViewById(R.id.plan_image);
        mPlanAthlete = (TextView) findViewById(R.id.plan_athlete);
        mPlanTitle = (TextView) findViewById(R.id.plan_title);
        completionBadge = (TextView) findViewById(R.id.completion_badge);
        mPercentView = (PercentView) findViewById(R.id.percent_view);
        if (mPlanAthlete == null) {
            throw new RuntimeException("mPlanAthlete is null - R.id.plan_athlete not found");
        }
        if (mPlanTitle == null) {
            throw new RuntimeException("mPlanTitle is null - R.id.plan_title not found");
        }
        if (completionBadge == null) {
            throw new RuntimeException("completionBadge is null - R.id.completion_badge not found");
        }
        if (mPercentView == null) {
            throw new RuntimeException("mPercentView is null - R.id.percent_view not found");
        }
    }

    public void bind(PlanProgressModel plan) {
        if (plan == null) {
            return;
        }
        String athleteName = getContext().getString(R.string.athlete_name_text_view, plan.getAthleteFirstName(), plan.getAthleteLastName());
        mPlanAthlete.setText(NameUtil.pluralizeName(athleteName));
        mPlanTitle.setText(plan.getPlanName());
        // Single plans hide the ring and always show the completion badge. The start count is
        // passed as is, with no floor of 1, so a count of 0 shows as 0.
        if (plan.isSingle()) {
            mPercentView.setVisibility(GONE);
            String badgeText = getContext().getString(R.string.completion_badge_count, plan.getNumOfTimeStarted());
            completionBadge.setText(badgeText);
            completionBadge.setVisibility(VISIBLE);
        } else {
            // The ring is set and shown before the badge checks because the completed branch below
            // may hide it again.
            mPercentView.setPercent(plan.getPercentage());
            mPercentView.setVisibility(VISIBLE);
            // Started once at 100% gives completion badge 1 with the ring hidden. Started twice at
            // 60% gives ring 60 plus restart badge 2. Started once at 60% gives the ring alone.
            if (plan.getNumOfTimeStarted() <= 1 && plan.getPercentage() != 100) {
                completionBadge.setVisibility(GONE);
            } else {
                completionBadge.setVisibility(VISIBLE);
                if (plan.getPercentage() == 100) {
                    String badgeText = getContext().getString(R.string.completion_badge_count, plan.getNumOfTimeStarted() > 0 ? plan.getNumOfTimeStarted() : 1);
                    completionBadge.setText(badgeText);
                    mPercentView.setVisibility(GONE);
                } else {
                    String badgeText = getContext().getString(R.string.restart_badge_count, plan.getNumOfTimeStarted() > 0 ? plan.getNumOfTimeStarted() : 1);
                    completionBadge.setText(badgeText);
                }
            }
        }

        // The model's image URL goes through the data provider's resolveRelativeUrl before the
        // drawee loads it.
        String imageUrl = DalreVan.getDataProvider().resolveRelativeUrl(plan.getPlanImageUrl());
        mImage.setImageURI(imageUrl);

        // Same focus point as the other plan rows: horizontally centred at the top edge, so
        // cropping keeps the top of the image.
        PointF focusPoint = new PointF(0.5f, 0.f);
        mImage.getHierarchy().setActualImageFocusPoint(focusPoint);
    }

}
