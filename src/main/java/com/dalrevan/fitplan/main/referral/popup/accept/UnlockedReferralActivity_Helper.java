/*
 * Copies four extras into UnlockedReferralActivity's fields, each read with the field's current
 * value as the default. An absent key leaves its field unchanged; for example, planId stays 0 on a
 * first launch without it.
 */
package com.dalrevan.fitplan.main.referral.popup.accept;

import android.content.Intent;

import eu.f3rog.blade.core.BundleWrapper;

abstract class UnlockedReferralActivity_Helper {

    public static void inject(UnlockedReferralActivity instance, Intent intent) {
        // A null intent, or one with no extras, leaves every field untouched.
        if (intent == null || intent.getExtras() == null) return;

        BundleWrapper bundler = BundleWrapper.from(intent.getExtras());
        instance.userName = bundler.get("<Extra-userName>", instance.userName);
        instance.inviteLink = bundler.get("<Extra-inviteLink>", instance.inviteLink);
        instance.planId = bundler.get("<Extra-planId>", instance.planId);
        instance.showRecommend = bundler.get("<Extra-showRecommend>", instance.showRecommend);
    }
}
