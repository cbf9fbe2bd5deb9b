/*
 * Drives the login screen: email and password login, plus Google and Facebook sign-in. An email
 * login validates the fields and shows a LoadingDialog. It then runs the user manager's logIn on
 * an IO thread and hands the dialog and this fragment to a LoginSubscriber, which observes on the
 * main thread. Outcomes come back through onLoginResult, where only Success reaches the
 * AuthListener. The Google and Facebook buttons both start the provider's own flow. A successful
 * Facebook result is passed to onFacebookLoginSuccess.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentLoginBinding;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.utils.InputUtils;
import com.dalrevan.fitplan.welcome.subscribers.LoginSubscriber;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginFragment extends BaseExternalLoginFragment implements LoginSubscriber.Listener {

    public static LoginFragment createFragment() {
        return new LoginFragment();
    }

    /**
     * Holds the last submitted email, already trimmed and lowercased, and the last submitted
     * password, set just before the login request starts.
     */
    private String mEmail;
    private String mPassword;
    private Listener mListener;
    private AuthListener authListener;

    LoginButton mFBLoginButton;
    CallbackManager callbackManager;

    TextInputEditText mPasswordInput;

    TextInputLayout mPasswordInputLayout;

    TextInputEditText mEmailInput;

    TextInputLayout mEmailInputLayout;

    ScrollView mScrollView;

    private FragmentLoginBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both host interfaces are looked up from the attaching context, so the host must provide
        // a Listener and an AuthListener.
        mListener = getListener(Listener.class, context);
        authListener = getListener(AuthListener.class, context);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    protected View getInitialInputFocusView() {
        // Returning null means no field is offered for initial input focus, which matches hiding
        // the keyboard once the activity exists.
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hideSoftKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.help.setOnClickListener(v -> onClickHelp());
        binding.login.setOnClickListener(v -> onClickLogin());
        binding.continueWithGoogle.setOnClickListener(v -> onClickContinueWithGoogle());
        // The visible Facebook button only forwards to the SDK LoginButton through performClick,
        // so the SDK's own login flow and the callback registered below handle the tap.
        binding.fbDummyBtn.setOnClickListener(v -> onClickContinueWithFacebook());

        mFBLoginButton = binding.continueWithFacebook;
        mPasswordInput = binding.passwordInput;
        mPasswordInputLayout = binding.passwordInputLayout;
        mEmailInput = binding.emailInput;
        mEmailInputLayout = binding.emailInputLayout;
        mScrollView = binding.scrollView;

        callbackManager = CallbackManager.Factory.create();
        mFBLoginButton.setLoginText(getString(R.string.continue_with_facebook));
        // Logging out of any cached Facebook session before the button is used makes the next tap
        // start a fresh login rather than reuse the previous one.
        LoginManager.getInstance().logOut();

        // Asks only for profile and email; a successful result arrives in onSuccess through the
        // callbackManager created above.
        mFBLoginButton.setPermissions(Arrays.asList("public_profile", "email"));
        mFBLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                onFacebookLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                Timber.e("FBLogin-onCancel", "");
            }

            @Override
            public void onError(FacebookException e) {
                Timber.e("FBLogin-onError", "");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.login);
    }

    void onClickHelp() {
        mListener.onClickHelp();
    }

    void onClickLogin() {
        // The email is trimmed but the password is not, so surrounding spaces count as password
        // characters.
        String email = mEmailInput.getText().toString().trim();
        String password = mPasswordInput.getText().toString();

        // Email is checked before password, and each failure shows one dialog and stops the login.
        // An empty field gets a missing-info message, and anything else gets an invalid-email
        // message.
        if (!InputUtils.isValidEmail(email)) {
            if (email.isEmpty()) {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_missing_info_title, R.string.error_empty_email);
            } else {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_invalid_email_title, R.string.error_invalid_email_message);
            }
            return;
        }

        if (!InputUtils.isValidPassword(password)) {
            if (password.isEmpty()) {
                // Empty, shorter than 6 characters, and longer than 200 characters each get their
                // own message. The field is then focused and scrolled into view.
                DialogUtils.showAlertDialog(getActivity(), R.string.error_missing_info_title, R.string.error_empty_password);
            } else if (password.length() < 6) {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_invalid_password_title, R.string.error_short_password);
            } else if (password.length() > 200) {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_invalid_password_title, R.string.error_long_password);
            }
            mPasswordInput.requestFocus();
            // Scrolls so the password layout's top edge is at the top of the scroll view.
            mScrollView.scrollTo(0, mPasswordInputLayout.getTop());
            return;
        }

        // Its constructor already calls show(), so the dialog is on screen before the request
        // starts. It is then passed to the subscriber.
        LoadingDialog dialog = new LoadingDialog(getContext());

        mEmail = email.toLowerCase(Locale.US);
        mPassword = password;
        // The login runs on Schedulers.io and delivers on the main thread, so LoginSubscriber can
        // safely touch the dialog and this fragment's UI.
        DalreVan.getUserManager().logIn(mEmail, mPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(dialog, this));
    }

    void onClickContinueWithGoogle() {
        // Signs the client out before launching its sign-in intent. The result returns to the
        // activity-result callback under REQUEST_GOOGLE_SIGN_IN.
        signInClient.signOut();
        startActivityForResult(signInClient.getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    void onClickContinueWithFacebook() {
        mFBLoginButton.performClick();
    }

    @Override
    public void onLoginResult(LoginSubscriber.LoginResult result) {
        // NotVerified shares the generic error message. Every outcome except Success shows an
        // alert and leaves the user on this screen.
        switch (result) {
            case Success:
                authListener.onLoginSuccess();
                break;
            case BadCredentials:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_login_bad_credentials_title, R.string.error_login_bad_credentials_message);
                break;
            case NotVerified:
            case GenericError:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_general_title, R.string.error_general_message);
                break;
            case NoConnection:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_no_connection_title, R.string.error_no_connection_message);
                break;
            case ServerError:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_server_error_title, R.string.error_server_error_message);
                break;
        }
    }

    public interface Listener {

        void onClickHelp();
    }
}
