/*
 * Connects RecommendedPlanActivity's view fields to layout views by id and routes clicks on the
 * cross view to onCrossClick. Butterknife's Utils lookups throw when a required view is missing or
 * of the wrong type, so every listed id must exist in the layout. unbind reverses the binding by
 * nulling each field and detaching the click listener.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class RecommendedPlanActivity_ViewBinding implements Unbinder {
  private RecommendedPlanActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a00a7;

  public RecommendedPlanActivity_ViewBinding(RecommendedPlanActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedPlanActivity_ViewBinding(final RecommendedPlanActivity target,
      View source) {
    this.target = target;

    View view;
    target.workoutDaysRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'workoutDaysRv'", RecyclerView.class);
    target.athleteNameTv = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'athleteNameTv'", TextView.class);
    target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
    target.planTrainingLengthTv = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'planTrainingLengthTv'", TextView.class);
    target.planDescriptionTv = Utils.findRequiredViewAsType(source, R.id.plan_description, "field 'planDescriptionTv'", TextView.class);
    target.userLevelTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_level, "field 'userLevelTv'", TextView.class);
    target.userTrainingTypeTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_type, "field 'userTrainingTypeTv'", TextView.class);
    target.userTrainingLocationTv = Utils.findRequiredViewAsType(source, R.id.user_preferences_location, "field 'userTrainingLocationTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.plan_user_name, "field 'userNameTv'", TextView.class);
    target.startPlanBtn = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'startPlanBtn'", MagicButton.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'scrollContent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.cross, "method 'onCrossClick'");
    view7f0a00a7 = view;
    // The debouncing listener ignores rapid repeat taps, so onCrossClick is not triggered twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedPlanActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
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
    target.userNameTv = null;
    target.startPlanBtn = null;
    target.scrollContent = null;

    // Detaches the listener before dropping the view reference so the view no longer calls back
    // into the activity.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
