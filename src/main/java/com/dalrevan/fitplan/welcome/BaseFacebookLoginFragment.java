/*
 * Runs Facebook sign-in for welcome screens. A tap logs out any previous Facebook session, asks
 * for profile and email permissions and then calls the subclass's facebookRegistration. The SDK's
 * answer arrives through onActivityResult at the callback registered in onViewCreated. On success
 * a Graph request fetches email, name and gender, and the access token goes to the user manager; a
 * FacebookLoginSubscriber turns that result into onFacebookLoginResult. Cancel and error end in
 * onNoAccount. Results go to the AuthListener found in onAttach. onDetach clears that listener and
 * unsubscribes the pending login.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.net.response.TokenResponse;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.welcome.subscribers.FacebookLoginSubscriber;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class BaseFacebookLoginFragment extends BaseWelcomeInputFragment
        implements FacebookLoginSubscriber.Listener {

    /**
     * Created in onViewCreated and given every activity result, which is how the SDK delivers the
     * login outcome to the registered callback.
     */
    private CallbackManager mCallbackManager;
    private AuthListener authListener;
    /**
     * Holds only the latest login, because each Graph response overwrites it; onDetach
     * unsubscribes it.
     */
    private Subscription loginSubscription;
    /**
     * Set from the Graph response's name and passed to onSignUpSuccess when the login turns out to
     * be the first one after registration.
     */
    private String userName;
    /** Whether the sign-up's tap set the first-login flag, so that a sign-in with no account clears it. */
    boolean firstLoginSetByTap;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK reads the login result from here and then calls the callback registered in
        // onViewCreated.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onFacebookLoginResult uses this listener on success, and onDetach sets it back to null.
        authListener = getListener(AuthListener.class, context);
    }

    void onClickContinueWithFacebook() {
        final LoginManager loginManager = LoginManager.getInstance();
        // Logging out first drops any current Facebook session, so the login starts from a fresh
        // one.
        loginManager.logOut();
        loginManager.logInWithReadPermissions(BaseFacebookLoginFragment.this,
                Arrays.asList("public_profile", "email"));
        // Runs as soon as the login is started and does not wait for the user's answer, which
        // comes later through onActivityResult.
        facebookRegistration();
    }

    @Override
    public void onDetach() {
        // Unsubscribing keeps the subscriber from dismissing the dialog or reporting a result
        // after the fragment is detached.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        authListener = null;
        super.onDetach();

    }

    @Override
    public void onFacebookLoginResult(FacebookLoginSubscriber.FacebookLoginResult result) {
        // A failure shows its alert. The first-login flag picks the sign-up path over the plain
        // login path.
        switch (result) {
            case Success:
                // On success with the flag set, the Graph name is reported as a sign-up; without
                // the flag, it is a plain login.
                if (DalreVan.getUserManager().isFirstLoginAfterRegistration()) {
                    authListener.onSignUpSuccess(userName);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view creation makes a new CallbackManager and registers the callback on it;
        // onActivityResult feeds whichever manager was made last.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onCancel() {
                        Timber.d("onCancel");
                        // Cancel and error both count as ending with no account, so a first-login
                        // flag set by the tap is undone.
                        onNoAccount();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Timber.e(exception, "Failed to register callback");
                        onNoAccount();
                    }

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        onFacebookLoginSuccess(loginResult);
                    }
                });
    }

    void onFacebookLoginSuccess(LoginResult loginResult) {
        // The subscriber dismisses this dialog once the login finishes, and the JSON failure paths
        // below dismiss it themselves.
        final LoadingDialog dialog = new LoadingDialog(getContext());
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        Timber.d("Graph response: %s, Json: %s", response, object);

                        // getString throws JSONException when email or name is absent, so a
                        // profile without them ends in the missing-email alert in the catch.
                        try {
                            // A null object means the Graph request gave no profile, and it is
                            // handled like a missing email.
                            if (object == null) {
                                DalreVan.getEventTracker().trackLoginFacebookNoEmailEvent();
                                DialogUtils.showAlertDialog(getActivity(),
                                        R.string.email_missing_title,
                                        R.string.email_missing_message);

                                dialog.dismiss();
                                return;
                            }

                            //Read JSON fields
                            final String email = object.getString("email");


                            final String gender;
                            // Gender is optional; has() guards the read, and a null gender selects
                            // the tracking calls that take only the email.
                            if (object.has("gender")) {
                                gender = object.getString("gender");
                            } else {
                                gender = null;
                            }

                            userName = object.getString("name");

                            // Subscribing starts the login. The work runs on the io scheduler, and
                            // the result comes back on the main thread, where
                            // FacebookLoginSubscriber dismisses the dialog and reports back.
                            loginSubscription = DalreVan.getUserManager()
                                    .facebookLogIn(loginResult.getAccessToken().getToken(),
                                            new Action1<TokenResponse>() {

                                                @Override
                                                public void call(TokenResponse response) {
                                                    // A non-empty access token is tracked as a login and
                                                    // an empty one as a sign-up; this only chooses the
                                                    // analytics event, not the path
                                                    // onFacebookLoginResult takes.
                                                    if (!TextUtils.isEmpty(response.getAccessToken())) {
                                                        if (gender == null) {
                                                            DalreVan.getEventTracker()
                                                                    .trackLoginFacebook(email);
                                                        } else {
                                                            DalreVan.getEventTracker()
                                                                    .trackLoginFacebook(email, gender);
                                                        }
                                                    } else {
                                                        if (gender == null) {
                                                            DalreVan.getEventTracker()
                                                                    .trackSignupFacebook(email);
                                                        } else {
                                                            DalreVan.getEventTracker()
                                                                    .trackSignupFacebook(email, gender);
                                                        }
                                                    }
                                                }
                                            }

                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new FacebookLoginSubscriber(dialog, BaseFacebookLoginFragment.this));


                        } catch (JSONException e) {
                            DalreVan.getEventTracker().trackLoginFacebookNoEmailEvent();
                            DialogUtils.showAlertDialog(getActivity(),
                                    R.string.email_missing_title,
                                    R.string.email_missing_message);

                            dialog.dismiss();
                        }
                    }
                });

        Bundle parameters = new Bundle();
        // The fields parameter names email and gender explicitly so that the me request returns
        // them.
        parameters.putString("fields", "email,name,gender");
        request.setParameters(parameters);
        // Returns at once; onCompleted above runs when the response arrives.
        request.executeAsync();
    }

    /** The sign-in ended with no account: the first-login flag is left as the sign-up's tap found it. */
    void onNoAccount() {
        // The flag is removed only when the tap set it, so a flag set any other way stays in
        // place.
        if (firstLoginSetByTap) {
            DalreVan.getUserManager().removeFirstLoginAfterRegistration();
        }
    }

    /**
     * Should trigger some kind of registration action with Facebook
     */
    protected abstract void facebookRegistration();
}
