/*
 * Interface for building a PlanEvent from a PlanDetailsModel.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;

public interface PlanEventCreator {
    PlanEvent createPlanEvent(PlanDetailsModel planDetails);
}
