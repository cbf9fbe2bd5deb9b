/*
 * Copies a BaseToolbarFragment's title into and out of a Bundle under one key that both methods
 * share, so a saved title comes back on restore.
 */
package com.dalrevan.fitplan;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class BaseToolbarFragment_Helper {

    public static void restoreState(BaseToolbarFragment obj, Bundle state) {
        // A null bundle means there is nothing to restore, so the title is left as is; saveState
        // rejects null instead.
        if (state == null) { return; }
        obj.mTitleString = BundleWrapper.from(state).get("<Stateful-mTitleString>", obj.mTitleString);
    }

    public static void saveState(BaseToolbarFragment obj, Bundle state) {
        if (state == null) { throw new IllegalArgumentException("State cannot be null!"); }
        BundleWrapper.from(state).put("<Stateful-mTitleString>", obj.mTitleString);
    }
}
