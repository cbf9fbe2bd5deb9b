package com.dalrevan.fitplan.main.search.searcher;

import java.util.List;

import k.j_2;

/**
 * Each search type has one implementation, which SearchFactory picks.
 */
public interface Searcher<T> {
    j_2<List<T>> search(String query);
}
