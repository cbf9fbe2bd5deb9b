package com.dalrevan.fitplan.main;

import e.a.a.a.a_2;

/**
 * Reads planId and isSingle from the fragment arguments; with no arguments both keep their current
 * values.
 */
abstract class BaseWorkoutVideoFragment_Helper {

    public static void inject(BaseWorkoutVideoFragment fragment) {
        if (fragment.getArguments() == null) {
            return;
        }

        final a_2 reader = a_2.a(fragment.getArguments());

        fragment.planId = reader.a("<Arg-planId>", fragment.planId);
        fragment.isSingle = reader.a("<Arg-isSingle>", fragment.isSingle);
    }
}
