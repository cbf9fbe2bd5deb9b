/*
 * Declares a factory that turns plan details into a subscription-state event.
 */
package com.dalrevan.fitplan.analytics.events.user.payment;

import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;

public interface SubscriptionStateEventCreator {
    SubscriptionStateUpdatedEvent createEvent(PlanDetailsModel detailsModel);
}
