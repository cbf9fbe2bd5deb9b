/*
 * Maps the single Boolean outcome of a sign-up request to a SignUpResult for its listener,
 * dismissing the loading dialog before reporting. A false value is reported as ServerError. HTTP
 * errors are mapped by status, and a 400 also passes on the server's error text when the body can
 * be read. Connect, timeout and unknown-host exceptions become ConnectionProblem, and errors are
 * logged through Timber first.
 */
package com.dalrevan.fitplan.welcome.subscribers;

import com.dalrevan.fitplan.welcome.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.SingleSubscriber;

import timber.log.Timber;

public class SignUpSubscriber extends SingleSubscriber<Boolean>
{
	public enum SignUpResult
	{
		Success,
		BadRequest, // HTTP 400
		EmailTaken, // HTTP 422
		ConnectionProblem,
		ServerError, // HTTP 500, 501, 502, 503, 504
		GenericError // any other HTTP error
	}

	/**
	 * Two overloads let BadRequest carry the server's text, while the other results use the
	 * one-argument form.
	 */
	public interface Listener
	{
		void onSignUpResult(SignUpResult result);

		void onSignUpResult(SignUpResult result, String error);
	}

	private LoadingDialog mDialog;
	private Listener      mListener;

	/**
	 * @param mDialog   An instance of LoadingDialog
	 * @param mListener Subscriber listener callback
	 */
	public SignUpSubscriber(LoadingDialog mDialog,
	                        Listener mListener)
	{
		this.mDialog = mDialog;
		this.mListener = mListener;

		if(mListener == null)
			throw new RuntimeException("SignUpSubscriber Listener cannot be null!");
	}

	@Override
	public void onSuccess(Boolean success)
	{
		mDialog.dismiss();

		// A false value from a finished request is reported as a server problem, not a client one.
		if (success)
			mListener.onSignUpResult(SignUpResult.Success);
		else
			mListener.onSignUpResult(SignUpResult.ServerError);
	}

	@Override
	public void onError(Throwable e)
	{
		Timber.e(e, "Failed to signup");
		mDialog.dismiss();

		if (e instanceof HttpException)
		{
			final int code = ((HttpException) e).code();
			switch (code)
			{
				case 400:
					try
					{
						@SuppressWarnings("ConstantConditions")
                        String errorBody = ((HttpException) e).response().errorBody().string();
						// Expects a body such as {"error": "text"}, and passes the string in the
						// "error" field on as the message.
						JsonObject element = new Gson().fromJson(errorBody, JsonObject.class);
						String errorString = element.get("error").getAsString();
						mListener.onSignUpResult(SignUpResult.BadRequest, errorString);
					} catch (Exception ex)
					{
						mListener.onSignUpResult(SignUpResult.BadRequest);
					}
					break;
				// 422 is read as the email already being registered.
				case 422:
					mListener.onSignUpResult(SignUpResult.EmailTaken);
					break;
				case 500:
				case 501:
				case 502:
				case 503:
				case 504:
					mListener.onSignUpResult(SignUpResult.ServerError);
					break;
				default:
					mListener.onSignUpResult(SignUpResult.GenericError);
					break;
			}
		} else if (e instanceof ConnectException
				|| e instanceof SocketTimeoutException
				|| e instanceof UnknownHostException)
		{
			mListener.onSignUpResult(SignUpResult.ConnectionProblem);
		}
	}

}
