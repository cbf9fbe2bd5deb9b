package com.dalrevan.fitplan.main.athletes;

import e.a.a.a.a_2;

abstract class AthleteDetailsFragment_Helper {

    public static void inject(AthleteDetailsFragment fragment) {
        // Without arguments athleteId keeps its current value.
        if (fragment.getArguments() == null) {
            return;
        }
        fragment.athleteId = a_2.a(fragment.getArguments()).a("<Arg-athleteId>", fragment.athleteId);
    }
}
