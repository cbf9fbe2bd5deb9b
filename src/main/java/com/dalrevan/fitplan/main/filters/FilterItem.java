/*
 * Holds the display data for one filter choice (label, optional icon resource, bold flag) along
 * with the constraint that choosing it represents.
 */
package com.dalrevan.fitplan.main.filters;

import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint;

/**
 * View model Filter options
 */
public class FilterItem {

    String text;
    /**
     * Drawable resource id; 0 means no icon, and FilterButtonView only shows an icon when this is
     * positive.
     */
    int icon;
    boolean boldText;

    /**
     * Compared against the set of selected constraints to decide whether the button starts
     * checked.
     */
    FilterConstraint constraint;

    public FilterItem(String text, FilterConstraint constraint) {
        this.text = text;
        this.icon = 0;
        this.boldText = false;
        this.constraint = constraint;
    }

    public FilterItem(String text, int icon, FilterConstraint constraint) {
        this.text = text;
        this.icon = icon;
        this.boldText = false;
        this.constraint = constraint;
    }

    /**
     * The icon is not assigned here, so it keeps Java's default of 0.
     */
    public FilterItem(String text, boolean boldText, FilterConstraint constraint) {
        this.text = text;
        this.boldText = boldText;
        this.constraint = constraint;
    }

}
