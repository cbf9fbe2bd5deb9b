/*
 * Builds and immediately shows alert-style dialogs for an Activity, from either literal strings or
 * string resource ids. The shorter resource overloads fill in defaults (not cancellable, no
 * dismiss listener) and delegate to the full version. Alert dialogs use the single-selection
 * dialog theme and the platform alert icon, while info dialogs use the default theme and no icon.
 * Every entry point returns without showing anything when the activity is null, finishing or
 * destroyed.
 */
package com.dalrevan.fitplan.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;

/**
 * Dialog utility class to abstract common functions of displaying Alert Dialogs
 */

public class DialogUtils {

    /**
     * Display alert dialog
     */
    public static void showAlertDialog(Activity activity, String title, String description) {
        // Skipping here avoids attaching a window to an activity that is going away, which Android
        // rejects with a bad-token error.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // This literal-string variant is always non-cancellable, so it closes through the OK
        // button, whose null listener just dismisses the dialog.
        new AlertDialog.Builder(activity, R.style.SingleSelectionDialogTheme)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .setOnDismissListener(null)
                .show();

    }

    /**
     * Defaults to a dialog that a back press or an outside tap cannot dismiss.
     */
    public static void showAlertDialog(Activity activity, @StringRes int title, @StringRes int description) {
        showAlertDialog(activity, title, description, false);
    }

    public static void showAlertDialog(Activity activity, @StringRes int title, @StringRes int description, boolean isCancellable) {
        showAlertDialog(activity, title, description, isCancellable, null);
    }

    /**
     * Display alert dialog
     */
    public static void showAlertDialog(Activity activity, @StringRes int title, @StringRes int description, boolean isCancellable, DialogInterface.OnDismissListener onDismissListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Resource ids are resolved through the activity, so the text follows its current
        // configuration and locale.
        new AlertDialog.Builder(activity, R.style.SingleSelectionDialogTheme)
                .setTitle(activity.getString(title))
                .setMessage(activity.getString(description))
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(isCancellable)
                .setOnDismissListener(onDismissListener)
                .show();

    }

    /**
     * Display info dialog
     */
    public static void showInfoDialog(Activity activity, @StringRes int title, @StringRes int description, boolean isCancellable) {
        showInfoDialog(activity, title, description, isCancellable, null);
    }

    /**
     * Display info dialog
     */
    public static void showInfoDialog(Activity activity, @StringRes int title, @StringRes int description, boolean isCancellable, DialogInterface.OnDismissListener onDismissListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Unlike the alert variants, no theme or icon is passed, so the dialog takes the
        // activity's default alert dialog look.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(title))
                .setMessage(activity.getString(description))
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(isCancellable)
                .setOnDismissListener(onDismissListener)
                .show();

    }
}
