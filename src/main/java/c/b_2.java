package c;

import android.content.Context;
import android.content.Intent;

import com.dalrevan.fitplan.main.referral.UserType;
import com.dalrevan.fitplan.main.referral.popup.invite.WorkoutReferralActivity;

/**
 * c.Navigator under its obfuscated name, as the referral prompt calls it.
 */
public class b_2 extends Navigator {

    /** The referral prompt for the user's type (WorkoutReferralActivity_Helper's key). */
    public static Intent a(Context context, UserType userType) {
        return withExtras(new Intent(context, WorkoutReferralActivity.class), "userType", userType);
    }
}
