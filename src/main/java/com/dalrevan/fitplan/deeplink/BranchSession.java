package com.dalrevan.fitplan.deeplink;

import android.app.Activity;
import android.content.Intent;

import com.dalrevan.fitplan.data.repository.DeepLinkManager;

import io.branch.referral.Branch;
import timber.log.Timber;

/**
 * The Branch session of the screen the app opens on: Branch reads the link that opened the app
 * (the intent's data) and answers with the link's parameters, which DeepLinkManager keeps (the
 * athlete or plan it points to, and the link itself, which sign-up reports as the referral).
 */
public final class BranchSession {

    private BranchSession() {
    }

    /** From the screen's onStart. */
    public static void start(Activity activity) {
        builder(activity).init();
    }

    /** From onNewIntent, once the screen has the new intent: the app, running, opened by a link. */
    public static void restart(Activity activity) {
        builder(activity).reInit();
    }

    private static Branch.InitSessionBuilder builder(Activity activity) {
        DeepLinkManager deepLinkManager = new DeepLinkManager(activity);
        Intent intent = activity.getIntent();
        return Branch.sessionBuilder(activity)
                .withCallback((params, error) -> {
                    if (error == null) {
                        deepLinkManager.saveBranchParams(params);
                    } else {
                        Timber.w("Branch session: %s", error.getMessage());
                    }
                })
                .withData(intent != null ? intent.getData() : null);
    }
}
