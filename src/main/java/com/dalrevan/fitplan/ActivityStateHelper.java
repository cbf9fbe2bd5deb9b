package com.dalrevan.fitplan;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Saves and restores BaseFragmentActivity's fragmentAdded flag, so a recreated activity does not
 * add its root fragment a second time.
 */
abstract class ActivityStateHelper {

    public static void saveState(BaseFragmentActivity target, Bundle state) {
        if (state == null) throw new IllegalArgumentException("State cannot be null!");

        BundleWrapper.from(state).put("<Stateful-fragmentAdded>", target.fragmentAdded);
    }

    public static void restoreState(BaseFragmentActivity target, Bundle state) {
        if (state == null) return;

        target.fragmentAdded = BundleWrapper.from(state).get("<Stateful-fragmentAdded>", target.fragmentAdded);
    }
}
