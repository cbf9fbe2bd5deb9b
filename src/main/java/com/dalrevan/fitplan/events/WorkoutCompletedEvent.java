/*
 * Event holding a map from Long keys to Boolean values; the constructor keeps the caller's map
 * reference rather than a copy.
 */
package com.dalrevan.fitplan.events;

import java.util.Map;

public class WorkoutCompletedEvent {
    public final Map<Long, Boolean> workoutStatus;

    public WorkoutCompletedEvent(Map<Long, Boolean> workoutStatus) {
        this.workoutStatus = workoutStatus;
    }
}
