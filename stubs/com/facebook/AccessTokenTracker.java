/*
 * Stand-in for the Facebook SDK's AccessTokenTracker: while tracking, hears each change of the
 * current access token (a log-in or log-out).
 */
package com.facebook;

public abstract class AccessTokenTracker {

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                        AccessToken currentAccessToken);

    public void startTracking() {
        AccessToken.getCurrentAccessToken();
        if (!AccessToken.trackers.contains(this)) {
            AccessToken.trackers.add(this);
        }
    }

    public void stopTracking() {
        AccessToken.trackers.remove(this);
    }
}
