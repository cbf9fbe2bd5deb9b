/*
 * Sends analytics events, user properties, the user id and purchases to Firebase Analytics through
 * one instance obtained from the given Context. Events go through logInfo, which converts the
 * parameter map to a Bundle with the same type rules as FacebookProvider. Attributes become string
 * user properties, and purchases use Firebase's predefined purchase event.
 */
package com.dalrevan.fitplan.analytics.providers;

import android.content.Context;
import android.os.Bundle;

import com.dalrevan.fitplan.analytics.core.Attribute;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.dalrevan.fitplan.analytics.core.actions.PurchaseAction;
import com.dalrevan.fitplan.analytics.core.actions.UpdateProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import timber.log.Timber;

public class FirebaseProvider implements InfoProvider, UpdateProvider, PurchaseAction {

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseProvider(Context context){
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logInfo(final String eventName, final Map<String, Object> eventParameters) {
        // Expects a non-null map, since toString is called on it before conversion.
        Timber.i("FirebaseProvider event:" + eventName + " " + eventParameters.toString());
        firebaseAnalytics.logEvent(eventName, mapToBundle(eventParameters));
    }

    @Override
    public void updateAttribute(final Attribute attribute) {
        Timber.i("FirebaseProvider attribute:" + attribute.name + " " + attribute.value);
        // The value is turned into text by concatenation because user properties are strings, so a
        // value of 3 is stored as "3".
        firebaseAnalytics.setUserProperty(attribute.name, attribute.value + "");
    }

    public void updateUserId(final String userId) {
        firebaseAnalytics.setUserId(userId);
    }

    private Bundle mapToBundle(final Map<String, Object> parameters) {
        if (parameters == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (final String key : parameters.keySet()) {
            final Object value = parameters.get(key);

            // Same conversion as in FacebookProvider: values of unsupported types, and null
            // values, are warned about and skipped.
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
    public void logPurchase(double amount, String currency, String contentId) {
        Bundle params = new Bundle();
        // Currency and value go under Firebase's predefined parameter keys, while the content id
        // uses a custom key.
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        params.putString("contentId", contentId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }
}
