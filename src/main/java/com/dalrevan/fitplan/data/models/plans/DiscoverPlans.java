/*
 * Turns a location or training type into its display string. Each enum's ordinal indexes a
 * parallel array of string resource ids, which the Context resolves, so the enum, the array and
 * the numbers in plan data must keep one order.
 */
package com.dalrevan.fitplan.data.models.plans;

import android.content.Context;

import com.dalrevan.fitplan.R;

/**
 * The plan locations and training types in the order of their numbers in plan data, and their
 * names as the discover screens show them.
 */
public class DiscoverPlans {

    public enum Location {
        HOME,
        GYM
    }

    public enum Type {
        CIRCUIT,
        PLYOMETRICS,
        HIIT,
        WEIGHTLIFTING,
        ATHLETIC_TRAINING,
        HYPERTROPHY,
        CORE,
        GUIDED,
        BOOTY,
        BODYBUILDING,
        STRENGTH,
        FUNCTIONAL,
        MOBILITY,
        CROSSFIT,
        KETTLEBELL,
        MARATHON,
        HOME,
        YOGA
    }

    /**
     * Indexed by Location.ordinal(): HOME is 0 and GYM is 1, matching the digits in the resource
     * names.
     */
    private static final int[] LOCATION_NAMES = {
            R.string.user_pref_location_0_home,
            R.string.user_pref_location_1_gym
    };

    /**
     * Indexed by Type.ordinal(), eighteen entries for eighteen constants; e.g. HIIT is ordinal 2
     * and resolves user_pref_type_2_hiitraining. A constant added without an entry here throws
     * ArrayIndexOutOfBoundsException on lookup.
     */
    private static final int[] TYPE_NAMES = {
            R.string.user_pref_type_0_circuit,
            R.string.user_pref_type_1_plyometrics,
            R.string.user_pref_type_2_hiitraining,
            R.string.user_pref_type_3_weightlifting,
            R.string.user_pref_type_4_athletic_training,
            R.string.user_pref_type_5_hypertrophy,
            R.string.user_pref_type_6_core,
            R.string.user_pref_type_7_guided,
            R.string.user_pref_type_8_booty,
            R.string.user_pref_type_9_bodybuilding,
            R.string.user_pref_type_10_strength,
            R.string.user_pref_type_11_functional,
            R.string.user_pref_type_12_mobility,
            R.string.user_pref_type_13_crossfit,
            R.string.user_pref_type_14_kettlebell,
            R.string.user_pref_type_15_marathon,
            R.string.user_pref_type_16_home,
            R.string.user_pref_type_17_yoga
    };

    public static String getPlanLocation(Context context, Location location) {
        // A null location throws NullPointerException at ordinal().
        return context.getString(LOCATION_NAMES[location.ordinal()]);
    }

    public static String getPlanType(Context context, Type type) {
        return context.getString(TYPE_NAMES[type.ordinal()]);
    }
}
