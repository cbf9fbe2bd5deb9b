package com.dalrevan.fitplan.main;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

/**
 * Writes mLastSelectedId to the state bundle under the key restoreState reads back, and reads
 * three fields from intent extras.
 */
abstract class MainActivity_Helper {

    public static void saveState(MainActivity target, Bundle state) {
        // Saving requires a bundle and throws IllegalArgumentException on null, while restoring
        // with null leaves the field unchanged.
        if (state == null) throw new IllegalArgumentException("State cannot be null!");

        final a_2 stateful = a_2.a(state);
        stateful.b("<Stateful-mLastSelectedId>", target.mLastSelectedId);
    }

    public static void restoreState(MainActivity target, Bundle state) {
        if (state == null) return;

        final a_2 stateful = a_2.a(state);
        target.mLastSelectedId = stateful.a("<Stateful-mLastSelectedId>", target.mLastSelectedId);
    }

    public static void inject(MainActivity target, Intent intent) {
        // A missing intent or missing extras leave mAthleteId, mPlanId and rewardIsSingle
        // unchanged.
        if (intent == null) return;
        if (intent.getExtras() == null) return;

        final a_2 reader = a_2.a(intent.getExtras());
        target.mAthleteId = reader.a("<Extra-mAthleteId>", target.mAthleteId);
        target.mPlanId = reader.a("<Extra-mPlanId>", target.mPlanId);
        target.rewardIsSingle = reader.a("<Extra-rewardIsSingle>", target.rewardIsSingle);
    }
}
