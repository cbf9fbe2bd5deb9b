/*
 * Sets the Leanplum user id when built with one; the no-argument constructor does nothing.
 */
package com.dalrevan.fitplan.analytics.providers;

import com.leanplum.Leanplum;

public class LeanPlumProvider {

    public LeanPlumProvider() {
    }

    public LeanPlumProvider(String userId) {
        Leanplum.setUserId(userId);
    }
}
