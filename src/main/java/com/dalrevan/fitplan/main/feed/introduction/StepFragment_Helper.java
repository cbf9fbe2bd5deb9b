/*
 * Blade-style helper that fills StepFragment.layoutId from the fragment's arguments, and saves and
 * restores the same field through an instance-state Bundle. Argument and state values use separate
 * keys, so a restored value overwrites the injected one when restoreState runs after inject.
 */
package com.dalrevan.fitplan.main.feed.introduction;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Helps to inject, save or restore state of arguments of {@link com.dalrevan.fitplan.main.feed.introduction.StepFragment}
 */
@SuppressWarnings("all")
abstract class StepFragment_Helper {
    
    /**
     * A fragment with no arguments keeps layoutId at its current value.
     */
    public static void inject(StepFragment holder) {
        if (holder.getArguments() == null) return;
        layoutId(holder);
    }
    
    /**
     * Saving requires a Bundle, while restoring below treats a null Bundle as nothing to restore.
     */
    public static void saveState(StepFragment holder, Bundle state) {
        if (state == null) throw new IllegalArgumentException("State cannot be null!");
        saveStateLayoutId(holder, state);
    }
    
    public static void restoreState(StepFragment holder, Bundle state) {
        if (state == null) return;
        restoreStateLayoutId(holder, state);
    }
    
    /* Arguments */
    private static void layoutId(StepFragment holder) {
        // The current field value is the default, so an argument Bundle without this key leaves
        // layoutId unchanged.
        holder.layoutId = BundleWrapper.from(holder.getArguments())
          .get("<Arg-layoutId>", holder.layoutId);
    }
    
    /* State */
    private static void saveStateLayoutId(StepFragment holder, Bundle state) {
        BundleWrapper.from(state)
          .put("<Stateful-layoutId>", holder.layoutId);
    }
    
    private static void restoreStateLayoutId(StepFragment holder, Bundle state) {
        // A state Bundle missing this key leaves layoutId as it was.
        holder.layoutId = BundleWrapper.from(state)
          .get("<Stateful-layoutId>", holder.layoutId);
    }
}
