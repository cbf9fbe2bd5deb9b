/*
 * Binds content_frame from the given view into the activity's mContentFrame and clears it again on
 * unbind. The lookup is required, so a layout without that id fails as soon as the binding is
 * built.
 */
package com.dalrevan.fitplan;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity activity;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity activity, View view) {
    this.activity = activity;

    activity.mContentFrame = Utils.findRequiredViewAsType(view, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity activity = this.activity;
    // A second unbind throws instead of silently running twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mContentFrame = null;
  }
}
