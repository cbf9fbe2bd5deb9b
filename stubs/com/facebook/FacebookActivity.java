/*
 * Stand-in for the Facebook SDK's FacebookActivity, the log-in screen that LoginManager starts: it
 * signs this machine's account (InMemoryFacebook) in at once with the permissions asked for, makes
 * its token the current one and returns it as the activity's result.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.InMemoryFacebook;

import java.util.ArrayList;

public class FacebookActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "com.facebook.permissions";
    public static final String EXTRA_TOKEN = "com.facebook.token";
    public static final String EXTRA_USER_ID = "com.facebook.user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        AccessToken token = InMemoryFacebook.get()
                .logIn(permissions != null ? permissions : new ArrayList<>());
        AccessToken.setCurrentAccessToken(token);
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_TOKEN, token.getToken())
                .putExtra(EXTRA_USER_ID, token.getUserId())
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(token.getPermissions())));
        finish();
    }
}
