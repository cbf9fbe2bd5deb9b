/*
 * Binds the view with id message into RetryViewHolder.mRetryBtn as a Button and clears it on
 * unbind. A missing view, or one that is not a Button, fails when the binding is built, and a
 * second unbind throws.
 */
package com.dalrevan.fitplan.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RetryViewHolder_ViewBinding implements Unbinder {
  private RetryViewHolder target;

  public RetryViewHolder_ViewBinding(RetryViewHolder target, View source) {
    this.target = target;

    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.message, "field 'mRetryBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RetryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetryBtn = null;
  }
}
