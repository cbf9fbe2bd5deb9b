package com.dalrevan.fitplan.main.search;

/**
 * What a search page looks for; passed to the page as a Serializable argument.
 */
public enum SearchType {
    PLANS,
    WORKOUTS,
    ATHLETES
}
