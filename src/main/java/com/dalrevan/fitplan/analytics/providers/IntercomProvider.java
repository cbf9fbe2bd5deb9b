package com.dalrevan.fitplan.analytics.providers;

import com.dalrevan.fitplan.analytics.core.Attribute;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.dalrevan.fitplan.analytics.core.actions.UpdateProvider;

import java.util.Map;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import timber.log.Timber;

/**
 * Sends events and user attributes to Intercom. Intercom.client() throws until Intercom.initialize
 * has run, so this provider is registered only after that.
 */
public class IntercomProvider implements InfoProvider, UpdateProvider {

    @Override
    public void logInfo(final String eventName, final Map<String, Object> eventParameters) {
        Timber.i("IntercomProvider event:" + eventName);
        // Intercom takes the map as it is, so no value is dropped here.
        Intercom.client().logEvent(eventName, eventParameters);
    }

    @Override
    public void updateAttribute(final Attribute attribute) {
        Timber.i("IntercomProvider attribute:" + attribute.name + " " + attribute.value);
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute(attribute.name, attribute.value)
                .build();
        Intercom.client().updateUser(userAttributes);
    }
}
