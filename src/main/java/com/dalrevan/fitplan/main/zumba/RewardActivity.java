package com.dalrevan.fitplan.main.zumba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.repository.ReferralRepositoryImpl;
import com.dalrevan.fitplan.main.referral.UserType;
import com.dalrevan.fitplan.main.referral.popup.invite.WorkoutReferralActivity;

import eu.f3rog.blade.core.BundleWrapper;
import fragments.FragmentFactory;

/**
 * After a workout: its reward, where the user rates it. A plan's workout is rated as a workout
 * (WorkoutRewardFragment), a single workout as the plan it is (GeneralRewardFragment). Each
 * reward counts the completed workout for the referral prompt, which shows over it after the
 * first and the 15th (WorkoutReferralActivity, with the layout for a free or a paid user).
 */
public class RewardActivity extends BaseActivity {

    long planId;
    long workoutId;
    boolean isSingleWorkout;

    public static void startActivity(Context context, long planId, long workoutId, boolean isSingleWorkout) {
        Bundle extras = new Bundle();
        BundleWrapper wrapper = BundleWrapper.from(extras);
        wrapper.put("<Extra-planId>", planId);
        wrapper.put("<Extra-workoutId>", workoutId);
        wrapper.put("<Extra-isSingleWorkout>", isSingleWorkout);
        context.startActivity(new Intent(context, RewardActivity.class).putExtras(extras));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RewardActivity_Helper.inject(this, getIntent());
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            replaceFragment(isSingleWorkout
                    ? FragmentFactory.newGeneralRewardFragment(workoutId, planId)
                    : FragmentFactory.newWorkoutRewardFragment(workoutId, planId), false, false);
            ReferralRepositoryImpl referrals = new ReferralRepositoryImpl(this);
            referrals.increaseCompletedWorkouts();
            int completedWorkouts = referrals.getCountOfCompletedWorkouts();
            if (completedWorkouts == 1 || completedWorkouts == 15) {
                WorkoutReferralActivity.startForResult(this,
                        DalreVan.getUserManager().isPaidUser() ? UserType.PAID : UserType.FREE);
            }
        }
    }
}
