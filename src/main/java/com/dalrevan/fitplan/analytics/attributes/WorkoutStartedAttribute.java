/*
 * Wraps a Long workout id as an Attribute under the key workout_started_id, to be sent through
 * Analytics.updateAttribute.
 */
package com.dalrevan.fitplan.analytics.attributes;

import com.dalrevan.fitplan.analytics.core.Attribute;

public class WorkoutStartedAttribute extends Attribute<Long> {

    private static final String WORKOUT_STARTED_ID = "workout_started_id";

    public WorkoutStartedAttribute(Long value) {
        super(WORKOUT_STARTED_ID, value);
    }
}
