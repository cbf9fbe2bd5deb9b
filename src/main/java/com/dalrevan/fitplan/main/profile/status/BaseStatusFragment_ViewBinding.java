/*
 * Connects a BaseStatusFragment to the views under a given root. The constructor looks up each
 * required view by id, stores it in the fragment's fields and wires the share button to
 * onClickShare; unbind reverses that. The parent binding is built first and torn down last, so
 * this layer's views are released before the base layer's. unbind can succeed only once per
 * binding.
 */
package com.dalrevan.fitplan.main.profile.status;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.views.HtmlTextView;

public class BaseStatusFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which marks the
   * binding as spent.
   */
  private BaseStatusFragment target;

  /**
   * Held apart from the fragment's field because unbind nulls mShareButton before it detaches the
   * listener.
   */
  private View shareButtonView;

  public BaseStatusFragment_ViewBinding(final BaseStatusFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is not found under source, so a
    // layout missing any of these ids cannot be bound; the AsType variants also check the view's
    // class.
    target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mStatusLayout = Utils.findRequiredView(source, R.id.status_layout, "field 'mStatusLayout'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
    target.mAthlete = Utils.findRequiredViewAsType(source, R.id.athlete, "field 'mAthlete'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", PercentView.class);
    target.mPlanTimeframe = Utils.findRequiredViewAsType(source, R.id.plan_timeframe, "field 'mPlanTimeframe'", TextView.class);
    target.mDaysCompleted = Utils.findRequiredViewAsType(source, R.id.days_completed, "field 'mDaysCompleted'", HtmlTextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", HtmlTextView.class);
    target.mExercisesTotal = Utils.findRequiredViewAsType(source, R.id.exercises_total, "field 'mExercisesTotal'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onClickShare'");
    target.mShareButton = view;
    shareButtonView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClickShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  public void unbind() {
    BaseStatusFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStatusLayout = null;
    target.mImage = null;
    target.mAthlete = null;
    target.mTitle = null;
    target.mPercentView = null;
    target.mPlanTimeframe = null;
    target.mDaysCompleted = null;
    target.mTotalTime = null;
    target.mExercisesTotal = null;
    target.mShareButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    // Called last so this layer's fields are cleared before the parent layer unbinds.
    super.unbind();
  }
}
