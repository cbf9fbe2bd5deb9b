/*
 * Binds the athlete text, title text and play button inside a PlanOverviewVideoView, and forwards
 * play button clicks to onClickPlayButton. The one-argument constructor uses the view itself as
 * the search root. Unbind clears the three fields, then removes the listener through the button
 * reference kept here.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PlanOverviewVideoView_ViewBinding implements Unbinder {
  private PlanOverviewVideoView target;

  private View playButtonView;

  public PlanOverviewVideoView_ViewBinding(PlanOverviewVideoView target) {
    this(target, target);
  }

  public PlanOverviewVideoView_ViewBinding(final PlanOverviewVideoView target, View source) {
    this.target = target;

    View view;
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is an ImageButton and throws if it is not.
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClickPlayButton'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPlayButton();
      }
    });
  }

  @Override
  public void unbind() {
    PlanOverviewVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanAthlete = null;
    target.mPlanTitle = null;
    target.mPlayButton = null;

    // Removing the listener stops a late click from reaching a target whose fields are already
    // null.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
  }
}
