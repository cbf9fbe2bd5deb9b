/*
 * Adds the shared reward views on top of the base binding. After the parent has wired the x view,
 * this binds the reward layout, the share button (wired to shareRenderedView) and the x view as
 * mXButton. unbind clears these fields and the share listener, then hands off to the parent.
 */
package com.dalrevan.fitplan.main.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class BaseShareRewardFragment_ViewBinding extends BaseRewardFragment_ViewBinding {
  private BaseShareRewardFragment target;

  private View shareView;

  public BaseShareRewardFragment_ViewBinding(final BaseShareRewardFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRewardLayout = Utils.findRequiredView(source, R.id.reward_layout, "field 'mRewardLayout'");
    View view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'shareRenderedView'");
    target.mShareButton = view;
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareRenderedView();
      }
    });
    // This is the same x view the parent already wired; here it is only stored, so its listener
    // still calls onClickX.
    target.mXButton = Utils.findRequiredView(source, R.id.x, "field 'mXButton'");
  }

  @Override
  public void unbind() {
    BaseShareRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRewardLayout = null;
    target.mShareButton = null;
    target.mXButton = null;

    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }
}
