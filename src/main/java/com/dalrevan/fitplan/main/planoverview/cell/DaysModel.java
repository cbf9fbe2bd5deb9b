/*
 * Immutable holder for the day count that DaysCell formats into its text.
 */
package com.dalrevan.fitplan.main.planoverview.cell;

public class DaysModel {

    private final int days;

    public DaysModel(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }
}
