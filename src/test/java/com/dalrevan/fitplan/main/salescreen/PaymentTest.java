/*
 * Robolectric tests of the paywall gate and the payment screen. Each test starts from a new
 * signed-up, logged-in free user on the main screen and opens content through
 * doIfPaidOrSingleOrFreeAccess. It then builds PaymentActivity from the intent the gate started
 * for result. StoreAccount's static calls (pays, subscribe, lapse) decide whether purchases
 * succeed. Outcomes are read from the user manager, the activity's result and the alert dialogs
 * shown. The paywall variant is a Firebase Remote Config default; it, the paying flag and the
 * RxJava IO hook are reset after every test.
 */
package com.dalrevan.fitplan.main.salescreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.vending.billing.StoreAccount;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManager;
import com.dalrevan.fitplan.main.trial.PaymentPageFragment;
import com.dalrevan.fitplan.main.trial.PaymentWebFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.utils.PaymentExtensionsKt;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The paywall, from the app's start: a logged-in free user opens paid content (the paywall gate
 * the content screens call). The store (billing stand-in) lists the subscriptions and pays for
 * nothing unless a test makes its account pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * A free user opening this plan is sent to the paywall by the gate.
     */
    private static final int PAID_PLAN = 101;
    /**
     * This plan opens through the gate with no payment.
     */
    private static final int FREE_ACCESS_PLAN = 103;

    private MainActivity main;
    private UserManager user;
    /**
     * A one-element array, so the gate's callback lambda can set it from inside the lambda.
     */
    private final boolean[] contentOpened = new boolean[1];

    @Before
    public void startAsAFreeUser() throws Exception {
        // IO work runs on the calling thread, so the blocking user calls finish at once.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        Activity launcher = Start.launch();
        // The launcher starts MainActivity for result, so its intent comes from
        // getNextStartedActivityForResult.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        idle();
    }

    @After
    public void reset() throws Exception {
        StoreAccount.pays(false);
        // Puts back the empty variant; the web paywall test sets it to "default".
        setPaywallVariant("");
        RxJavaHooks.reset();
    }

    // J110
    @Test
    public void paidContentOpensThePaywallForAFreeUserAndFreeAccessContentOpens() {
        // No activity started for result means the gate ran the content callback directly.
        assertNull(openContent(FREE_ACCESS_PLAN));
        assertTrue(contentOpened[0]);

        // Cleared, so the next check sees only what the paid plan's call did.
        contentOpened[0] = false;
        ShadowActivity.IntentForResult paywall = openContent(PAID_PLAN);
        assertFalse(contentOpened[0]);
        // The paywall is started for result with the payment manager's request code.
        assertEquals(PaymentManager.REQUEST_CODE_PAYMENT, paywall.requestCode);
        assertEquals(PaymentActivity.class.getName(), paywall.intent.getComponent().getClassName());
    }

    // J108, J105
    @Test
    public void theTrialLeadsToTheStoresPricesAndAPurchaseLeavesTheUserUnpaid() {
        PaymentActivity payment = startTrial(openContent(PAID_PLAN));
        // Seven price views, in the same order as the expected strings, which are compared index
        // by index.
        int[] prices = {R.id.monthlyPrice, R.id.quarterlyPrice, R.id.quarterlyBreakdownPrice, R.id.biannualPrice,
                R.id.biannualBreakdownPrice, R.id.yearlyPrice, R.id.yearlyBreakdownPrice};
        List<String> shown = new ArrayList<>();
        for (int price : prices) {
            shown.add(((TextView) payment.findViewById(price)).getText().toString());
        }
        assertEquals(List.of("$12.99", "$10.00", "$29.99", "$8.00", "$47.99", "$5.00", "$59.99"), shown);

        // Without a paying account the purchase fails with the error alert, the paywall stays open
        // and a reload reports unpaid.
        payment.findViewById(R.id.yearly).performClick();
        idle();
        assertEquals(payment.getString(R.string.purchase_error_message), alert());
        assertFalse(payment.isFinishing());
        assertFalse(user.reloadPaymentState().toBlocking().single());
    }

    // J106
    @Test
    public void restoreFindsNoSubscriptionAndLeavesTheUserUnpaid() {
        PaymentActivity payment = startTrial(openContent(PAID_PLAN));
        // Restore finds nothing, shows its alert and leaves the user unpaid.
        payment.findViewById(R.id.tvRestorePurchase).performClick();
        idle();
        assertEquals(payment.getString(R.string.purchase_restore_none), alert());
        assertFalse(user.reloadPaymentState().toBlocking().single());
    }

    // J110, J105: a store account that pays
    @Test
    public void whenTheStoreAccountPaysAPurchaseOpensThePaidContent() {
        // Must be set before the purchase is made.
        StoreAccount.pays(true);
        PaymentActivity payment = startTrial(openContent(PAID_PLAN));
        payment.findViewById(R.id.monthly).performClick();
        idle();

        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // The result intent carries the plan id that was opened.
        assertEquals(PAID_PLAN, shadowOf(payment).getResultIntent().getIntExtra(PaymentActivity.EXTRA_PLAN_ID, 0));
        assertTrue(user.isPaidUser());
        // Once the user has paid, the gate opens the plan without starting the paywall.
        assertNull(openContent(PAID_PLAN));
        assertTrue(contentOpened[0]);
    }

    // J109, J40
    @Test
    public void anExpiredSubscriptionGoesStraightToThePaywallAndResumes() {
        StoreAccount.pays(true);
        // Buys the monthly product directly through the payment manager, with an empty third
        // argument.
        DalreVan.getPaymentManager().purchaseSubscription(main, "fitplan.monthly.orange.gp", "");
        idle();
        // After lapse, the reload reports unpaid while hasExpiredPayment reports true.
        StoreAccount.lapse();
        assertFalse(user.reloadPaymentState().toBlocking().single());
        assertTrue(user.hasExpiredPayment());

        // A single's page (a paid one) begins it in its session, whose overview begins it too: the gate lets singles through.
        main.onSelectSingleWorkout(104);
        idle();
        TextView begin = main.getCurrentTab().requireView().findViewById(R.id.action_button);
        assertEquals(main.getString(R.string.begin_workout), begin.getText().toString());
        begin.performClick();
        idle();
        // Begin on the single's page starts the session with a plain startActivity, not for
        // result.
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The session shows Begin again rather than starting the paywall.
        assertEquals(main.getString(R.string.begin_workout), ((TextView) session.findViewById(R.id.action_button)).getText().toString());

        // A plan's page offers to resume the subscription.
        main.onSelectPlan(PAID_PLAN);
        idle();
        // For the expired user, the plan page's action button offers to resume.
        TextView resume = main.getCurrentTab().requireView().findViewById(R.id.action_button);
        assertEquals(main.getString(R.string.resume_subscription), resume.getText().toString());
        resume.performClick();
        // The tap starts the paywall for result, and showPaywall builds it from that intent.
        PaymentActivity payment = showPaywall(shadowOf(main).getNextStartedActivityForResult());
        // This path shows the page fragment at once, with no trial offer before it.
        assertTrue(payment.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PaymentPageFragment);
        // pays is still true, so the quarterly purchase succeeds.
        payment.findViewById(R.id.quarterly).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(user.isPaidUser());
    }

    // J109, J40: an expired user's Begin in the session of a paid plan's workout (Progress, View workout)
    @Test
    public void anExpiredUserBeginningAPaidWorkoutGetsThePaywall() {
        // Subscribing and then lapsing produce an expired subscription without any purchase flow.
        StoreAccount.subscribe();
        StoreAccount.lapse();
        assertFalse(user.reloadPaymentState().toBlocking().single());
        assertTrue(user.subscribeToPlan(PAID_PLAN).toBlocking().single().getResult() > 0);
        // Train tab, then its wrap_content view, then the start button, which starts the session.
        main.findViewById(R.id.nav_train).performClick();
        idle();
        main.getCurrentTab().requireView().findViewById(R.id.wrap_content).performClick();
        idle();
        main.findViewById(R.id.start_button).performClick();
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // Begin inside the session must start the paywall for result.
        session.findViewById(R.id.magic_button).findViewById(R.id.action_button).performClick();
        idle();
        assertEquals(PaymentActivity.class.getName(), shadowOf(session).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // No workout is left ongoing after the paywall is started.
        assertFalse(user.hasOngoingWorkout());
    }

    // J107
    @Test
    public void theWebPaywallComesFromTheServerAndItsBridgeReachesTheApp() throws Exception {
        // The "default" variant makes the paywall load a web page.
        setPaywallVariant("default");
        PaymentActivity payment = startTrial(openContent(PAID_PLAN));
        WebView web = payment.findViewById(R.id.webview);
        ShadowWebView shadowWeb = Shadow.extract(web);
        String page = shadowWeb.getLastLoadedUrl();
        // The loaded URL is the REST endpoint followed by a fixed path.
        assertEquals(RestClient.getEndpoint(payment) + "paywall/mwp.app.example/", page);
        // The page is fetched off the main thread and awaited; its HTML must call the bridge's
        // onDone.
        String html = Executors.newSingleThreadExecutor().submit(() ->
                new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8)).get();
        assertTrue(html.contains("AndroidInterface.onDone("));

        // The page's calls, as its JavaScript makes them.
        ShadowLog.clear();
        ((PaymentWebFragment.AnalyticsWebInterface) shadowWeb.getJavascriptInterface("AnalyticsWebInterface"))
                .logEvent("user_trial_started", "{\"planId\":\"101\",\"currency\":\"usd\",\"amount\":1299}");
        assertTrue(ShadowLog.getLogsForTag("FirebaseProvider").get(0).msg.startsWith("FirebaseProvider event:user_trial_started"));
        PaymentWebFragment.JSInterface bridge = (PaymentWebFragment.JSInterface) shadowWeb.getJavascriptInterface("AndroidInterface");
        // onDone with "web" ends in the verification-failed alert.
        bridge.onDone("web");
        idle();
        assertEquals(payment.getString(R.string.purchase_verification_failed), alert());
        // onSwitcharoo swaps the web page for the native page fragment.
        bridge.onSwitcharoo();
        idle();
        assertTrue(payment.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PaymentPageFragment);
        // onCancel finishes the paywall and leaves the user unpaid.
        bridge.onCancel();
        idle();
        assertTrue(payment.isFinishing());
        assertFalse(user.isPaidUser());
    }

    /** Opens the plan's content through the paywall gate; the paywall it started, if any. */
    private ShadowActivity.IntentForResult openContent(int planId) {
        // The callback sets the flag and returns Unit to satisfy the Kotlin function type.
        PaymentExtensionsKt.doIfPaidOrSingleOrFreeAccess(DalreVan.getPaymentManager(), main, planId, () -> {
            contentOpened[0] = true;
            return Unit.INSTANCE;
        });
        idle();
        // Null when the gate ran the callback instead of starting the paywall.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static PaymentActivity showPaywall(ShadowActivity.IntentForResult started) {
        // Building from the started intent keeps its extras and request.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        idle();
        return payment;
    }

    /** The trial offer, then its start button: the paywall. */
    private static PaymentActivity startTrial(ShadowActivity.IntentForResult started) {
        PaymentActivity payment = showPaywall(started);
        payment.findViewById(R.id.trial_start_btn).performClick();
        idle();
        return payment;
    }

    /** The message of the alert showing, which is then dismissed. */
    private static String alert() {
        // The latest dialog must still be showing when it is read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private static void setPaywallVariant(String variant) throws Exception {
        // Tasks.await must not be called on the main thread, so a separate thread blocks until
        // setDefaultsAsync's task completes.
        Executors.newSingleThreadExecutor().submit(() -> Tasks.await(FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap(PaymentActivity.KEY_PAYWALL_VARIANT, variant)))).get();
    }

    private static void idle() {
        // Runs only the tasks due now and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
