/*
 * Checked exception that SetDataMapper throws for set text it cannot parse.
 */
package com.dalrevan.fitplan.data.exception;

public class IllegalSetFormat extends Exception {
    public IllegalSetFormat(String message) {
        super(message);
    }
}
