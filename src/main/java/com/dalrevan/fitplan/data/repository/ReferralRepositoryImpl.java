/*
 * Keeps a per-user count of completed workouts in SharedPreferences and saves referral links to
 * the default Realm. The constructor picks the preferences file once. With a loaded profile it
 * appends the user id to the base file name, then copies any count left in the base file into that
 * per-user file. Without a profile the instance uses the base file. Every count read and write
 * goes through that one chosen file, and each write is committed synchronously.
 */
package com.dalrevan.fitplan.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.db.ReferralLinkEntity;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.domain.repository.ReferralRepository;

import io.realm.Realm;

/**
 * Keeps the completed workout count in SharedPreferences, in a per-user file when a profile is
 * loaded, and stores referral links in Realm.
 */
public class ReferralRepositoryImpl implements ReferralRepository {

    private static final String REFERRAL_PREFERENCES = "preferences:referrals";
    private static final String KEY_COMPLETED_WORKOUTS = "key:completed_workouts";
    private static final String KEY_MIGRATED = "key:migrated";

    /**
     * Chosen once in the constructor and never replaced, so a profile that loads later does not
     * move an existing instance to the per-user file.
     */
    private final SharedPreferences sharedPreference;

    public ReferralRepositoryImpl(Context context) {
        UserProfile userProfile = DalreVan.getUserManager().getUserProfileIfAvailable();
        if (userProfile != null) {
            sharedPreference = context.getSharedPreferences(REFERRAL_PREFERENCES + userProfile.getUserId(), Context.MODE_PRIVATE);
            migrate(context);
        } else {
            sharedPreference = context.getSharedPreferences(REFERRAL_PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    // Moves the completed workout count from the shared preferences into the per-user preferences.
    private void migrate(Context context) {
        // The migrated flag lives in the per-user file and is set only when the old count is above
        // zero; with an old count of zero nothing is written, so this check runs again on each
        // construction.
        if (!sharedPreference.getBoolean(KEY_MIGRATED, false)) {
            SharedPreferences oldSharedPreference = context.getSharedPreferences(REFERRAL_PREFERENCES, Context.MODE_PRIVATE);
            int completedWorkouts = oldSharedPreference.getInt(KEY_COMPLETED_WORKOUTS, 0);
            if (completedWorkouts > 0) {
                sharedPreference.edit().putInt(KEY_COMPLETED_WORKOUTS, completedWorkouts).commit();
                sharedPreference.edit().putBoolean(KEY_MIGRATED, true).commit();
                // Clearing the base file last drops its count, so a later migration for another
                // user finds 0 and copies nothing.
                oldSharedPreference.edit().clear().commit();
            }
        }
    }

    @Override
    public void clearData(){
        sharedPreference.edit().remove(KEY_COMPLETED_WORKOUTS).commit();
    }

    @Override
    public int getCountOfCompletedWorkouts() {
        return sharedPreference.getInt(KEY_COMPLETED_WORKOUTS, 0);
    }

    @Override
    public void increaseCompletedWorkouts() {
        // A missing key reads as 0, so the first call stores 1.
        int completedWorkouts = sharedPreference.getInt(KEY_COMPLETED_WORKOUTS, 0) + 1;
        sharedPreference.edit().putInt(KEY_COMPLETED_WORKOUTS, completedWorkouts).commit();
    }

    @Override
    public void saveReferralLink(String link) {
        ReferralLinkEntity referralLinkEntity = new ReferralLinkEntity();
        referralLinkEntity.realmSet$link(link);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Inserts the entity or, when a row with the same primary key already exists, overwrites
        // that row.
        realm.copyToRealmOrUpdate(referralLinkEntity);
        realm.commitTransaction();
        realm.close();
    }
}
