package com.dalrevan.fitplan.domain.repository;

import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.domain.search.SearchWorkout;

import java.util.List;

import rx.Observable;

/**
 * Each search takes a free-text query and returns an Observable of all matching items.
 */
public interface SearchRepository {
    Observable<List<SearchAthlete>> searchAthletes(String requestString);

    Observable<List<SearchPlan>> searchPlans(String requestString);

    Observable<List<SearchWorkout>> searchWorkouts(String requestString);
}
