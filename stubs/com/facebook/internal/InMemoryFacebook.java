/*
 * Stand-in for the Facebook service behind the SDK's log-in and Graph API (not rebuilt): the one
 * Facebook account of this machine, which every log-in signs in with, and the tokens it was given.
 * The Fitplan backend stand-in's Facebook log-in asks it for the account of a token (me).
 */
package com.facebook.internal;

import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class InMemoryFacebook {

    public static final String USER_ID = "100000000000001";
    public static final String NAME = "Alex Tester";
    public static final String EMAIL = "alex.tester@facebook-standin.example";
    public static final String GENDER = "female";

    private static final InMemoryFacebook instance = new InMemoryFacebook();

    private final Map<String, AccessToken> tokens = new HashMap<>();

    public static InMemoryFacebook get() {
        return instance;
    }

    /** Signs this machine's account in with the permissions asked for. */
    public synchronized AccessToken logIn(Collection<String> permissions) {
        AccessToken token = new AccessToken("standin-facebook-token-" + USER_ID, USER_ID, permissions);
        tokens.put(token.getToken(), token);
        return token;
    }

    /**
     * The Graph API's "me" of a token: the id and those of the fields asked for (comma-separated)
     * that the account has and the token may read (email needs the email permission). Null for a
     * token this service did not give.
     */
    public synchronized JSONObject me(String token, String fields) {
        AccessToken accessToken = tokens.get(token);
        if (accessToken == null) {
            return null;
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("name", NAME);
        profile.put("gender", GENDER);
        if (accessToken.getPermissions().contains("email")) {
            profile.put("email", EMAIL);
        }
        try {
            JSONObject me = new JSONObject();
            me.put("id", USER_ID);
            if (fields != null) {
                for (String field : fields.split(",")) {
                    String value = profile.get(field.trim());
                    if (value != null) {
                        me.put(field.trim(), value);
                    }
                }
            }
            return me;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
