package com.android.vending.billing;

import android.os.Looper;

import com.dalrevan.fitplan.DalreVan;

import static org.robolectric.Shadows.shadowOf;

/** Test code's hold on the billing stand-in's account (PlayBillingService). */
public final class StoreAccount {

    private StoreAccount() {
    }

    /** Whether the store account pays; one that stops paying owns nothing. */
    public static void pays(boolean pays) {
        PlayBillingService.setPaid(pays);
    }

    /** The account's subscriptions end now. */
    public static void lapse() {
        PlayBillingService.lapse();
    }

    /** The account pays and the signed-in user buys a month in the app (the server checks it with the store). */
    public static void subscribe() {
        pays(true);
        DalreVan.getPaymentManager().purchaseSubscription(null, "fitplan.monthly.orange.gp", "");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
