/*
 * Wraps a subscription status string as an Attribute under the key subscription_state, for
 * Analytics.updateAttribute.
 */
package com.dalrevan.fitplan.analytics.attributes;

import com.dalrevan.fitplan.analytics.core.Attribute;

public class SubscriptionStatusAttribute extends Attribute<String> {
    private static final String KEY_SUBSCRIPTION_STATUS = "subscription_state";

    public SubscriptionStatusAttribute(String value) {
        super(KEY_SUBSCRIPTION_STATUS, value);
    }

}
