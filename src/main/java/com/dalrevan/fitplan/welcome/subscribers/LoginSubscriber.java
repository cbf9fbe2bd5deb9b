/*
 * Maps the single Boolean outcome of a login request to a LoginResult for its listener, dismissing
 * the loading dialog before reporting. As a SingleSubscriber it receives exactly one of onSuccess
 * or onError. Errors are logged through Timber and then sorted by HTTP status, by connection
 * exception type, or else treated as generic.
 */
package com.dalrevan.fitplan.welcome.subscribers;

import com.dalrevan.fitplan.welcome.LoadingDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.SingleSubscriber;

import timber.log.Timber;

public class LoginSubscriber extends SingleSubscriber<Boolean>
{
	public enum LoginResult
	{
		Success, // login ok
		BadCredentials, // HTTP 401
		NotVerified, // HTTP 403
		NoConnection,
		ServerError, // HTTP 500-504
		GenericError // other HTTP errors or an unsuccessful login
	}

	public interface Listener
	{
		void onLoginResult(LoginResult result);
	}

	private LoadingDialog mDialog;
	private Listener      mListener;

	public LoginSubscriber(LoadingDialog mDialog,
	                       Listener mListener)
	{
		this.mDialog = mDialog;
		this.mListener = mListener;

		// Fails at construction so the callbacks never need a null check; the dialog is not
		// checked.
		if(mListener == null)
			throw new RuntimeException("LoginSubscriber Listener cannot be null!");
	}

	@Override
	public void onSuccess(Boolean success)
	{
		mDialog.dismiss();

		// A false result comes with no status code, so it becomes GenericError rather than
		// BadCredentials.
		if (success)
			mListener.onLoginResult(LoginResult.Success);
		else
			mListener.onLoginResult(LoginResult.GenericError);
	}

	@Override
	public void onError(Throwable e)
	{
		Timber.e(e, "Error during login");
		mDialog.dismiss();

		if (e instanceof HttpException)
		{
			final int code = ((HttpException) e).code();
			switch (code)
			{
				case 401:
					mListener.onLoginResult(LoginResult.BadCredentials);
					break;
				case 403:
					mListener.onLoginResult(LoginResult.NotVerified);
					break;
				// The whole 500 to 504 range maps to ServerError, while codes such as 404 or 429
				// fall to the default GenericError.
				case 500:
				case 501:
				case 502:
				case 503:
				case 504:
					mListener.onLoginResult(LoginResult.ServerError);
					break;
				default:
					mListener.onLoginResult(LoginResult.GenericError);
					break;
			}
		} else if (e instanceof ConnectException || e instanceof UnknownHostException)
		{
			mListener.onLoginResult(LoginResult.NoConnection);
		} else
		{
			mListener.onLoginResult(LoginResult.GenericError);
		}
	}
}
