/*
 * Connects TrialFemaleFragment's backgroundView field to the view with id background inside a
 * given root view, and clears that field again on unbind. Each instance serves one bind followed
 * by at most one unbind.
 */
package com.dalrevan.fitplan.main.trial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TrialFemaleFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null marks the bindings as cleared.
   */
  private TrialFemaleFragment target;

  @UiThread
  public TrialFemaleFragment_ViewBinding(TrialFemaleFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the root has no view with this id, so the fragment can use the
    // field without a null check.
    target.backgroundView = Utils.findRequiredView(source, R.id.background, "field 'backgroundView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialFemaleFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
  }
}
