/*
 * Immutable event carrying one Long workout id, which may be null, fixed at construction.
 */
package com.dalrevan.fitplan.events;

public class SelectedWorkoutIdChangedEvent {
    public final Long workoutId;

    public SelectedWorkoutIdChangedEvent(Long workoutId) {
        this.workoutId = workoutId;
    }
}
