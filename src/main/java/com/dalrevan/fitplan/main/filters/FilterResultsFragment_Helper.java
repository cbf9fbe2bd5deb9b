/*
 * Blade-style helper for FilterResultsFragment that reads constraints from the fragment's
 * arguments but persists a different field, resultsCount, through instance state. So constraints
 * come back from the arguments on recreation, while resultsCount relies on saveState and
 * restoreState. Each read falls back to the field's current value when its key is absent.
 */
package com.dalrevan.fitplan.main.filters;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Helps to inject, save or restore state of arguments of {@link com.dalrevan.fitplan.main.filters.FilterResultsFragment}
 */
@SuppressWarnings("all")
abstract class FilterResultsFragment_Helper {
    
    /**
     * With no arguments Bundle, constraints keeps whatever value the fragment already holds.
     */
    public static void inject(FilterResultsFragment holder) {
        if (holder.getArguments() == null) return;
        constraints(holder);
    }
    
    public static void saveState(FilterResultsFragment holder, Bundle state) {
        // A null Bundle is rejected here, unlike restoreState, which returns quietly on null.
        if (state == null) throw new IllegalArgumentException("State cannot be null!");
        saveStateResultsCount(holder, state);
    }
    
    public static void restoreState(FilterResultsFragment holder, Bundle state) {
        if (state == null) return;
        restoreStateResultsCount(holder, state);
    }
    
    /* Arguments */
    private static void constraints(FilterResultsFragment holder) {
        // The current constraints value is passed as the default, so a missing key leaves it
        // untouched.
        holder.constraints = BundleWrapper.from(holder.getArguments())
          .get("<Arg-constraints>", holder.constraints);
    }
    
    /* State */
    private static void saveStateResultsCount(FilterResultsFragment holder, Bundle state) {
        // Only resultsCount is written to state; constraints is not saved here.
        BundleWrapper.from(state)
          .put("<Stateful-resultsCount>", holder.resultsCount);
    }
    
    private static void restoreStateResultsCount(FilterResultsFragment holder, Bundle state) {
        // When the state Bundle lacks this key, resultsCount keeps its current value.
        holder.resultsCount = BundleWrapper.from(state)
          .get("<Stateful-resultsCount>", holder.resultsCount);
    }
}
