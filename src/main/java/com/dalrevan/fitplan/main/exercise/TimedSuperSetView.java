/*
 * Header row for a timed super set that picks its layout by whether it can expand and shows the
 * time column title only while expanded.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dalrevan.fitplan.R;

public class TimedSuperSetView extends SuperSetView {
  @BindView(R.id.time_title)
  View mTimeTitle;

  public TimedSuperSetView(Context context, boolean expandable) {
    super(context, expandable, false);
  }

  @Override protected int getLayoutId() {
    return expandable ? R.layout.view_set_header_timed_super : R.layout.view_set_header_timed;
  }

  /**
   * INVISIBLE rather than GONE keeps the title's space, so the row does not shift when it
   * collapses.
   */
  @Override protected void onExpandedChanged(boolean expanded) {
    mTimeTitle.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
  }
}
