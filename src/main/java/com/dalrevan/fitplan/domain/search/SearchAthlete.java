/*
 * Flat search result for one athlete, filled from an athlete model.
 */
package com.dalrevan.fitplan.domain.search;

public class SearchAthlete {
    public long athleteId;
    public String athleteFirstName;
    public String athleteLastName;
    public String screenshot;
}
