/*
 * Search contract: one query string in, an Observable list of T out.
 */
package com.dalrevan.fitplan.main.search.searcher;

import java.util.List;

import rx.Observable;

public interface Searcher<T> {
    Observable<List<T>> search(String query);
}
