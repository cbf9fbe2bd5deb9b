/*
 * Turns the outcome of an external login Observable of Boolean into an ExternalLogInResult for a
 * listener, dismissing the loading dialog before reporting. An emitted true becomes Success and
 * false becomes ServerError, while errors are mapped by type and HTTP status. onCompleted does
 * nothing, so only emissions and errors reach the listener.
 */
package com.dalrevan.fitplan.welcome.subscribers;

import com.dalrevan.fitplan.welcome.LoadingDialog;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class ExternalLoginSubscriber extends Subscriber<Boolean>
{
	public enum ExternalLogInResult
	{
		Success,
		BadCredentials,
		NoConnection,
		ServerError
	}

	public interface Listener
	{
		void onExternalLogInResult(ExternalLogInResult result);
	}

	private LoadingDialog mDialog;
	private Listener      mListener;

	/**
	 * @param mDialog An instance of LoadingDialog
	 * @param mListener Subscriber listener callback
	 */
	public ExternalLoginSubscriber(LoadingDialog mDialog,
	                               Listener mListener)
	{
		this.mDialog = mDialog;
		this.mListener = mListener;

		// Only the listener is checked; both callbacks use the dialog without a check.
		if(mListener == null)
			throw new RuntimeException("ExternalLoginSubscriber Listener cannot be null!");
	}

	@Override
	public void onError(Throwable e)
	{
		// Dismissed before the listener runs, so the listener's own response follows the dialog's
		// removal.
		mDialog.dismiss();

		// HTTP 401 maps to BadCredentials, other HTTP codes to ServerError, anything else to NoConnection.
		if (e instanceof HttpException)
		{
			final int code = ((HttpException) e).code();
			switch (code)
			{
				case 401:
					mListener.onExternalLogInResult(ExternalLogInResult.BadCredentials);
					break;
				case 500:
					mListener.onExternalLogInResult(ExternalLogInResult.ServerError);
					break;
				default:
					mListener.onExternalLogInResult(ExternalLogInResult.ServerError);
					break;
			}
		}
		else
		{
			mListener.onExternalLogInResult(ExternalLogInResult.NoConnection);
		}
	}

	@Override
	public void onNext(Boolean success)
	{
		mDialog.dismiss();

		// Each emission is reported on its own; a false value is treated as a failure on the
		// server side.
		if (success)
			mListener.onExternalLogInResult(ExternalLogInResult.Success);
		else
			mListener.onExternalLogInResult(ExternalLogInResult.ServerError);
	}

	@Override
	public void onCompleted() {}
}
