/*
 * Creates a unique account on the local backend through the app's client, logs it in, and leaves
 * its token in RestClient's static state for the calling test.
 */
package com.dalrevan.fitplan.data;

import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;

import java.util.UUID;

/** A new account on the backend stand-in, signed in through the app's client. */
final class ServerSession {

    static final String PASSWORD = "secret-42";

    /**
     * A random UUID keeps each email unique, so sign-ups from repeated tests never collide.
     */
    final String email = "user-" + UUID.randomUUID() + "@example.com";
    final FitplanService api;

    ServerSession() throws Exception {
        Start.backend();
        // Cleared first so that sign-up and log-in do not carry a token left behind by an earlier
        // test.
        RestClient.setAccessToken(null);
        api = RestClient.instance().getService();
        api.signUp("", "Ann", "Lee", email, PASSWORD, true, "female").toBlocking().single();
        RestClient.setAccessToken(api.logIn(email, PASSWORD, "password").toBlocking().single().getAccessToken());
    }
}
