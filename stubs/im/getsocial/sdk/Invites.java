/*
 * Stand-in for the GetSocial SDK's (v7, not served) invite links: the link carries its parameters
 * (those with a value) in its query.
 */
package im.getsocial.sdk;

import android.net.Uri;

import im.getsocial.sdk.communities.InMemoryCommunity;

import java.util.Map;

public final class Invites {

    private Invites() {
    }

    public static void createLink(Map<String, Object> linkParams, Callback<String> success, FailureCallback failure) {
        Uri.Builder link = new Uri.Builder().scheme("getsocial").authority("invite");
        for (Map.Entry<String, Object> param : linkParams.entrySet()) {
            if (param.getValue() != null) {
                link.appendQueryParameter(param.getKey(), param.getValue().toString());
            }
        }
        String result = link.build().toString();
        InMemoryCommunity.deliver(() -> success.onSuccess(result));
    }
}
