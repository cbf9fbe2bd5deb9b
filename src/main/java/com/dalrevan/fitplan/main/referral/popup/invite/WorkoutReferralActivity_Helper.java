/*
 * Copies the userType extra from an Intent onto the activity; a null Intent or missing extras
 * leave the current value, which is also the fallback.
 */
package com.dalrevan.fitplan.main.referral.popup.invite;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class WorkoutReferralActivity_Helper {
  public static void inject(WorkoutReferralActivity target, Intent intent) {
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        target.userType = BundleWrapper.from(extras).get("<Extra-userType>", target.userType);
      }
    }
  }
}
