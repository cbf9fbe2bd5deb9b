/*
 * Builds a DeepLink from a JSON object's "plan" and "athlete" values.
 */
package com.dalrevan.fitplan.data.mapper;

import com.dalrevan.fitplan.data.models.DeepLink;

import org.json.JSONObject;

public class DeepLinkMapper {

    private static final String KEY_PLAN = "plan";
    private static final String KEY_ATHLETE = "athlete";


    public static DeepLink map(JSONObject json) {
        // optLong falls back to -1 when a key is missing or cannot be converted to a number.
        final long planId = json.optLong(KEY_PLAN, -1);
        final long athleteId = json.optLong(KEY_ATHLETE, -1);

        return new DeepLink(planId, athleteId);
    }


}
