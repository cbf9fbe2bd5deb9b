/*
 * Turns the outcome of the Facebook login stream into one FacebookLoginResult for a Listener,
 * dismissing the loading dialog first in both onNext and onError. A true value gives Success and a
 * false value gives ServerError; errors are sorted by their type and HTTP code. The listener is
 * required when the subscriber is built.
 */
package com.dalrevan.fitplan.welcome.subscribers;

import com.dalrevan.fitplan.welcome.LoadingDialog;

import java.net.HttpURLConnection;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class FacebookLoginSubscriber extends Subscriber<Boolean> {

    private LoadingDialog mDialog;
    private Listener mListener;

    /**
     * Completion reports nothing; only onNext and onError produce a result.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        mDialog.dismiss();

        // 401 is reported as BadCredentials, other HTTP codes as ServerError and non-HTTP errors
        // as NoConnection.
        if (e instanceof HttpException) {

            HttpException error = (HttpException) e;
            // Example: 401 gives BadCredentials, while 500 and any other code, such as 404, both
            // give ServerError.
            switch (error.code()) {

                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    mListener.onFacebookLoginResult(FacebookLoginResult.BadCredentials);
                    break;

                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    mListener.onFacebookLoginResult(FacebookLoginResult.ServerError);
                    break;

                default:
                    mListener.onFacebookLoginResult(FacebookLoginResult.ServerError);
                    break;
            }
        } else {
            mListener.onFacebookLoginResult(FacebookLoginResult.NoConnection);
        }
    }

    @Override
    public void onNext(Boolean result) {
        mDialog.dismiss();
        // A false value is reported as ServerError, the same as a non-401 HTTP failure.
        if (result) {
            mListener.onFacebookLoginResult(FacebookLoginResult.Success);

        } else {

            mListener.onFacebookLoginResult(FacebookLoginResult.ServerError);
        }
    }

    public FacebookLoginSubscriber(LoadingDialog dialog, Listener listener) {
        mDialog = dialog;
        mListener = listener;

        // The null check follows the assignment, so a missing listener fails at construction
        // rather than later in onNext or onError.
        if (mListener == null) {
            throw new RuntimeException("FacebookLoginSubscriber Listener cannot be null!");
        }
    }

    public enum FacebookLoginResult {

        Success,
        BadCredentials,
        NoConnection,
        ServerError
    }

    public interface Listener {

        void onFacebookLoginResult(FacebookLoginResult result);

    }
}
