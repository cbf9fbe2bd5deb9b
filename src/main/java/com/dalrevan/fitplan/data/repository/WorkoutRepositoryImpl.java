/*
 * Supplies a workout by id, preferring the copy held in the local Realm store and requesting it
 * from the REST service with the current locale only when no local copy exists.
 */
package com.dalrevan.fitplan.data.repository;

import com.dalrevan.fitplan.RealmManager;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.repository.WorkoutRepository;
import com.dalrevan.fitplan.utils.LocaleUtils;

import rx.Observable;

public class WorkoutRepositoryImpl implements WorkoutRepository {
    @Override
    public Observable<WorkoutModel> getWorkoutById(long workoutId) {
        WorkoutModel workoutFromRealm = RealmManager.getWorkoutFromRealmDatabase((int) workoutId);

        if (workoutFromRealm == null) {
            // Not cached locally: load the workout details from the API
            return RestClient.Companion.instance().getService().getWorkoutDetails(workoutId, LocaleUtils.getLocale())
                    .map(response -> response.getResult());
        } else {
            // Wrapping the stored workout in a one-item Observable gives callers the same stream
            // type as the network path.
            return Observable.just(workoutFromRealm);
        }
    }
}
