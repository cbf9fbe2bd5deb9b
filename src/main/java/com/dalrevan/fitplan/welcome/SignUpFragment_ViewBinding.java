/*
 * Binds the sign-up screen's Facebook LoginButton into SignUpFragment, and sends debounced clicks
 * from the email sign-up, Google and Facebook container views to the matching fragment methods.
 * The toolbar base binding is constructed before these lookups and unbound after they are cleared.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;

public class SignUpFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SignUpFragment target;

  private View viewSignUpWithEmail;

  private View viewContinueWithGoogle;

  private View viewFbContainer;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    super(target, source);

    this.target = target;

    // Only mFBLoginButton becomes a fragment field; the three clickable views are kept here solely
    // for unbinding.
    target.mFBLoginButton = Utils.findRequiredViewAsType(source, R.id.continue_with_facebook, "field 'mFBLoginButton'", LoginButton.class);
    viewSignUpWithEmail = Utils.findRequiredView(source, R.id.sign_up_with_email, "method 'onClickSignUpWithEmail'");
    viewSignUpWithEmail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignUpWithEmail();
      }
    });
    viewContinueWithGoogle = Utils.findRequiredView(source, R.id.continue_with_google, "method 'onClickContinueWithGoogle'");
    viewContinueWithGoogle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueWithGoogle();
      }
    });
    // Clicks on fbContainer, not on the LoginButton itself, are what reach
    // onClickContinueWithFacebook.
    viewFbContainer = Utils.findRequiredView(source, R.id.fbContainer, "method 'onClickContinueWithFacebook'");
    viewFbContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueWithFacebook();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A repeat unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFBLoginButton = null;

    viewSignUpWithEmail.setOnClickListener(null);
    viewSignUpWithEmail = null;
    viewContinueWithGoogle.setOnClickListener(null);
    viewContinueWithGoogle = null;
    viewFbContainer.setOnClickListener(null);
    viewFbContainer = null;

    // Runs last, so the base class tears down after this binding's own listeners are gone.
    super.unbind();
  }
}
