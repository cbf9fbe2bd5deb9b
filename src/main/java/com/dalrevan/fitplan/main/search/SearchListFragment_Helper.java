package com.dalrevan.fitplan.main.search;

import e.a.a.a.a_2;

abstract class SearchListFragment_Helper {
    public static void inject(SearchListFragment target) {
        // Without arguments, searchType keeps its current value.
        if (target.getArguments() == null) {
            return;
        }
        a_2 helper = a_2.a(target.getArguments());
        target.searchType = helper.a("<Arg-searchType>", target.searchType);
    }
}
