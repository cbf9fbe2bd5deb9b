/*
 * Joins first and last names and adds an English possessive suffix when the current locale is
 * "en".
 */
package com.dalrevan.fitplan.utils;

import android.text.TextUtils;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

/**
 * Utility class for common name manipulation needs
 */

public class NameUtil {

    public static String getFullName(String firstName, String lastName) {
        return firstName + " " + lastName;
    }

    /**
     * Utility function to switch from "Alex" to "Alex's" in English, etc...
     */
    public static String pluralizeName(String name) {

        // Other locales, and null or empty names, are returned unchanged; in English "Thomas"
        // becomes "Thomas'" and "Alex" becomes "Alex's".
        if (LocaleUtils.getCurrentLocale().equals("en")) {
            if (!TextUtils.isEmpty(name)) {
                if (name.endsWith("s") || name.endsWith("S")) {
                    name = name + "'";
                } else {
                    name = name + "'s";
                }
            }
        }
        return name;
    }

    public static String getAthleteFullName(String firstName, String lastName) {
        String fullname = null;
        // With both names, the formatted athlete-name resource is made possessive; with only a
        // first name, that name is; an empty first name yields null even when a last name is
        // given.
        if (firstName.length() > 0 && lastName.length() > 0) {
            fullname = pluralizeName(DalreVan.getContext().getResources().getString(R.string.athlete_name_text_view, firstName, lastName));
        } else if (firstName.length() > 0) {
            fullname = pluralizeName(firstName);
        }
        return fullname;
    }
}
