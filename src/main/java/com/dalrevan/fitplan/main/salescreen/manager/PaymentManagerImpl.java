/*
 * Starts the paywall activity for a result, lists the store's products for the four SUBSCRIPTIONS
 * off the main thread, and drives purchases and restores through the billing service. Both a
 * successful purchase and a restore end in verify, which sends the purchase's package, product and
 * token to the server, reloads the payment state and, when paid, lets a showing PaymentActivity
 * answer and close. Dialogs appear only where showMessages allows; a purchase always passes true.
 */
package com.dalrevan.fitplan.main.salescreen.manager;

import android.app.Activity;
import android.content.Context;

import com.android.vending.billing.PlayBillingService;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.iab.Inventory;
import com.dalrevan.fitplan.domain.iab.SkuDetails;
import com.dalrevan.fitplan.main.salescreen.PaymentActivity;
import com.dalrevan.fitplan.utils.DialogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The subscription through Google Play's in-app billing service: the store lists the products and
 * takes the payment; the server checks each purchase with the store and keeps it on the account,
 * and the user counts as paid once the reloaded profile says so.
 */
public class PaymentManagerImpl implements PaymentManager {

    /** What loadInventory answers, on the main thread. */
    public interface InventoryListener {
        void onInventoryLoaded(Inventory inventory);

        void onError(String message);
    }

    /** The app's subscriptions in the store. */
    static final List<String> SUBSCRIPTIONS = Arrays.asList("fitplan.monthly.orange.gp",
            "com.dalrevan.fitplan.quarterly.jan.2018", "com.dalrevan.fitplan.biannual.jan.2018",
            "fitplan.annual.orange.gp");

    /**
     * The application context, so the manager keeps no activity alive; each call is handed the
     * activity it shows dialogs on.
     */
    private final Context context;

    public PaymentManagerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startPaymentFlow(Activity activity) {
        // Plan id 0 is passed through, and the paywall answers with that same 0.
        startPaymentFlow(activity, 0);
    }

    @Override
    public void startPaymentFlow(Activity activity, int planId) {
        activity.startActivityForResult(PaymentActivity.createIntent(activity, planId), REQUEST_CODE_PAYMENT);
    }

    @Override
    public void loadInventory(Activity activity, InventoryListener listener) {
        // The billing query runs on the io scheduler inside fromCallable, so an exception it
        // throws reaches onError with its message; the listener is called on the main thread
        // either way.
        Observable.fromCallable(() -> {
                    Inventory inventory = new Inventory();
                    for (String details : PlayBillingService.getSkuDetails(SUBSCRIPTIONS)) {
                        // Each string from getSkuDetails is parsed into one SkuDetails entry of
                        // the inventory.
                        inventory.addSkuDetails(new SkuDetails(details));
                    }
                    return inventory;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onInventoryLoaded, throwable -> listener.onError(throwable.getMessage()));
    }

    /** The plan id travels with the purchase as its developer payload. */
    @Override
    public void purchaseSubscription(Activity activity, String sku, String planId) {
        PlayBillingService.purchase(context.getPackageName(), sku, planId, (response, purchaseData) -> {
            if (response == PlayBillingService.BILLING_RESPONSE_RESULT_OK) {
                // restore false and showMessages true: a paid result closes the paywall at once,
                // and any failure is told in a dialog.
                verify(activity, purchaseData, false, true);
            } else if (response == PlayBillingService.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                // An owned subscription is not verified here; the dialog points the user to
                // restoring it.
                DialogUtils.showAlertDialog(activity, R.string.restore_purchases, R.string.purchase_already_owned, true);
            } else {
                DialogUtils.showAlertDialog(activity, R.string.purchase_canceled, R.string.purchase_error_message, true);
            }
        });
    }

    @Override
    public void restoreSubscription(Activity activity, boolean showMessages) {
        List<String> owned = PlayBillingService.getPurchases(context.getPackageName());
        // With showMessages false, an account that owns nothing returns without a word.
        if (owned.isEmpty()) {
            if (showMessages) {
                DialogUtils.showAlertDialog(activity, R.string.restore_purchases, R.string.purchase_restore_none, true);
            }
            return;
        }
        // Only the first owned purchase is sent to the server.
        verify(activity, owned.get(0), true, showMessages);
    }

    /**
     * Hands the store's purchase to the server, which checks it with the store, then reloads the
     * user's state. A paywall that is showing closes once the user is paid.
     */
    private void verify(Activity activity, String purchaseData, boolean restore, boolean showMessages) {
        // Only the three fields the request needs are copied from the store's purchase JSON.
        JsonObject purchase = JsonParser.parseString(purchaseData).getAsJsonObject();
        JsonObject subscription = new JsonObject();
        subscription.add("packageName", purchase.get("packageName"));
        subscription.add("productId", purchase.get("productId"));
        subscription.add("purchaseToken", purchase.get("purchaseToken"));
        // The reload runs only after the verification succeeds; a failed verification skips it and
        // lands in the error handler, and the reload's answer, not the verification's, decides
        // whether the user is paid.
        DalreVan.getApi().verifyGooglePlaySubscription(subscription)
                .flatMap(verified -> DalreVan.getUserManager().reloadPaymentState())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paid -> {
                    if (!paid) {
                        if (showMessages) {
                            DialogUtils.showAlertDialog(activity, R.string.error_general_title, R.string.purchase_verification_failed, true);
                        }
                    } else if (restore && showMessages) {
                        // A restore told to the user closes the paywall only from the dialog's
                        // callback, after the success message.
                        DialogUtils.showAlertDialog(activity, R.string.restore_purchases, R.string.purchase_restored_successfully,
                                true, dialog -> onPaid(activity));
                    } else {
                        onPaid(activity);
                    }
                }, throwable -> {
                    Timber.e(throwable, "Purchase not verified");
                    // Silent restores log the error and show nothing.
                    if (!showMessages) {
                        return;
                    }
                    // An IOException gets the no-connection dialog; any other error gets the
                    // general failure.
                    if (throwable instanceof IOException) {
                        DialogUtils.showAlertDialog(activity, R.string.error_no_connection_title, R.string.purchase_verification_no_connection_message, true);
                    } else {
                        DialogUtils.showAlertDialog(activity, R.string.error_general_title, R.string.purchase_verification_failed, true);
                    }
                });
    }

    private static void onPaid(Activity activity) {
        // Outside PaymentActivity nothing is closed or answered.
        if (activity instanceof PaymentActivity) {
            ((PaymentActivity) activity).onSubscribed();
        }
    }
}
