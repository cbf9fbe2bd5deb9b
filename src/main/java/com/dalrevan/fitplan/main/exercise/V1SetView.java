/*
 * Set row that shows the set model's right-hand text alongside what the parent SingleSetView
 * renders. It uses a super-set layout when the row sits inside a super set.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;

public class V1SetView extends SingleSetView {
  @BindView(R.id.right)
  TextView mRight;

  public V1SetView(Context context, boolean isInSuperSet) {
    super(context, isInSuperSet);
  }

  /**
   * Both layouts must contain the view with id right, because the binding looks it up as required.
   */
  @Override protected int getLayoutId() {
    return isInSuperSet ? R.layout.view_v1_set_super : R.layout.view_v1_set;
  }

  @Override public void bind(SetModel setModel, UserSet lastSet, SetListener listener) {
    super.bind(setModel, lastSet, listener);
    mRight.setText(setModel.rightText);
  }

  @Override protected void openEditor() {

  }

  @Override protected void resetSet() {

  }

  @Override protected void refresh() {

  }
}
