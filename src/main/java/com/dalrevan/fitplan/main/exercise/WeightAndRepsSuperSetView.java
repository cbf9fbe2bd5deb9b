/*
 * Header row for a weight-and-reps super set. getLayoutId picks the expandable or the plain
 * header, and changes in expansion toggle the weight and reps column titles.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dalrevan.fitplan.R;

public class WeightAndRepsSuperSetView extends SuperSetView {

  @BindView(R.id.weight_title)
  View mWeightTitle;
  @BindView(R.id.reps_title)
  View mRepsTitle;

  public WeightAndRepsSuperSetView(Context context, boolean expandable) {
    super(context, expandable, false);
  }

  @Override protected int getLayoutId() {
    return expandable ? R.layout.view_set_header_weight_and_reps_super : R.layout.view_set_header_weight_and_reps;
  }

  /**
   * INVISIBLE keeps both titles' space, so the header does not reflow when it collapses.
   */
  @Override protected void onExpandedChanged(boolean expanded) {
    mWeightTitle.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
    mRepsTitle.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
  }
}
