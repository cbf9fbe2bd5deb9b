package com.dalrevan.fitplan.events;

/**
 * The text of the search box changed; posted on the greenrobot EventBus, where the search lists
 * listen.
 */
public class SearchTextChangedEvent {
    public final String searchString;

    public SearchTextChangedEvent(String searchString) {
        this.searchString = searchString;
    }
}
