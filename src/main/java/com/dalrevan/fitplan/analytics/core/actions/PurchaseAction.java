/*
 * Receives Analytics.logPurchase calls; Analytics passes its identifer argument as orderId.
 */
package com.dalrevan.fitplan.analytics.core.actions;

public interface PurchaseAction {
    void logPurchase(double amount, String productId, String orderId);
}
