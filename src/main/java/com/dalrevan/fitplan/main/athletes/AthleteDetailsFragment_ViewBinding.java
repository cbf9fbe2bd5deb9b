/*
 * Binds the athlete detail fragment's views. The constructor lets the base binding fill its own
 * fields first, then finds each layout view by id under the source view and stores it in a field
 * of the fragment. unbind reverses this: it clears every field set here, then hands off to the
 * base unbind, so the fragment stops holding these views. The binding keeps the target only
 * between these two calls, and a second unbind throws.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AthleteDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Holds the fragment from construction until unbind; null means the bindings are already
   * cleared.
   */
  private AthleteDetailsFragment target;

  public AthleteDetailsFragment_ViewBinding(AthleteDetailsFragment target, View source) {
    // The base binding runs before this class looks up its own views.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the named class. The quoted field name goes into that message, so one missing view
    // stops the whole bind.
    target.mRecyclerParent = Utils.findRequiredViewAsType(source, R.id.recycler_parent, "field 'mRecyclerParent'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    // This field and the containers below use findRequiredView with no class, so they receive a
    // plain View.
    target.athleteDownArrow = Utils.findRequiredView(source, R.id.athlete_down, "field 'athleteDownArrow'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.about_details, "field 'details'", ReadMoreTextSwitcher.class);
    target.mPlanContainer = Utils.findRequiredView(source, R.id.plan_container, "field 'mPlanContainer'");
    target.planCount = Utils.findRequiredViewAsType(source, R.id.plan_count, "field 'planCount'", TextView.class);
    target.planLabel = Utils.findRequiredViewAsType(source, R.id.plan_label, "field 'planLabel'", TextView.class);
    target.mWorkoutContainer = Utils.findRequiredView(source, R.id.single_workout_container, "field 'mWorkoutContainer'");
    target.aboutContainer = Utils.findRequiredView(source, R.id.about, "field 'aboutContainer'");
    target.workoutCount = Utils.findRequiredViewAsType(source, R.id.single_workout_count, "field 'workoutCount'", TextView.class);
    target.workoutLabel = Utils.findRequiredViewAsType(source, R.id.single_workout_label, "field 'workoutLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AthleteDetailsFragment target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerParent = null;
    target.recyclerView = null;
    target.image = null;
    target.athleteDownArrow = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.scrollView = null;
    target.details = null;
    target.mPlanContainer = null;
    target.planCount = null;
    target.planLabel = null;
    target.mWorkoutContainer = null;
    target.aboutContainer = null;
    target.workoutCount = null;
    target.workoutLabel = null;

    // The base unbind runs last, after this class has nulled its own fields on the same fragment.
    super.unbind();
  }
}
