/*
 * Binds BaseToolbarFragment's toolbar views from the inflated layout and clears them again; unbind
 * may run only once, and a second call throws.
 */
package com.dalrevan.fitplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseToolbarFragment_ViewBinding implements Unbinder {
  private BaseToolbarFragment target;

  public BaseToolbarFragment_ViewBinding(BaseToolbarFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A layout without R.id.toolbar_text_view leaves mToolbarTitle null, whereas a missing
    // R.id.toolbar throws.
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_text_view, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
