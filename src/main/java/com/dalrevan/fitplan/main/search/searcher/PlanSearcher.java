/*
 * Runs a plan search by passing the query straight to SearchRepository.searchPlans. Its Observable
 * comes back unchanged, so scheduling, errors and empty lists come from the repository.
 */
package com.dalrevan.fitplan.main.search.searcher;

import com.dalrevan.fitplan.domain.repository.SearchRepository;
import com.dalrevan.fitplan.domain.search.SearchPlan;

import java.util.List;

import rx.Observable;

public class PlanSearcher implements Searcher<SearchPlan> {
    private SearchRepository searchRepository;

    public PlanSearcher(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable<List<SearchPlan>> search(String query) {
        return searchRepository.searchPlans(query);
    }
}
