/*
 * Collects a name, email and password for email sign-up and checks them locally, showing an alert
 * for the first problem found. It then calls the user manager's sign-up on an IO thread and
 * handles the outcome on the main thread. A successful sign-up at once starts a login with the
 * same lowercased email and password, which are kept in fields between the two asynchronous steps.
 * Both outcomes come back through the SignUpSubscriber and LoginSubscriber listener callbacks and
 * are passed to the attached AuthListener, which is cleared on detach so that late results are
 * ignored.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.databinding.FragmentSignUpWithEmailBinding;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.utils.InputUtils;
import com.dalrevan.fitplan.welcome.subscribers.LoginSubscriber;
import com.dalrevan.fitplan.welcome.subscribers.SignUpSubscriber;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpWithEmailFragment extends BaseWelcomeInputFragment
		implements SignUpSubscriber.Listener, LoginSubscriber.Listener
{
	/**
	 * Set in onAttach and set to null in onDetach; both result callbacks return early while it is
	 * null.
	 */
	private AuthListener authListener;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		authListener = getListener(AuthListener.class, context);
	}

	@Override
	public void onDetach()
	{
		authListener = null;
		super.onDetach();
	}

	/**
	 * Arms the QA shortcut: the first long press only sets this flag, and nothing resets it, so
	 * every later long press fills the form and submits.
	 */
	private boolean shortcutClick = false;

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_sign_up_with_email;
	}

	CheckBox mAllowCheckbox;

	TextInputEditText mPasswordInput;
	TextInputLayout mPasswordInputLayout;

	TextInputEditText mEmailInput;
	TextInputLayout mEmailInputLayout;

	TextInputEditText mNameInput;
	TextInputLayout mNameInputLayout;

	ScrollView mScrollView;

	/**
	 * Hold the values sent with the sign-up request so that onSignUpResult can log in with the
	 * same credentials; mEmail holds the lowercased form.
	 */
	private String mName, mEmail, mPassword;

	private DeepLinkManager deepLinkManager;

	private FragmentSignUpWithEmailBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		deepLinkManager = new DeepLinkManager(getActivity());
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		binding = FragmentSignUpWithEmailBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The wiring and field copies need the binding made in onCreateView; the m-fields stay
		// null until this runs, and the click handlers read them.
		binding.signUp.setOnClickListener((v) -> onClickSignUp());
		binding.qaShortcut.setOnLongClickListener(
				(v) -> {
					onClickQAShortcut();
					return true;
				}
		);

		mAllowCheckbox = binding.allowCheckbox;

		mPasswordInput = binding.passwordInput;
		mPasswordInputLayout = binding.passwordInputLayout;

		mEmailInput = binding.emailInput;
		mEmailInputLayout = binding.emailInputLayout;

		mNameInput = binding.nameInput;
		mNameInputLayout = binding.nameInputLayout;

		mScrollView = binding.scrollView;
	}

	@Override
	protected String getTitleString()
	{
		return getString(R.string.sign_up);
	}

	void onClickQAShortcut()
	{
		if (shortcutClick)
		{
			mNameInput.setText("Android QA");
			// The current time in milliseconds makes each generated address different between
			// runs.
			mEmailInput.setText("android" + System.currentTimeMillis() + "@qa-signup.example");
			mPasswordInput.setText("qqqqqq");
			// A Handler built without a looper uses the calling thread's looper, here the main
			// thread, so the sign-up runs there half a second later and reads the text set above.
			new Handler().postDelayed(this::onClickSignUp, 500);
		} else
		{
			shortcutClick = true;
		}
	}

	void onClickSignUp()
	{
		// Name and email are trimmed but the password is not, so spaces around it count toward its
		// length.
		String name = mNameInput.getText().toString().trim();
		String email = mEmailInput.getText().toString().trim();
		String password = mPasswordInput.getText().toString();
		boolean permissionsGranted = mAllowCheckbox.isChecked();

		if (name.isEmpty())
		{
			DialogUtils.showAlertDialog(
					getActivity(), R.string.error_missing_info_title,
					R.string.error_empty_name
			);
			return;
		}

		// Each failed check shows one alert and returns, so only the first problem is reported.
		if (!InputUtils.isValidEmail(email))
		{
			if (email.isEmpty())
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_missing_info_title,
						R.string.error_empty_email
				);
			else
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_invalid_email_title,
						R.string.error_invalid_email_message
				);

			return;
		}

		if (!InputUtils.isValidPassword(password))
		{
			if (password.isEmpty())
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_missing_info_title,
						R.string.error_empty_password
				);
			else if (password.length() < 6)
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_invalid_password_title,
						R.string.error_short_password
				);
			else if (password.length() > 200)
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_invalid_password_title,
						R.string.error_long_password
				);
			// After the password alert, focuses the password field and scrolls the form so that
			// field is in view.
			activity.showSoftKeyboard(mPasswordInput);
			mScrollView.scrollTo(0, mPasswordInputLayout.getTop());
			return;
		}

		// Splits on the last space: "Mary Ann Smith" gives first "Mary Ann" and last "Smith",
		// while "Cher" has no space and gives first "Cher" and last "".
		int spaceIndex = name.lastIndexOf(" ");
		String firstName;
		String lastName;
		if (spaceIndex == -1)
		{
			firstName = name;
			lastName = "";
		} else
		{
			firstName = name.substring(0, spaceIndex);
			lastName = name.substring(spaceIndex + 1);
		}

		// Handed to SignUpSubscriber, which dismisses it when the request ends, whether it
		// succeeds or fails.
		LoadingDialog dialog = new LoadingDialog(getContext());

		mName = name;
		// Lowercasing with Locale.US keeps the result independent of the device language; the same
		// value is used later for login.
		mEmail = email.toLowerCase(Locale.US);
		mPassword = password;

		String deepLink = deepLinkManager.getBranchLink();
		final Gender DEFAULT_GENDER = Gender.Other;
		Gender gender = DEFAULT_GENDER;
		// Gender stays Other unless an existing profile is available, in which case that profile's
		// gender is used.
		if (DalreVan.getUserManager().getUserProfileIfAvailable() != null)
		{
			gender = Gender.fromString(
					DalreVan.getUserManager().getUserProfileIfAvailable().getGender());
		}
		// subscribeOn runs the request on an IO thread, and observeOn delivers the subscriber
		// callbacks on the main thread, where dialogs and views can be touched.
		DalreVan.getUserManager().signUp(
				deepLink, firstName, lastName, mEmail, mPassword, permissionsGranted, gender)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new SignUpSubscriber(dialog, SignUpWithEmailFragment.this));
	}

	@Override
	public void onSignUpResult(SignUpSubscriber.SignUpResult result)
	{
		// An empty message makes the BadRequest branch below show the stock email error.
		onSignUpResult(result, "");
	}

	@Override
	public void onSignUpResult(SignUpSubscriber.SignUpResult result, String message)
	{
		if (authListener == null)
			return;
		switch (result)
		{
			case Success:
				LoadingDialog dialog = new LoadingDialog(getContext());
				// The login result is delivered on the main thread only after this method returns,
				// so the call below has already run when onLoginResult fires.
				DalreVan.getUserManager().logIn(mEmail, mPassword)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(Schedulers.io())
						.subscribe(new LoginSubscriber(dialog, SignUpWithEmailFragment.this));

				DalreVan.getUserManager().setFirstLoginAfterRegistration();
				break;
			case BadRequest:
				// A server message is shown word for word only when it contains "Possible typo.";
				// any other text, including the empty string, falls back to the stock message.
				if (message.contains("Possible typo."))
				{
					DialogUtils.showAlertDialog(
							getActivity(), getString(R.string.signup_error),
							message
					);
				} else
				{
					DialogUtils.showAlertDialog(
							getActivity(), R.string.signup_error,
							R.string.signup_error_email
					);
				}
				break;
			case EmailTaken:
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_email_taken_title,
						R.string.error_email_taken_message
				);
				break;
			case ConnectionProblem:
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_no_connection_title,
						R.string.error_no_connection_message
				);
				break;
			case ServerError:
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_server_error_title,
						R.string.error_server_error_message
				);
				break;
			case GenericError:
				DialogUtils.showAlertDialog(
						getActivity(), R.string.error_general_title,
						R.string.error_general_message
				);
				break;
		}
	}

	@Override
	public void onLoginResult(LoginSubscriber.LoginResult result)
	{
		if (authListener == null)
			return;
		switch (result)
		{
			case Success:
				// Reports success with "email" as the sign-up method, plus the stored name and
				// email.
				authListener.onSignUpSuccess("email", mName, mEmail);
				break;
			// Every login failure is reported the same way, because the account was already
			// created.
			case BadCredentials:
			case NoConnection:
			case ServerError:
			case NotVerified:
			case GenericError:
				authListener.onSignUpSuccessButLoginFailed();
				break;
		}
	}

	public static SignUpWithEmailFragment createFragment()
	{
		return new SignUpWithEmailFragment();
	}

	@Override
	protected View getInitialInputFocusView()
	{
		// Null until onViewCreated assigns it.
		return mNameInput;
	}

}
