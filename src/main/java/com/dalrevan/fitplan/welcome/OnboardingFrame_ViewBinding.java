/*
 * Finds the header and content TextViews of an OnboardingFrame and stores them in its fields;
 * unbind nulls both and throws if the binding was already cleared.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class OnboardingFrame_ViewBinding implements Unbinder {
  private OnboardingFrame target;

  /**
   * The frame is both the target and the search root, so both ids must be found within the frame's
   * own view tree.
   */
  public OnboardingFrame_ViewBinding(OnboardingFrame target) {
    this(target, target);
  }

  public OnboardingFrame_ViewBinding(OnboardingFrame target, View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.onboarding_header, "field 'mHeader'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.onboarding_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingFrame target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mContent = null;
  }
}
