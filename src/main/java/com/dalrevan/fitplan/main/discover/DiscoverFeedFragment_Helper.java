/*
 * Copies the type argument from the fragment's arguments into its type field, and leaves the field
 * unchanged when there are no arguments.
 */
package com.dalrevan.fitplan.main.discover;

import eu.f3rog.blade.core.BundleWrapper;

abstract class DiscoverFeedFragment_Helper {
    public static void inject(final DiscoverFeedFragment target) {
        if (target.getArguments() == null) {
            return;
        }

        final BundleWrapper binder = BundleWrapper.from(target.getArguments());
        // The current field value is the fallback when the key is absent.
        target.type = binder.get("<Arg-type>", target.type);
    }
}
