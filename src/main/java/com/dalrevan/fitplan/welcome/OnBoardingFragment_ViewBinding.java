/*
 * Binds the onboarding pager, its circle page indicator and a TextureView into OnBoardingFragment,
 * and sends debounced clicks on the login and sign-up buttons to the fragment. Unlike the other
 * fragment bindings here it has no base class. It therefore implements Unbinder directly, and its
 * unbind does all the cleanup itself.
 */
package com.dalrevan.fitplan.welcome;

import android.view.TextureView;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  private OnBoardingFragment target;

  private View viewLoginButton;

  private View viewSignUpButton;

  /**
   * Only a two-argument constructor exists, so the caller must pass the fragment's root view as
   * source.
   */
  public OnBoardingFragment_ViewBinding(final OnBoardingFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TextureView.class);
    viewLoginButton = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin'");
    viewLoginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
    viewSignUpButton = Utils.findRequiredView(source, R.id.sign_up_button, "method 'onClickSignUp'");
    viewSignUpButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mVideoView = null;

    // Listeners are removed before the view fields are dropped, since once those fields are nulled
    // the views could no longer be reached.
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewSignUpButton.setOnClickListener(null);
    viewSignUpButton = null;
  }
}
