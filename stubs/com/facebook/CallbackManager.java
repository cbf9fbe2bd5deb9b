/*
 * Stand-in for the Facebook SDK's CallbackManager: the fragment or activity hands it the results
 * of the activities the SDK started, and it passes each to the callback registered for its
 * request code.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    /** Returns true when a registered callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
