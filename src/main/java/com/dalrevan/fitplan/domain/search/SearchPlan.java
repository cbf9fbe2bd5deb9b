/*
 * Flat search result for a multi-day plan, with its day count and athlete's name.
 */
package com.dalrevan.fitplan.domain.search;

public class SearchPlan {
    public long planId;
    public String screenshot;
    public String name;
    public long dayCount;
    public String athleteFirstName;
    public String athleteLastName;
}
