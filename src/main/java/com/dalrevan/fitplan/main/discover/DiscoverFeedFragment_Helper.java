package com.dalrevan.fitplan.main.discover;

import e.a.a.a.a_2;

abstract class DiscoverFeedFragment_Helper {
    public static void inject(final DiscoverFeedFragment target) {
        // Without arguments, type keeps its current field value, which is null by default.
        if (target.getArguments() == null) {
            return;
        }

        final a_2 binder = a_2.a(target.getArguments());
        target.type = binder.a("<Arg-type>", target.type);
    }
}
