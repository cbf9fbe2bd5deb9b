/*
 * Wires a TimeRowViewHolder: the constructor finds its set number and time TextViews in the source
 * view, failing if either is missing, and loads the pattern, label and change strings from that
 * view's resources; unbind later releases the two views.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TimeRowViewHolder_ViewBinding implements Unbinder {
  private TimeRowViewHolder target;

  public TimeRowViewHolder_ViewBinding(TimeRowViewHolder target, View source) {
    this.target = target;

    target.mSetNumber = Utils.findRequiredViewAsType(source, R.id.set_number, "field 'mSetNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The strings are read once here, not on every bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mOverviewElement = res.getString(R.string.overview_element);
    target.mOverviewTime = res.getString(R.string.overview_time);
    target.mImprovement = res.getString(R.string.overview_improvement);
    target.mWorsenings = res.getString(R.string.overview_worsenings);
  }

  /**
   * unbind works only once, because target is set to null before the view fields are cleared.
   */
  @Override
  public void unbind() {
    TimeRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetNumber = null;
    target.mTime = null;
  }
}
