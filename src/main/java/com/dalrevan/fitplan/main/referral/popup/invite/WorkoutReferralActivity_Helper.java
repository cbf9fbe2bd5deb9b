package com.dalrevan.fitplan.main.referral.popup.invite;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

abstract class WorkoutReferralActivity_Helper {
  /**
   * A null intent, or an intent without extras, leaves userType unchanged.
   */
  public static void inject(WorkoutReferralActivity target, Intent intent) {
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        target.userType = a_2.a(extras).a("<Extra-userType>", target.userType);
      }
    }
  }
}
