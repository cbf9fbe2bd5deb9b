package com.dalrevan.fitplan;

import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.response.models.feed.PostModel;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes of the local store that several screens share.
 */
public final class RealmManager {

    private RealmManager() {
    }

    /** The legacy feed's posts as last stored, in stored order. */
    public static List<PostModel> getCommunityPosts() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return new ArrayList<>(realm.copyFromRealm(realm.where(PostModel.class).findAll()));
        }
    }

    /** An unmanaged copy of the stored workout with this id, or null when it has not been stored. */
    public static WorkoutModel getWorkoutFromRealmDatabase(int workoutId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            WorkoutModel workout = realm.where(WorkoutModel.class).equalTo("id", workoutId).findFirst();
            return workout != null ? realm.copyFromRealm(workout) : null;
        }
    }

    /** How many of the stored plans (single workouts included) are the athlete's. */
    public static int getPlanCountForAthlete(int athleteId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return (int) realm.where(PlanEntity.class)
                    .equalTo(PlanEntity.Contract.FIELD_ATHLETE_ID, athleteId)
                    .count();
        }
    }

    /** Stores the object, replacing the stored one with the same primary key. */
    public static void saveObjectOrUpdateToRealmDatabase(RealmObject object) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(object));
        }
    }
}
