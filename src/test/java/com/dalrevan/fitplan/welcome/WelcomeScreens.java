package com.dalrevan.fitplan.welcome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A person's moves on the welcome screens, from the app's start. */
final class WelcomeScreens {

    final WelcomeActivity activity;

    WelcomeScreens() throws Exception {
        activity = (WelcomeActivity) Start.launch();
    }

    void click(int id) {
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id),
                activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        idle();
    }

    void longClick(int id) {
        activity.findViewById(id).performLongClick();
        idle();
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    Fragment screen() {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper until the condition holds; the app's requests run on RxJava io threads. */
    void await(BooleanSupplier condition) {
        long end = SystemClock.uptimeMillis() + 15_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Also lets the main looper's clock run, for the app's delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The message of the alert on top, once one shows; then the alert is dismissed (OK). */
    String awaitAlert() {
        await(() -> message(ShadowDialog.getLatestDialog()) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        String text = message(alert);
        alert.dismiss();
        idle();
        return text;
    }

    /** Lets the activity the app started for a result (a sign-in screen) run, and hands back its result. */
    void completeStartedActivity() throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class),
                started.intent).create().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        idle();
    }

    /** The activity the app started for a result (a sign-in screen) is left with no result: cancelled. */
    void cancelStartedActivity() {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    /** The class name of the next activity the app started. */
    String awaitStartedActivity() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : null;
    }
}
