/*
 * Copies the screenType argument into the referral fragment, and leaves the field as it is when
 * the fragment has no arguments.
 */
package com.dalrevan.fitplan.main.discover;

import eu.f3rog.blade.core.BundleWrapper;

abstract class DiscoverReferralFragment_Helper {
    public static void inject(final DiscoverReferralFragment target) {
        if (target.getArguments() == null) {
            return;
        }

        final BundleWrapper binder = BundleWrapper.from(target.getArguments());
        // When the key is missing, the current value is kept.
        target.screenType = binder.get("<Arg-screenType>", target.screenType);
    }
}
