package com.android.vending.billing;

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
}
