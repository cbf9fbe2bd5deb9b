/*
 * Stand-in for Google Sign-In's SignInHubActivity, the account chooser that the sign-in intent
 * opens: it picks this machine's Google account at once and returns it as the activity's result,
 * with its email and an ID token when the options asked for them. The ID token is one the Fitplan
 * backend stand-in accepts for its Google log-in, which takes the account's name and email from it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    public static final String DISPLAY_NAME = "Sam Tester";
    public static final String EMAIL = "sam.tester@google-standin.example";
    public static final String SUBJECT = "200000000000002";

    public static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.request_email";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.email";
    public static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.server_client_id";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.display_name";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.id_token";

    /**
     * The account an ID token of this screen stands for, as Google's token check tells a server:
     * its name and email; null for a token it did not give.
     */
    public static String[] account(String idToken) {
        return idToken != null && idToken.startsWith("standin-google-id-token-" + SUBJECT + "-for-")
                ? new String[]{DISPLAY_NAME, EMAIL} : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtra(EXTRA_DISPLAY_NAME, DISPLAY_NAME);
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
            result.putExtra(EXTRA_EMAIL, EMAIL);
        }
        String serverClientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
        if (serverClientId != null) {
            result.putExtra(EXTRA_ID_TOKEN, "standin-google-id-token-" + SUBJECT + "-for-" + serverClientId);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
