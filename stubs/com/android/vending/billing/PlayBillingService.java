/*
 * Stand-in for Google Play's in-app billing service (the Play Store's IInAppBillingService, IAB v3,
 * which has no Maven artifact, and no store runs on this machine). It lists the app's
 * subscriptions with their prices, as the store's SKU details (JSON), and answers as the store
 * answers an account that pays for nothing: a purchase is not made (BILLING_RESPONSE_RESULT_ERROR)
 * and the account owns no purchases. Only test code can make the account pay (setPaid, package
 * visible). Once it pays, a purchase makes a subscription that the account owns until its period
 * ends or it lapses (lapse, for tests), and the store tells the app's server about it
 * (getSubscription, what the Google Play Developer API answers a server). One store per process;
 * purchases are answered on the main looper.
 */
package com.android.vending.billing;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayBillingService {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

    public static final String ITEM_TYPE_SUBS = "subs";

    /** The answer to a purchase: the response code and, when it is OK, the purchase data (JSON). */
    public interface PurchaseCallback {
        void onPurchaseFinished(int response, String purchaseData);
    }

    /** The app's subscriptions in the store: sku, price in micros (USD), months per period, title. */
    private static final Object[][] SUBSCRIPTIONS = {
            {"fitplan.monthly.orange.gp", 12_990_000L, 1, "Fitplan Monthly"},
            {"com.dalrevan.fitplan.quarterly.jan.2018", 29_990_000L, 3, "Fitplan Quarterly"},
            {"com.dalrevan.fitplan.biannual.jan.2018", 47_990_000L, 6, "Fitplan 6 Months"},
            {"fitplan.annual.orange.gp", 59_990_000L, 12, "Fitplan Annual"},
    };
    private static final String CURRENCY = "USD";

    private static boolean paid;
    /** The account's subscriptions by purchase token, each with its expiryTimeMillis. */
    private static final Map<String, JSONObject> subscriptions = new LinkedHashMap<>();

    private PlayBillingService() {
    }

    /** The SKU details (JSON) of those of the skus that the store lists. */
    public static List<String> getSkuDetails(List<String> skus) {
        List<String> details = new ArrayList<>();
        for (Object[] subscription : SUBSCRIPTIONS) {
            if (!skus.contains(subscription[0])) {
                continue;
            }
            long micros = (Long) subscription[1];
            details.add(json("productId", subscription[0], "type", ITEM_TYPE_SUBS,
                    "price", String.format(java.util.Locale.US, "$%.2f", micros / 1e6),
                    "price_amount_micros", micros, "price_currency_code", CURRENCY,
                    "title", subscription[3], "subscriptionPeriod", "P" + subscription[2] + "M").toString());
        }
        return details;
    }

    /** Buys the subscription for the account, when it pays; the answer comes on the main looper. */
    public static void purchase(String packageName, String sku, String developerPayload, PurchaseCallback callback) {
        int response;
        String purchaseData = null;
        synchronized (PlayBillingService.class) {
            Object[] listed = listing(sku);
            if (!paid || listed == null) {
                response = BILLING_RESPONSE_RESULT_ERROR;
            } else if (owned(sku) != null) {
                response = BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED;
            } else {
                long now = System.currentTimeMillis();
                Calendar expiry = Calendar.getInstance();
                expiry.setTimeInMillis(now);
                expiry.add(Calendar.MONTH, (Integer) listed[2]);
                String token = UUID.randomUUID().toString();
                JSONObject purchase = json("orderId", "GPA." + token.substring(0, 8), "packageName", packageName,
                        "productId", sku, "purchaseTime", now, "purchaseState", 0,
                        "developerPayload", developerPayload, "purchaseToken", token, "autoRenewing", true);
                subscriptions.put(token, json("purchase", purchase, "startTimeMillis", now,
                        "expiryTimeMillis", expiry.getTimeInMillis(), "autoRenewing", true));
                response = BILLING_RESPONSE_RESULT_OK;
                purchaseData = purchase.toString();
            }
        }
        int answer = response;
        String data = purchaseData;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPurchaseFinished(answer, data));
    }

    /** The purchase data (JSON) of the subscriptions the account owns now. */
    public static synchronized List<String> getPurchases(String packageName) {
        List<String> owned = new ArrayList<>();
        for (JSONObject subscription : subscriptions.values()) {
            JSONObject purchase = subscription.optJSONObject("purchase");
            if (active(subscription) && purchase.optString("packageName").equals(packageName)) {
                owned.add(purchase.toString());
            }
        }
        return owned;
    }

    /**
     * What the store tells a server about a subscription (startTimeMillis, expiryTimeMillis,
     * autoRenewing, developerPayload): null when no such subscription was bought.
     */
    public static synchronized String getSubscription(String packageName, String sku, String purchaseToken) {
        JSONObject subscription = purchaseToken == null ? null : subscriptions.get(purchaseToken);
        if (subscription == null) {
            return null;
        }
        JSONObject purchase = subscription.optJSONObject("purchase");
        if (!purchase.optString("packageName").equals(packageName) || !purchase.optString("productId").equals(sku)) {
            return null;
        }
        return json("startTimeMillis", subscription.optLong("startTimeMillis"),
                "expiryTimeMillis", subscription.optLong("expiryTimeMillis"),
                "autoRenewing", subscription.optBoolean("autoRenewing"),
                "developerPayload", purchase.optString("developerPayload")).toString();
    }

    /** For tests only: whether the account pays. An account that stops paying owns nothing. */
    static synchronized void setPaid(boolean pays) {
        paid = pays;
        if (!pays) {
            subscriptions.clear();
        }
    }

    /** For tests only: the account's subscriptions end now and do not renew. */
    static synchronized void lapse() {
        for (JSONObject subscription : subscriptions.values()) {
            put(subscription, "expiryTimeMillis", System.currentTimeMillis() - 1);
            put(subscription, "autoRenewing", false);
        }
    }

    private static Object[] listing(String sku) {
        for (Object[] subscription : SUBSCRIPTIONS) {
            if (subscription[0].equals(sku)) {
                return subscription;
            }
        }
        return null;
    }

    private static JSONObject owned(String sku) {
        for (JSONObject subscription : subscriptions.values()) {
            if (active(subscription) && subscription.optJSONObject("purchase").optString("productId").equals(sku)) {
                return subscription;
            }
        }
        return null;
    }

    private static boolean active(JSONObject subscription) {
        return subscription.optLong("expiryTimeMillis") > System.currentTimeMillis();
    }

    private static JSONObject json(Object... namesAndValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            put(json, (String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return json;
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
