package com.dalrevan.fitplan.welcome;

/**
 * Implemented by the host of the welcome screens: told how a log-in or sign-up ended.
 */
public interface AuthListener {

    void onLoginSuccess();

    /** A sign-up through Facebook or Google, by the name the account gave. */
    void onSignUpSuccess(String userName);

    /** A sign-up with email, by its method ("email"), name and email. */
    void onSignUpSuccess(String method, String userName, String email);

    /** The account was made, but the log-in that follows it failed. */
    void onSignUpSuccessButLoginFailed();
}
