package com.dalrevan.fitplan.main.salescreen.manager;

import android.app.Activity;

/**
 * The subscription: the paywall, the store's products, purchases and their restore. A purchase
 * makes the user paid only once the server has checked it with the store (the profile the server
 * holds says so).
 */
public interface PaymentManager {

    /** The request code of the paywall; it answers RESULT_OK (with data) once the user is paid. */
    int REQUEST_CODE_PAYMENT = 115;

    /** Opens the paywall (PaymentActivity). */
    void startPaymentFlow(Activity activity);

    /** Opens the paywall for the plan the user wants to start. */
    void startPaymentFlow(Activity activity, int planId);

    /** Loads the app's subscriptions as the store lists them; the listener hears on the main thread. */
    void loadInventory(Activity activity, PaymentManagerImpl.InventoryListener listener);

    /** Buys the subscription in the store, then has the server check it. */
    void purchaseSubscription(Activity activity, String sku, String planId);

    /** Has the server check the subscriptions the store account owns; showMessages tells the outcome. */
    void restoreSubscription(Activity activity, boolean showMessages);
}
