/*
 * Records a paid subscription with its price, currency and month count under one fixed event name.
 * The three constructor values are put into a new map each time getParameters is called.
 */
package com.dalrevan.fitplan.analytics.events.user;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class UserSubscriptionPaidEvent implements Event {

    private static final String USER_SUBSCRIPTION_PAID = "user_subscription_paid";

    private final static String PRICE = "price";
    private final static String MONTH_NUMBER = "month_number";
    private final static String CURRENCY = "currency";

    private double price;
    private int month;
    private String currency;

    public UserSubscriptionPaidEvent(double price, int month, String currency) {
        this.price = price;
        this.month = month;
        this.currency = currency;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();

        // The primitives are autoboxed, so price becomes a Double and month an Integer in the map.
        // For example, price 9.99, month 3 and currency "USD" yield price=9.99, currency=USD and
        // month_number=3. Currency may be stored as null.
        params.put(PRICE, price);
        params.put(CURRENCY, currency);
        params.put(MONTH_NUMBER, month);

        return params;
    }

    @Override
    public String getName() {
        return USER_SUBSCRIPTION_PAID;
    }
}
