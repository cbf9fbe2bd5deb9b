package com.dalrevan.fitplan.analytics.events.subscription;

/**
 * These are plain string constants, not an enum, so compare them with equals rather than ==.
 */
public class PaymentStatus {
    /**
     * user trying fitplan and not paid
     * */
    public static final String TRIALLING = "trialing";
    /**
     * user has valid fitplan subscription
     * */
    public static final String PAID = "paid";
    /**
     * release version for all users
     * */
    public static final String FREE = "free";
}
