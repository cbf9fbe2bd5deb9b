/*
 * Drives the sign-up screen, offering email, Google and Facebook. An email tap is forwarded to the
 * host Listener. A Google tap launches the sign-in intent and marks the user manager's first login
 * after registration. The Facebook container clicks the SDK LoginButton and then calls
 * facebookRegistration. The LoginButton is set up as on the login screen: any cached session is
 * cleared, profile and email permissions are requested, and success goes to
 * onFacebookLoginSuccess.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentSignUpBinding;

import java.util.Arrays;

import timber.log.Timber;

public class SignUpFragment extends BaseExternalLoginFragment {

    public static SignUpFragment createFragment() {
        return new SignUpFragment();
    }

    /**
     * Resolved from the attaching context and cleared on detach, so the host must implement
     * Listener.
     */
    private Listener authListener;

    LoginButton mFBLoginButton;
    CallbackManager callbackManager;

    private FragmentSignUpBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        authListener = getListener(Listener.class, context);
    }

    @Override
    public void onDetach() {
        authListener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.signUpWithEmail.setOnClickListener(v -> onClickSignUpWithEmail());
        binding.continueWithGoogle.setOnClickListener(v -> onClickContinueWithGoogle());
        // On the container, as the Facebook button's own click is what onClickContinueWithFacebook
        // performs; then the sign-up's part, as BaseFacebookLoginFragment's own tap does.
        binding.fbContainer.setOnClickListener(v -> {
            onClickContinueWithFacebook();
            facebookRegistration();
        });

        mFBLoginButton = binding.continueWithFacebook;

        callbackManager = CallbackManager.Factory.create();
        mFBLoginButton.setLoginText(getString(R.string.continue_with_facebook));
        // Logging out first makes the next Facebook tap start a fresh login instead of reusing a
        // cached session.
        LoginManager.getInstance().logOut();
        mFBLoginButton.setPermissions(Arrays.asList("public_profile", "email"));
        // Successful logins go to onFacebookLoginSuccess; cancel and error are only logged.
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
        return R.layout.fragment_sign_up;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.sign_up);
    }

    void onClickSignUpWithEmail() {
        authListener.onClickSignUpWithEmail();
    }

    void onClickContinueWithGoogle() {
        // Signs out before launching the sign-in intent. The result returns under
        // REQUEST_GOOGLE_SIGN_IN.
        signInClient.signOut();
        startActivityForResult(signInClient.getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
        // Runs right after the intent is launched, before any result arrives; a sign-in that ends
        // with no account clears it again (onNoAccount).
        firstLoginSetByTap = !DalreVan.getUserManager().isFirstLoginAfterRegistration();
        // The flag was read just above, before this call sets it, so firstLoginSetByTap is true
        // only when this tap turned it on. For example, if it was unset the result is true, and if
        // it was already set the result is false.
        DalreVan.getUserManager().setFirstLoginAfterRegistration();
    }

    void onClickContinueWithFacebook() {
        // Clicks the SDK LoginButton, which starts its login flow and later reports to the
        // callback registered in onViewCreated.
        mFBLoginButton.performClick();
    }

    public interface Listener {

        void onClickSignUpWithEmail();
    }
}
