/*
 * Exposes the header and content TextViews of the onboarding_frame layout. inflate creates the
 * layout through ViewDataBinding with this layout id, and bind resolves a binding for a view
 * already inflated from it. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * Holds the header and content texts of onboarding_frame, one page of the intro carousel.
 */
public abstract class OnboardingFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingContent;

  @NonNull
  public final TextView onboardingHeader;

  /**
   * Content comes before header here; the concrete class passes slot 2 and then slot 1 to match.
   */
  protected OnboardingFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardingContent, TextView onboardingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingContent = onboardingContent;
    this.onboardingHeader = onboardingHeader;
  }

  @NonNull
  public static OnboardingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<OnboardingFrameBinding>inflateInternal(inflater, R.layout.onboarding_frame, root, attachToRoot, component);
  }

  public static OnboardingFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the resolved binding to this type.
    return (OnboardingFrameBinding)bind(component, view, R.layout.onboarding_frame);
  }
}
