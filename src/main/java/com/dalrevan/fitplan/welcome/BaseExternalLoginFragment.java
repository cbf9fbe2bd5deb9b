package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.welcome.subscribers.ExternalLoginSubscriber;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Base of the log-in and sign-up screens: besides Facebook, the Google sign-in. The subclass
 * starts signInClient's intent for request code 118; the account it gives logs in to Fitplan, and
 * the result comes back through ExternalLoginSubscriber.Listener.
 */
public abstract class BaseExternalLoginFragment extends BaseFacebookLoginFragment
        implements ExternalLoginSubscriber.Listener {

    /** The request code of the Google sign-in intent. */
    static final int REQUEST_GOOGLE_SIGN_IN = 118;

    GoogleSignInClient signInClient;

    private AuthListener authListener;
    private String googleUserName;
    private Subscription googleLogInSubscription;

    abstract void onClickContinueWithGoogle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        authListener = getListener(AuthListener.class, context);
    }

    @Override
    public void onDetach() {
        if (googleLogInSubscription != null) {
            googleLogInSubscription.unsubscribe();
            googleLogInSubscription = null;
        }
        authListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ID token is what the Fitplan server checks the account by.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(requireActivity(), options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            onGoogleSignInResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The sign-up's part, once its Facebook log-in has started: as its Google tap, it marks the
     * first log-in after registration, so the log-in leads on to the onboarding steps (a sign-in
     * that ends with no account clears it again, onNoAccount).
     */
    @Override
    protected void facebookRegistration() {
        if (this instanceof SignUpFragment) {
            firstLoginSetByTap = !DalreVan.getUserManager().isFirstLoginAfterRegistration();
            DalreVan.getUserManager().setFirstLoginAfterRegistration();
        }
    }

    private void onGoogleSignInResult(Intent data) {
        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            // Cancelled or failed: the screen and the first-login flag stay as they were.
            Timber.w(e, "Google sign-in ended without an account");
            onNoAccount();
            return;
        }
        googleUserName = account.getDisplayName();
        LoadingDialog dialog = new LoadingDialog(getContext());
        googleLogInSubscription = DalreVan.getUserManager().googleLogIn(account.getIdToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExternalLoginSubscriber(dialog, this));
    }

    @Override
    public void onExternalLogInResult(ExternalLoginSubscriber.ExternalLogInResult result) {
        switch (result) {
            case Success:
                // The sign-up screen marks the first log-in after registration before starting.
                if (DalreVan.getUserManager().isFirstLoginAfterRegistration()) {
                    authListener.onSignUpSuccess(googleUserName);
                } else {
                    authListener.onLoginSuccess();
                }
                break;
            case BadCredentials:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_login_bad_credentials_title, R.string.error_login_bad_credentials_message);
                break;
            case NoConnection:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_no_connection_title, R.string.error_no_connection_message);
                break;
            case ServerError:
                DialogUtils.showAlertDialog(getActivity(), R.string.error_server_error_title, R.string.error_server_error_message);
                break;
        }
    }
}
