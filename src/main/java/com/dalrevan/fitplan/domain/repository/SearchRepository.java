package com.dalrevan.fitplan.domain.repository;

import com.dalrevan.fitplan.domain.search.SearchAthlete;
import com.dalrevan.fitplan.domain.search.SearchPlan;
import com.dalrevan.fitplan.domain.search.SearchWorkout;

import java.util.List;

import k.j_2;

/**
 * Each search takes a free-text query and returns a j_2 of all matching items.
 */
public interface SearchRepository {
    j_2<List<SearchAthlete>> searchAthletes(String requestString);

    j_2<List<SearchPlan>> searchPlans(String requestString);

    j_2<List<SearchWorkout>> searchWorkouts(String requestString);
}
