/*
 * Flat search result for a one-day plan, carrying its exercise count and athlete's name.
 */
package com.dalrevan.fitplan.domain.search;

public class SearchWorkout {
    public long workoutId;
    public String screenshot;
    public String name;
    public long exerciseCount;
    public String athleteFirstName;
    public String athleteLastName;
}
