/*
 * Connects ZumbaWorkoutDetailActivity to its layout: four views are looked up and assigned to the
 * activity's fields. The play image and the workout button each get a click listener that calls
 * the matching handler. Those two views are kept in fields so unbind can remove their listeners,
 * and unbind clears everything and may run only once.
 */
package com.dalrevan.fitplan.main.zumba;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class ZumbaWorkoutDetailActivity_ViewBinding implements Unbinder {
  private ZumbaWorkoutDetailActivity target;

  private View view7f0a03ee;

  private View view7f0a05b1;

  public ZumbaWorkoutDetailActivity_ViewBinding(ZumbaWorkoutDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ZumbaWorkoutDetailActivity_ViewBinding(final ZumbaWorkoutDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, so layout changes
    // surface at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAthleteImage = Utils.findRequiredViewAsType(source, R.id.athlete_image, "field 'mAthleteImage'", SimpleDraweeView.class);
    target.mDemoTextView = Utils.findRequiredViewAsType(source, R.id.demo_text_view, "field 'mDemoTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'mDescriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_image_view, "method 'onVideoBtnClicked'");
    view7f0a03ee = view;
    // The debouncing listener ignores further clicks until it resets on a later main-thread pass,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.workout_button, "method 'onClickWorkoutButton'");
    view7f0a05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkoutButton();
      }
    });
  }

  @Override
  public void unbind() {
    ZumbaWorkoutDetailActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAthleteImage = null;
    target.mDemoTextView = null;
    target.mDescriptionTextView = null;

    // Removing the listeners drops their hold on the activity.
    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
    view7f0a05b1.setOnClickListener(null);
    view7f0a05b1 = null;
  }
}
