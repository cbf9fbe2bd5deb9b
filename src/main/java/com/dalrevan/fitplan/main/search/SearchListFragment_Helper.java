/*
 * Reads the fragment's search type from its argument bundle with the current field value as the
 * fallback, and leaves it unchanged when there are no arguments.
 */
package com.dalrevan.fitplan.main.search;

import eu.f3rog.blade.core.BundleWrapper;

abstract class SearchListFragment_Helper {
    public static void inject(SearchListFragment target) {
        if (target.getArguments() == null) {
            return;
        }
        BundleWrapper helper = BundleWrapper.from(target.getArguments());
        target.searchType = helper.get("<Arg-searchType>", target.searchType);
    }
}
