/*
 * Exposes the views of the fragment_intro layout as public final fields and offers static inflate
 * and bind entry points that return a binding for it. The overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins. Those twins give
 * R.layout.fragment_intro to ViewDataBinding, and the concrete binding fills the fields through
 * the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Holds the id'd views of fragment_intro, the intro carousel: the background video, the text
 * pager with its indicator, and the two buttons. (fragment_onboarding is the layout that
 * FragmentFeedNotificationBinding names.)
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical order of field name. loginButton and signUpButton are both
   * Buttons, so swapping them still compiles but wires the wrong button.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, Button loginButton, Button signUpButton,
      TextureView videoView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_intro, the same id that bind below uses, so both paths produce
    // this binding type.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding that is built.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_intro);
  }
}
