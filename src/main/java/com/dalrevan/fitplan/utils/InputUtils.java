package com.dalrevan.fitplan.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of what the user types into the log-in and sign-up forms.
 */
public final class InputUtils {

    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MAX_PASSWORD_LENGTH = 200;

    private InputUtils() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** 6 to 200 characters. */
    public static boolean isValidPassword(CharSequence password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH && password.length() <= MAX_PASSWORD_LENGTH;
    }
}
