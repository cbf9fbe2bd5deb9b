/*
 * Maps a SearchType to a Searcher. WORKOUTS, PLANS and ATHLETES each get a new searcher, and all
 * share the one repository given to the constructor.
 */
package com.dalrevan.fitplan.main.search.searcher;

import com.dalrevan.fitplan.domain.repository.SearchRepository;
import com.dalrevan.fitplan.main.search.SearchType;

public class SearchFactory {
    private SearchRepository searchRepository;

    public SearchFactory(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public Searcher create(SearchType searchType) {
        switch (searchType) {
            case WORKOUTS:
                return new WorkoutSearcher(searchRepository);
            case PLANS:
                return new PlanSearcher(searchRepository);
            case ATHLETES:
                return new AthleteSearcher(searchRepository);
            default:
                // Any other SearchType ends here with IllegalArgumentException; a null searchType
                // throws NullPointerException at the switch instead.
                throw new IllegalArgumentException("SearchType " + searchType.name() + " does not supported");
        }
    }
}
