/*
 * Binds a PlanOverviewFragment's view fields to views found by id under a source view, and copies
 * two dimensions and one string from resources into it. The constructor fills the fields, and
 * unbind later nulls the same view fields and then lets the base binding clear its own. The
 * resource values are left in place after unbinding.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.CurrentSubscriberView;
import com.dalrevan.fitplan.views.MagicButton;

public class PlanOverviewFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Set only by the constructor and cleared by unbind, so null here means the bindings were
   * already released.
   */
  private PlanOverviewFragment target;

  public PlanOverviewFragment_ViewBinding(PlanOverviewFragment target, View source) {
    // The base class binds its toolbar fields first, against the same source view.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.workoutDaysRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'workoutDaysRv'", RecyclerView.class);
    target.athleteNameTv = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'athleteNameTv'", TextView.class);
    target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
    target.planTrainingLengthTv = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'planTrainingLengthTv'", TextView.class);
    target.planDescriptionTv = Utils.findRequiredViewAsType(source, R.id.plan_description, "field 'planDescriptionTv'", TextView.class);
    target.userLevelTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_level, "field 'userLevelTv'", TextView.class);
    target.userTrainingTypeTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_type, "field 'userTrainingTypeTv'", TextView.class);
    target.userTrainingLocationTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_location, "field 'userTrainingLocationTv'", TextView.class);
    target.currentSubscriberView = Utils.findRequiredViewAsType(source, R.id.plan_subs, "field 'currentSubscriberView'", CurrentSubscriberView.class);
    // Found as a plain View, so only the presence of the id is checked, not its type.
    target.videoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer'");
    target.magicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'magicButton'", MagicButton.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentScrollView'", NestedScrollView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension keeps the scaled float, while the next line's getDimensionPixelSize rounds to
    // whole pixels, so 56.6 px becomes 56.6f here but 57 below.
    target.toolbarBackgroundHeight = res.getDimension(R.dimen.toolbar_offset);
    target.workoutItemHeight = res.getDimensionPixelSize(R.dimen.holder_height_workout_day);
    target.appendedApostrophe = res.getString(R.string.appended_apostrophe_s);
  }

  @Override
  public void unbind() {
    PlanOverviewFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workoutDaysRv = null;
    target.athleteNameTv = null;
    target.planTitleTv = null;
    target.planTrainingLengthTv = null;
    target.planDescriptionTv = null;
    target.userLevelTv = null;
    target.userTrainingTypeTv = null;
    target.userTrainingLocationTv = null;
    target.currentSubscriberView = null;
    target.videoContainer = null;
    target.magicButton = null;
    target.contentScrollView = null;

    // The base bindings are released only after this class's own fields.
    super.unbind();
  }
}
