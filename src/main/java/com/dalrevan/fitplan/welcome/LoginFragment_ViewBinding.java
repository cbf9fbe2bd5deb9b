/*
 * Connects the login screen's scroll view, email and password inputs and Facebook LoginButton to
 * LoginFragment fields. It also sends debounced clicks from four views to the fragment's help,
 * login, Google and Facebook handlers. The base toolbar binding is set up first and torn down
 * last. Each clickable view is held in its own field so unbind can remove its listener before
 * dropping the reference, and unbind throws if called a second time.
 */
package com.dalrevan.fitplan.welcome;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private LoginFragment target;

  /**
   * Each of these four views is kept only so that unbind can remove its listener.
   */
  private View viewHelp;

  private View viewLogin;

  private View viewContinueWithGoogle;

  private View viewFbDummyBtn;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInput'", TextInputEditText.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'mPasswordInput'", TextInputEditText.class);
    // The Facebook LoginButton is bound as a field only and its clicks are not routed here;
    // fbDummyBtn below is what drives onClickContinueWithFacebook.
    target.mFBLoginButton = Utils.findRequiredViewAsType(source, R.id.continue_with_facebook, "field 'mFBLoginButton'", LoginButton.class);
    viewHelp = Utils.findRequiredView(source, R.id.help, "method 'onClickHelp'");
    // Debounced so that taps landing in quick succession do not each call the handler.
    viewHelp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelp();
      }
    });
    viewLogin = Utils.findRequiredView(source, R.id.login, "method 'onClickLogin'");
    viewLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
    viewContinueWithGoogle = Utils.findRequiredView(source, R.id.continue_with_google, "method 'onClickContinueWithGoogle'");
    viewContinueWithGoogle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueWithGoogle();
      }
    });
    viewFbDummyBtn = Utils.findRequiredView(source, R.id.fbDummyBtn, "method 'onClickContinueWithFacebook'");
    viewFbDummyBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueWithFacebook();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later second call hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.mScrollView = null;
    target.mEmailInputLayout = null;
    target.mEmailInput = null;
    target.mPasswordInputLayout = null;
    target.mPasswordInput = null;
    target.mFBLoginButton = null;

    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewContinueWithGoogle.setOnClickListener(null);
    viewContinueWithGoogle = null;
    viewFbDummyBtn.setOnClickListener(null);
    viewFbDummyBtn = null;

    // The base binding is unbound after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
