/*
 * Stand-in for the Facebook SDK's AppEventsLogger (app events analytics, not rebuilt): instead of
 * sending them, it keeps the events and purchases logged since the app was activated in memory,
 * in the order logged.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    /** "name parameters" of each event; a purchase is "fb_mobile_purchase amount currency". */
    private static final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        logged.clear();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        logged.add(eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        logged.add("fb_mobile_purchase " + purchaseAmount + " " + currency);
    }
}
