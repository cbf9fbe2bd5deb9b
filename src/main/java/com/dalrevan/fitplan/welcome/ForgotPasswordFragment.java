/*
 * Runs the forgotten-password form. onCreateView inflates the view binding, and onViewCreated
 * wires the button and copies the binding's views into the fields. onClickLogin checks the trimmed
 * email, calls resetPassword on an IO thread and, back on the main thread, swaps the loading
 * dialog for either an info dialog that pops back or an error alert. The base class reads the
 * email field through getInitialInputFocusView in onResume, which comes after the fields are set.
 */
package com.dalrevan.fitplan.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentForgotPasswordBinding;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.dalrevan.fitplan.utils.InputUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Forgotten password, reached from the log-in screen's help: the server mails a link to reset the
 * password of the email entered, and the screen goes back to the log-in.
 */
public class ForgotPasswordFragment extends BaseWelcomeInputFragment {

    /**
     * Takes no arguments; the screen needs nothing passed in.
     */
    public static ForgotPasswordFragment createFragment() {
        return new ForgotPasswordFragment();
    }

    ScrollView mScrollView;

    TextInputLayout mEmailInputLayout;

    TextInputEditText mEmailInput;

    private FragmentForgotPasswordBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_forgot_password);
    }

    @Override
    protected View getInitialInputFocusView() {
        return mEmailInput;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the fragment manager attaches the returned root itself.
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.retrievePassword.setOnClickListener(v -> onClickLogin());

        // These must be set here, before onResume asks for mEmailInput to show the keyboard on.
        mScrollView = binding.scrollView;
        mEmailInputLayout = binding.emailInputLayout;
        mEmailInput = binding.emailInput;
    }

    void onClickLogin() {
        // Trimmed, so stray spaces around an otherwise valid address don't fail the check.
        String email = mEmailInput.getText().toString().trim();

        if (!InputUtils.isValidEmail(email)) {
            // An empty field and a malformed one get different messages: "" is reported as
            // missing, "a@" as invalid. Either way no request is sent.
            if (email.isEmpty()) {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_missing_info_title, R.string.error_empty_email);
            } else {
                DialogUtils.showAlertDialog(getActivity(), R.string.error_invalid_email_title, R.string.error_invalid_email_message);
            }
            return;
        }

        LoadingDialog dialog = new LoadingDialog(getContext());
        // Locale.US keeps the lower-casing the same on every device locale, for example under
        // Turkish rules for "I".
        DalreVan.getApi().resetPassword(email.toLowerCase(Locale.US))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The loading dialog closes first on both paths, so it never stays under the
                    // result dialog.
                    dialog.dismiss();
                    // Once read, the message leads back to the log-in screen.
                    DialogUtils.showInfoDialog(getActivity(), R.string.reset_password_title,
                            R.string.reset_password_message, false,
                            d -> getParentFragmentManager().popBackStack());
                }, e -> {
                    Timber.e(e, "Failed to request a password reset");
                    dialog.dismiss();
                    // An IOException is taken as no connection; any other error gets the general
                    // message.
                    if (e instanceof IOException) {
                        DialogUtils.showAlertDialog(getActivity(), R.string.error_no_connection_title, R.string.error_no_connection_message);
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), R.string.error_general_title, R.string.error_general_message);
                    }
                });
    }
}
