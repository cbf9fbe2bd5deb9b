/*
 * Binds a timed row: the set number and time text views by id, plus four label strings from the
 * source context's resources. unbind clears only the two view fields and throws once the bindings
 * have been cleared.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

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

    // The labels are read once per bind from the row view's context. Unlike the views, they are
    // never nulled on unbind.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.mOverviewElement = res.getString(R.string.overview_element);
    target.mOverviewTime = res.getString(R.string.overview_time);
    target.mImprovement = res.getString(R.string.overview_improvement);
    target.mWorsenings = res.getString(R.string.overview_worsenings);
  }

  @Override
  public void unbind() {
    TimeRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetNumber = null;
    target.mTime = null;
  }
}
