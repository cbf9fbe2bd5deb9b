package com.dalrevan.fitplan.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevan.fitplan.data.mapper.DeepLinkMapper;
import com.dalrevan.fitplan.data.models.DeepLink;
import com.dalrevan.fitplan.main.referral.inviter.SentLink;

import org.json.JSONObject;

/**
 * Keeps what the Branch link that brought the user in said (the athlete it pointed to and the
 * link itself, which sign-up reports as the referral) and the last invite link the user sent.
 */
public class DeepLinkManager {

    private static final String PREFERENCES = "preferences:deep_link";
    private static final String KEY_ATHLETE_ID = "key:athlete_id";
    private static final String KEY_PLAN_ID = "key:plan_id";
    private static final String KEY_BRANCH_LINK = "key:branch_link";
    private static final String KEY_SENT_LINK_URL = "key:sent_link_url";
    private static final String KEY_SENT_LINK_REFERENCE = "key:sent_link_reference";
    /** The key under which Branch's session parameters hold the link that was opened. */
    private static final String PARAM_REFERRING_LINK = "~referring_link";

    private final SharedPreferences preferences;

    public DeepLinkManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Stores the plan, athlete and link of a Branch session's parameters; absent ids are not stored. */
    public void saveBranchParams(JSONObject params) {
        DeepLink deepLink = DeepLinkMapper.map(params);
        SharedPreferences.Editor editor = preferences.edit();
        if (deepLink.athleteId != -1) {
            editor.putLong(KEY_ATHLETE_ID, deepLink.athleteId);
        }
        if (deepLink.planId != -1) {
            editor.putLong(KEY_PLAN_ID, deepLink.planId);
        }
        String link = params.optString(PARAM_REFERRING_LINK, "");
        if (!link.isEmpty()) {
            editor.putString(KEY_BRANCH_LINK, link);
        }
        editor.apply();
    }

    /** The athlete of the link, or -1 when there is none. */
    public long getAthleteId() {
        return preferences.getLong(KEY_ATHLETE_ID, -1);
    }

    public void removeAthleteId() {
        preferences.edit().remove(KEY_ATHLETE_ID).apply();
    }

    /** The link that brought the user in, or "" when there is none. */
    public String getBranchLink() {
        return preferences.getString(KEY_BRANCH_LINK, "");
    }

    public void saveSentLink(SentLink link) {
        preferences.edit()
                .putString(KEY_SENT_LINK_URL, link.url)
                .putString(KEY_SENT_LINK_REFERENCE, link.reference)
                .apply();
    }
}
