package com.dalrevan.fitplan.domain.user;

import java.util.Locale;

/**
 * The user's gender as chosen at sign-up; the server spells each as its lower-case name.
 */
public enum Gender {
    Male,
    Female,
    Other,
    Both;

    /**
     * Reads the server's spelling in any letter case; null or an unknown word gives Other.
     */
    public static Gender fromString(String gender) {
        if (gender != null) {
            for (Gender value : values()) {
                if (value.name().equalsIgnoreCase(gender.trim())) {
                    return value;
                }
            }
        }
        return Other;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
