package com.dalrevan.fitplan.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.dalrevan.fitplan.data.mapper.DeepLinkMapper;
import com.dalrevan.fitplan.data.models.DeepLink;

import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.Defines;
import timber.log.Timber;

/**
 * Reads the plan or athlete a link points to into DeepLinkActivity: from the link data Branch puts
 * on the screen it opens for a link with a plan or athlete key ("branch_data", JSON), else from the
 * query of the link itself (?plan=…, ?athlete=…). A key that is absent leaves the id null.
 */
final class DeepLinkHandler {

    private static final String KEY_PLAN = "plan";
    private static final String KEY_ATHLETE = "athlete";

    private DeepLinkHandler() {
    }

    static void parseIntent(DeepLinkActivity activity, Intent intent) {
        JSONObject data = linkData(intent);
        DeepLink deepLink = DeepLinkMapper.map(data);
        // A key that is no id (-1) still names what the link is for: its screen tells it is not found.
        activity.planId = data.has(KEY_PLAN) ? deepLink.planId : null;
        activity.athleteId = data.has(KEY_ATHLETE) ? deepLink.athleteId : null;
    }

    private static JSONObject linkData(Intent intent) {
        JSONObject data = new JSONObject();
        try {
            String branchData = intent.getStringExtra(Defines.IntentKeys.BranchData.getKey());
            if (branchData != null) {
                return new JSONObject(branchData);
            }
            Uri uri = intent.getData();
            if (uri != null && uri.isHierarchical()) {
                data.putOpt(KEY_PLAN, uri.getQueryParameter(KEY_PLAN));
                data.putOpt(KEY_ATHLETE, uri.getQueryParameter(KEY_ATHLETE));
            }
        } catch (JSONException e) {
            Timber.w(e, "Link data not read");
        }
        return data;
    }
}
