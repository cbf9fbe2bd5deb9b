/*
 * Runs an athlete search by passing the query straight to SearchRepository.searchAthletes. Its
 * Observable comes back unchanged, so scheduling, errors and empty results are whatever the
 * repository emits.
 */
package com.dalrevan.fitplan.main.search.searcher;

import com.dalrevan.fitplan.domain.repository.SearchRepository;
import com.dalrevan.fitplan.domain.search.SearchAthlete;

import java.util.List;

import rx.Observable;

public class AthleteSearcher implements Searcher<SearchAthlete> {
    private SearchRepository searchRepository;

    public AthleteSearcher(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable<List<SearchAthlete>> search(String query) {
        return searchRepository.searchAthletes(query);
    }
}
