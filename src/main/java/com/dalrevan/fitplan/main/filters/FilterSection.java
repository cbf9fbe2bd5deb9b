/*
 * Groups filter choices under a title, an optional subtitle and the number of columns used to lay
 * them out in a grid.
 */
package com.dalrevan.fitplan.main.filters;

import java.util.List;

/**
 * View model Filter Section
 */
public class FilterSection {

    String sectionTitle;
    /**
     * A null or empty subtitle is hidden when the section is bound.
     */
    String sectionSubTitle;
    /**
     * Buttons per row; the view holder divides by it, so it must be positive.
     */
    int numColumns;
    List<FilterItem> options;

    public FilterSection(String sectionTitle, int numColumns, List<FilterItem> options) {
        this.sectionTitle = sectionTitle;
        this.sectionSubTitle = null;
        this.numColumns = numColumns;
        this.options = options;
    }

    public FilterSection(String sectionTitle, String sectionSubTitle, int numColumns, List<FilterItem> options) {
        this.sectionTitle = sectionTitle;
        this.sectionSubTitle = sectionSubTitle;
        this.numColumns = numColumns;
        this.options = options;
    }

}
