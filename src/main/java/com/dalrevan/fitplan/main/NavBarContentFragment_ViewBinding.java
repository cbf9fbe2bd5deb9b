/*
 * Binds content_frame into NavBarContentFragment's mContentFrame and nulls it on unbind. The
 * lookup is required, so a layout without that id fails when the binding is built.
 */
package com.dalrevan.fitplan.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class NavBarContentFragment_ViewBinding implements Unbinder {
  private NavBarContentFragment target;

  public NavBarContentFragment_ViewBinding(NavBarContentFragment target, View source) {
    this.target = target;

    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NavBarContentFragment target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFrame = null;
  }
}
