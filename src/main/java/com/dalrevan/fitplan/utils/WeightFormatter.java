package com.dalrevan.fitplan.utils;

import android.content.Context;

import com.dalrevan.fitplan.data.models.workouts.SetModel;

/**
 * WeightUtils under the names the exercise and workout-overview screens use: weights are kept in
 * kilograms and shown in the unit the user chose.
 */
public final class WeightFormatter {

    private WeightFormatter() {
    }

    public static String formatWeight(Context context, float weight) {
        return WeightUtils.formattedWeightString(context, weight);
    }

    /** A change of weight, without its sign (the caller's text says gain or loss). */
    public static String formatWeightDifference(Context context, float difference) {
        return WeightUtils.formattedWeightString(context, Math.abs(difference));
    }

    /** The weights offered for the kind of weight, as shown. */
    public static String[] weightOptions(Context context, SetModel.Weight suggestedWeight) {
        return WeightUtils.getWeightStringArray(context, suggestedWeight);
    }

    public static float weightAtIndex(SetModel.Weight suggestedWeight, int index) {
        return WeightUtils.getWeightValue(suggestedWeight, index);
    }

    public static int indexOfWeight(SetModel.Weight suggestedWeight, float weight) {
        return WeightUtils.getIndexOfValue(suggestedWeight, weight);
    }

    public static int defaultIndex(SetModel.Weight suggestedWeight) {
        return WeightUtils.getDefaultIndex(suggestedWeight);
    }
}
