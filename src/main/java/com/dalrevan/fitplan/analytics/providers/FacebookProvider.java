/*
 * Forwards analytics events to the Facebook app-events logger, created once per provider from the
 * given Context. logInfo converts the event's parameter map into a Bundle through mapToBundle and
 * logs it under the event name. The workout events list this provider in their ProviderTypes
 * annotation.
 */
package com.dalrevan.fitplan.analytics.providers;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.dalrevan.fitplan.analytics.core.actions.PurchaseAction;

import java.util.Map;

import timber.log.Timber;

public class FacebookProvider implements InfoProvider, PurchaseAction {

    private final AppEventsLogger logger;

    public FacebookProvider(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void logInfo(final String eventName, final Map<String, Object> eventParameters) {
        Timber.i(" facebookProvider event:" + eventName);
        logger.logEvent(eventName, mapToBundle(eventParameters));
    }

    @Override
    public void logPurchase(double amount, String currency, String contentId) {
        Bundle params = new Bundle();
        params.putString("fb_content_id", contentId);
    }

    /**
     * A null map yields null, which is passed on to logEvent as is.
     */
    private Bundle mapToBundle(final Map<String, Object> parameters) {
        if (parameters == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (final String key : parameters.keySet()) {
            final Object value = parameters.get(key);

            // Only Integer, String, Float, Long and Boolean values are copied; anything else,
            // Double and null included, is logged as a warning and left out. For example,
            // {workout_id=5L, athlete=null} gives a Bundle holding only workout_id.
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

}
