/*
 * Wraps a Long workout id as an Attribute under the key workout_completed_id, to be sent through
 * Analytics.updateAttribute.
 */
package com.dalrevan.fitplan.analytics.attributes;

import com.dalrevan.fitplan.analytics.core.Attribute;

public class WorkoutEndedAttribute extends Attribute<Long> {

    private static final String WORKOUT_COMPLETED_ID = "workout_completed_id";

    public WorkoutEndedAttribute(Long value) {
        super(WORKOUT_COMPLETED_ID, value);

    }
}
