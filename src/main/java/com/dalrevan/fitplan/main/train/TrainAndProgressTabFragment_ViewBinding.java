/*
 * Assigns the content frame of TrainAndProgressTabFragment, its two tab labels and their two
 * underline views from the source view by id, and nulls them all on unbind.
 */
package com.dalrevan.fitplan.main.train;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class TrainAndProgressTabFragment_ViewBinding implements Unbinder {
  private TrainAndProgressTabFragment target;

  public TrainAndProgressTabFragment_ViewBinding(TrainAndProgressTabFragment target, View source) {
    this.target = target;

    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.wifiSubtitle, "field 'mContentFrame'", FrameLayout.class);
    target.mTrainTV = Utils.findRequiredViewAsType(source, R.id.x_button, "field 'mTrainTV'", TextView.class);
    target.mProgressTV = Utils.findRequiredViewAsType(source, R.id.wrap_content, "field 'mProgressTV'", TextView.class);
    // The underlines use findRequiredView, which checks only that a view with this id exists and
    // does no type check.
    target.mProgressUnderline = Utils.findRequiredView(source, R.id.rvProfilePhotos, "field 'mProgressUnderline'");
    target.mTrainUnderline = Utils.findRequiredView(source, R.id.wifi, "field 'mTrainUnderline'");
  }

  @Override
  public void unbind() {
    TrainAndProgressTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw; the fields are then nulled so the
    // fragment stops holding these views.
    this.target = null;

    target.mContentFrame = null;
    target.mTrainTV = null;
    target.mProgressTV = null;
    target.mProgressUnderline = null;
    target.mTrainUnderline = null;
  }
}
