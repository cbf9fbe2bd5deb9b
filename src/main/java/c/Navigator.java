package c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.planoverview.RecommendedPlanActivity;
import com.dalrevan.fitplan.main.referral.UserType;
import com.dalrevan.fitplan.main.referral.popup.invite.WorkoutReferralActivity;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Starts the app's activities with their extras under the keys their _Helper classes read
 * ("<Extra-name>"); a null value is not put, so the activity keeps its own.
 */
public class Navigator {

    protected static Intent withExtras(Intent intent, Object... keysAndValues) {
        Bundle extras = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                BundleWrapper.from(extras).put("<Extra-" + keysAndValues[i] + ">", keysAndValues[i + 1]);
            }
        }
        return intent.putExtras(extras);
    }

    /** The main screen, opening the athlete or plan if given. */
    public static Intent forMainActivity(Context context, Long mAthleteId, Long mPlanId, Boolean rewardIsSingle) {
        return withExtras(new Intent(context, MainActivity.class),
                "mAthleteId", mAthleteId, "mPlanId", mPlanId, "rewardIsSingle", rewardIsSingle);
    }

    public static void open(Context context, Long mAthleteId, Long mPlanId, Boolean rewardIsSingle) {
        context.startActivity(forMainActivity(context, mAthleteId, mPlanId, rewardIsSingle));
    }

    /** The plan to start (RecommendedPlanActivity): this plan, or the one recommended when null. */
    public static Intent forRecommendedPlanActivity(Context context, Long planId, String userName) {
        return withExtras(new Intent(context, RecommendedPlanActivity.class), "planId", planId, "userName", userName);
    }

    public static void open(Context context, Long planId, String userName) {
        context.startActivity(forRecommendedPlanActivity(context, planId, userName));
    }

    /** The referral prompt for the user's type (WorkoutReferralActivity_Helper's key). */
    public static Intent forWorkoutReferralActivity(Context context, UserType userType) {
        return withExtras(new Intent(context, WorkoutReferralActivity.class), "userType", userType);
    }
}
