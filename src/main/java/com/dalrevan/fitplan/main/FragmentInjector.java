package com.dalrevan.fitplan.main;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Reads the arguments that FragmentFactory writes into the fragments of this package; a missing
 * argument leaves the field as it is.
 */
abstract class FragmentInjector {

    public static void inject(NavBarContentFragment target) {
        if (target.getArguments() == null) return;

        target.navigationId = BundleWrapper.from(target.getArguments()).get("<Arg-navigationId>", target.navigationId);
    }
}
