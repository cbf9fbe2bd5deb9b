/*
 * Sends events and purchases through the Facebook SDK's AppEventsLogger, which is created once per
 * instance from the given Context. logInfo converts the parameter map to a Bundle with mapToBundle
 * before logging, and logPurchase converts the price and currency code into the types the logger
 * expects.
 */
package com.dalrevan.fitplan.analytics.providers;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.dalrevan.fitplan.analytics.core.actions.PurchaseAction;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import timber.log.Timber;

public class GoogleProvider implements InfoProvider, PurchaseAction {

    private final AppEventsLogger logger;

    public GoogleProvider(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    /**
     * Copies only Integer, String, Float, Long and Boolean values into the Bundle. Any other
     * value, including a Double or a null, is logged as a warning and left out, and a null map
     * gives a null Bundle.
     */
    private Bundle mapToBundle(Map<String, Object> parameters) {
        if (parameters == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);

            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                Timber.w("Discarding unknown parameter type: <%s,%s> ", key, value);
            }
        }

        return bundle;
    }

    @Override
    public void logInfo(String eventName, Map<String, Object> parameters) {
        logger.logEvent(eventName, mapToBundle(parameters));
        Timber.d(" facebookProvider event:" + eventName);
    }

    @Override
    public void logPurchase(double price, String currencyCode) {
        BigDecimal total = BigDecimal.valueOf(price);
        // Currency.getInstance throws if the code is not a valid ISO 4217 code, so a bad code
        // stops the purchase from being logged.
        Currency currency = Currency.getInstance(currencyCode);
        logger.logPurchase(total, currency);
    }
}
