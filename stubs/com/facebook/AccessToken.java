/*
 * Stand-in for the Facebook SDK's AccessToken: the token of a Facebook log-in, and the current
 * one of the running app (kept in memory; AccessTokenTracker hears of each change).
 */
package com.facebook;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class AccessToken {

    private static Application owner;
    private static AccessToken current;
    static final List<AccessTokenTracker> trackers = new ArrayList<>();

    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new TreeSet<>(permissions));
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /** The token of the last log-in of this app, null when logged out. */
    public static synchronized AccessToken getCurrentAccessToken() {
        Application app = ActivityThread.currentApplication();
        if (owner != app) {
            owner = app;
            current = null;
            trackers.clear();
        }
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old = getCurrentAccessToken();
        synchronized (AccessToken.class) {
            current = token;
        }
        // As in the SDK, the trackers hear only of a real change.
        if (old == token || (old != null && token != null && old.token.equals(token.token))) {
            return;
        }
        for (AccessTokenTracker tracker : new ArrayList<>(trackers)) {
            tracker.onCurrentAccessTokenChanged(old, token);
        }
    }

    @Override
    public String toString() {
        return "{AccessToken user:" + userId + " permissions:" + permissions + "}";
    }
}
