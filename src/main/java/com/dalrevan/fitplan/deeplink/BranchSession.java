package com.dalrevan.fitplan.deeplink;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.dalrevan.fitplan.data.repository.DeepLinkManager;

import org.json.JSONObject;

import io.branch.referral.Branch;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * The Branch session of the screen the app opens on: Branch reads the link that opened the app
 * (the intent's data) and answers with the link's parameters, which DeepLinkManager keeps (the
 * athlete or plan it points to, and the link itself, which sign-up reports as the referral).
 */
public final class BranchSession {

    /** Key of the setting (default shared preferences) of Branch's server; unset, Branch's own. */
    public static final String API_URL_PREFERENCE = "branch_api_url";

    private BranchSession() {
    }

    /** From the app's start: Branch, pointed at the server of the setting where one is set. */
    public static void setUp(Application app) {
        String apiUrl = PreferenceManager.getDefaultSharedPreferences(app).getString(API_URL_PREFERENCE, null);
        if (apiUrl != null) {
            Branch.setAPIUrl(apiUrl);
        }
        Branch.getAutoInstance(app);
    }

    /** From the screen's onStart. */
    public static void start(Activity activity) {
        start(activity, null);
    }

    /** From the screen's onStart; the screen reads the link's parameters too (onParams). */
    public static void start(Activity activity, Action1<JSONObject> onParams) {
        builder(activity, onParams).init();
    }

    /** From onNewIntent, once the screen has the new intent: the app, running, opened by a link. */
    public static void restart(Activity activity) {
        builder(activity, null).reInit();
    }

    private static Branch.InitSessionBuilder builder(Activity activity, Action1<JSONObject> onParams) {
        DeepLinkManager deepLinkManager = new DeepLinkManager(activity);
        Intent intent = activity.getIntent();
        return Branch.sessionBuilder(activity)
                .withCallback((params, error) -> {
                    if (error == null) {
                        deepLinkManager.saveBranchParams(params);
                        if (onParams != null) {
                            onParams.call(params);
                        }
                    } else {
                        Timber.w("Branch session: %s", error.getMessage());
                    }
                })
                .withData(intent != null ? intent.getData() : null);
    }
}
