/*
 * Runs a workout search by passing the query straight to SearchRepository.searchWorkouts. Its
 * Observable comes back unchanged, so scheduling, errors and empty results are whatever the
 * repository emits.
 */
package com.dalrevan.fitplan.main.search.searcher;

import com.dalrevan.fitplan.domain.repository.SearchRepository;
import com.dalrevan.fitplan.domain.search.SearchWorkout;

import java.util.List;

import rx.Observable;

public class WorkoutSearcher implements Searcher<SearchWorkout> {
    private SearchRepository searchRepository;

    public WorkoutSearcher(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable<List<SearchWorkout>> search(String query) {
        return searchRepository.searchWorkouts(query);
    }
}
