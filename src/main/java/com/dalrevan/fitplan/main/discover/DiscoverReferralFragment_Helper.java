package com.dalrevan.fitplan.main.discover;

import e.a.a.a.a_2;

abstract class DiscoverReferralFragment_Helper {
    public static void inject(final DiscoverReferralFragment target) {
        // Without arguments, screenType keeps its current field value.
        if (target.getArguments() == null) {
            return;
        }

        final a_2 binder = a_2.a(target.getArguments());
        target.screenType = binder.a("<Arg-screenType>", target.screenType);
    }
}
