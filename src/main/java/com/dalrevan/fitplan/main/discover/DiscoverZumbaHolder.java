/*
 * Fills one list row from a PlanEntity: bindPlan loads the plan image with Glide, shows the
 * athlete's first name, and shows a length line only for one-day plans. The bound entity is stored
 * as the item view's tag, so code holding only the row view can read the plan back.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.db.PlanEntity;

import com.bumptech.glide.Glide;

/**
 * View Holder for a Zumba plan
 */
public class DiscoverZumbaHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.view_holder_plan_image)
  ImageView mImage;

  @BindView(R.id.plan_athlete)
  TextView mPlanAthlete;

  @BindView(R.id.plan_single_length)
  TextView mPlanSingleLength;

  public DiscoverZumbaHolder(View itemView) {
    super(itemView);
    // Assigns the three annotated fields through DiscoverZumbaHolder_ViewBinding, so they must not
    // be touched before this call; a missing id in itemView throws here.
    ButterKnife.bind(this, itemView);
  }

  /**
   * Binds planEntity and updates the holder views accordingly
   * @param planEntity {@link PlanEntity}
   */
  public void bindPlan(PlanEntity planEntity) {
    // Set first, so the tag matches the shown plan even when the holder is reused for another row.
    itemView.setTag(planEntity);

    Glide.with(DalreVan.getContext())
            .load(Uri.parse(planEntity.realmGet$imageUrl()))
            .into(mImage);

    // Context is taken from a bound view so the formatted length string is built from the row's
    // own resources.
    final Context context = mPlanAthlete.getContext();
    mPlanAthlete.setText(planEntity.realmGet$athleteFirstName());

    // Example: daysCount 1 and singleLength 45 format 45 into the length text, and daysCount 1
    // with singleLength 0 shows the unknown text. Any other day count uses GONE, so a recycled row
    // never keeps a stale length.
    if (planEntity.realmGet$daysCount() == 1) {
      // Plan has a length of a single day.
      mPlanSingleLength.setVisibility(View.VISIBLE);
      if (planEntity.realmGet$singleLength() > 0) {
        mPlanSingleLength.setText(context.getString(R.string.plan_single_length_format, planEntity.realmGet$singleLength()));
      } else {
        mPlanSingleLength.setText(R.string.plan_single_length_unknown);
      }
    } else {
      mPlanSingleLength.setVisibility(View.GONE);
    }
  }
}
