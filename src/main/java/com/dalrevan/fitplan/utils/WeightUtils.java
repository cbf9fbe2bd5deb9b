/*
 * Keeps one app-wide choice between pounds and kilograms in the static flag sIsInLbs and converts
 * weights between that unit and kilograms. initialize sets the flag from saved preferences or the
 * device country, and the dialog and setter change it later. The float tables hold the selectable
 * steps in the chosen unit for each SetModel.Weight kind. getWeightValue turns a table index into
 * kilograms, and getIndexOfValue turns kilograms back into the nearest index. The formatting
 * helpers render either kilogram values or table values as unit-labelled strings.
 */
package com.dalrevan.fitplan.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.SetModel;

import java.util.Locale;

public class WeightUtils {

    /**
     * Name of the private SharedPreferences file holding the unit choice; the same name is used by
     * initialize, the dialog's Save handler and setImperialUnits.
     */
    private static final String WEIGHT_UTILS_PREFERENCES = "WEIGHT_UTILS_PREFERENCES";
    private static final String UNIT_OF_MEASUREMENT_PREFERENCE = "UNIT_OF_MEASUREMENT_PREFERENCE";

    /**
     * ISO 3166 country codes compared against Locale.getDefault().getCountry() in initialize to
     * pick pounds when no saved choice exists.
     */
    private static final String CC_LIBERIA = "LR";
    private static final String CC_MYANMAR = "MM";
    private static final String CC_US = "US";
    private static final String CC_CANADA = "CA";

    // Weight conversions
    private static final float KILOS_PER_POUND = 0.453592f;

    /**
     * Shared mutable unit flag read by every conversion and table lookup; until initialize runs it
     * stays false, so kilogram tables are used and no conversion is applied.
     */
    private static boolean sIsInLbs = false;

    /**
     * Every weight table is sorted ascending in display units, which getIndexOfValue's
     * nearest-value scan depends on; inserting out of order would return wrong indexes.
     */
    private static final float[] DUMBBELL_KGS = new float[] {
            1f,
            2f,
            2.5f,
            3f,
            4f,
            5f,
            6f,
            7f,
            7.5f,
            8f,
            9f,
            10f,
            11f,
            12f,
            12.5f,
            14f,
            15f,
            16f,
            17.5f,
            20f,
            22.5f,
            25f,
            27.5f,
            30f,
            32.5f,
            35f,
            37.5f,
            40f,
            42.5f,
            45f,
            47.5f,
            50f,
            52.5f,
            55f,
            57.5f,
            60f,
            62.5f,
            65f,
            67.5f,
            70f,
    };

    private static final float[] DUMBBELL_LBS = new float[] {
            2.5f,
            5f,
            7.5f,
            10f,
            12.5f,
            15f,
            17.5f,
            20f,
            22.5f,
            25f,
            27.5f,
            30f,
            32.5f,
            35f,
            37.5f,
            40f,
            42.5f,
            45f,
            47.5f,
            50f,
            55f,
            60f,
            65f,
            70f,
            75f,
            80f,
            85f,
            90f,
            95f,
            100f,
            105f,
            110f,
            115f,
            120f,
            125f
    };

    /**
     * Barbell steps jump from 190 to 200, so a stored weight near 195 kg maps to one of those
     * neighbours.
     */
    private static final float[] BARBELL_KGS = new float[]{
            20f,
            25f,
            30f,
            35f,
            40f,
            45f,
            50f,
            55f,
            60f,
            65f,
            70f,
            75f,
            80f,
            85f,
            90f,
            95f,
            100f,
            105f,
            110f,
            115f,
            120f,
            125f,
            130f,
            135f,
            140f,
            145f,
            150f,
            155f,
            160f,
            165f,
            170f,
            175f,
            180f,
            185f,
            190f,
            200f,
            205f,
            210f,
            215f,
            220f,
            225f,
            230f,
            235f,
            240f,
            245f,
            250f
    };

    private static final float[] BARBELL_LBS = new float[] {
            45f,
            55f,
            65f,
            75f,
            85f,
            95f,
            105f,
            115f,
            125f,
            135f,
            145f,
            155f,
            165f,
            175f,
            185f,
            195f,
            205f,
            215f,
            225f,
            235f,
            245f,
            255f,
            265f,
            275f,
            285f,
            295f,
            305f,
            315f,
            325f,
            335f,
            345f,
            355f,
            365f,
            375f,
            385f,
            395f,
            405f,
            415f,
            425f,
            435f,
            445f,
            455f,
            465f,
            475f,
            485f,
            495f
    };

    private static final float[] FIXED_BARBELL_KGS = new float[] {
            2.5f,
            5f,
            7.5f,
            10f,
            12.5f,
            15f,
            17.5f,
            20f,
            22.5f,
            25f,
            27.5f,
            30f,
            32.5f,
            35f,
            37.5f,
            40f,
            42.5f,
            45f,
            47.5f,
            50f,
            52.5f,
            55f,
            57.5f,
            60f
    };

    private static final float[] FIXED_BARBELL_LBS = new float[] {
            5f,
            10f,
            15f,
            20f,
            25f,
            30f,
            35f,
            40f,
            45f,
            50f,
            55f,
            60f,
            65f,
            70f,
            75f,
            80f,
            85f,
            90f,
            95f,
            100f,
            105f,
            110f,
            115f,
            120f
    };

    /**
     * Only four plate sizes, so values outside 2.5 to 20 kg (or 5 to 45 lb) clamp to the first or
     * last index in getIndexOfValue.
     */
    private static final float[] SINGLE_PLATE_KGS = new float[]{
            2.5f,
            5f,
            10f,
            20f
    };

    private static final float[] SINGLE_PLATE_LBS = new float[]{
            5f,
            10f,
            25f,
            45f
    };

    /**
     * Filled in the static block by joining a hand-written partial list with generated steps of 5;
     * it is final, so it can only be assigned there.
     */
    private static final float[] GENERIC_KGS;

    private static final float[] GENERIC_LBS;

    static {
        // Ends at 150, just below the first generated kilogram value of 155, so the joined array
        // stays ascending.
        float[] kgPartial = {
                0.5f,
                1f,
                2f,
                2.5f,
                3f,
                3.5f,
                4f,
                4.5f,
                5f,
                5.5f,
                6f,
                7f,
                7.5f,
                8f,
                9f,
                10f,
                11f,
                12f,
                12.5f,
                13f,
                14f,
                15f,
                16f,
                17.5f,
                18f,
                19f,
                20f,
                22.5f,
                25f,
                27.5f,
                30f,
                32.5f,
                35f,
                37.5f,
                40f,
                42.5f,
                45f,
                47.5f,
                50f,
                52.5f,
                55f,
                57.5f,
                60f,
                62.5f,
                65f,
                67.5f,
                70f,
                72.5f,
                75f,
                77.5f,
                80f,
                82.5f,
                85f,
                87.5f,
                90f,
                92.5f,
                95f,
                97.5f,
                100f,
                102.5f,
                105f,
                107.5f,
                110f,
                112.5f,
                115f,
                117.5f,
                120f,
                122.5f,
                125f,
                127.5f,
                130f,
                132.5f,
                135f,
                137.5f,
                140f,
                142.5f,
                145f,
                147.5f,
                150f
        };

        // Ends at 300, just below the first generated pound value of 305, keeping the joined array
        // ascending.
        float[] lbPartial = {
                1f,
                2f,
                2.5f,
                3f,
                4f,
                5f,
                6f,
                7f,
                7.5f,
                8f,
                9f,
                10f,
                11f,
                12.5f,
                13f,
                14f,
                15f,
                16f,
                17.5f,
                18f,
                19f,
                20f,
                22.5f,
                25f,
                27.5f,
                30f,
                32.5f,
                35f,
                37.5f,
                40f,
                42.5f,
                45f,
                47.5f,
                50f,
                52.5f,
                55f,
                60f,
                65f,
                70f,
                75f,
                80f,
                85f,
                90f,
                95f,
                100f,
                105f,
                110f,
                115f,
                120f,
                125f,
                130f,
                135f,
                140f,
                145f,
                150f,
                155f,
                160f,
                165f,
                170f,
                175f,
                180f,
                185f,
                190f,
                195f,
                200f,
                205f,
                210f,
                215f,
                220f,
                225f,
                230f,
                235f,
                240f,
                245f,
                250f,
                255f,
                260f,
                265f,
                270f,
                275f,
                280f,
                285f,
                290f,
                295f,
                300f
        };

        // Extend the generic lists in steps of 5: 155..450 kg and 305..1000 lbs
        int finishKg = (int) ((450f - 155f) / 5f);
        // (450 - 155) / 5 = 59, so 60 generated entries (155 through 450) follow the 79 copied
        // ones, giving 139 entries in all.
        GENERIC_KGS = new float[finishKg + 1 + kgPartial.length];
        System.arraycopy(kgPartial, 0, GENERIC_KGS, 0, kgPartial.length);
        // The loop runs finishKg + 1 times so the end value is included: i = 59 gives 155 + 295 =
        // 450.
        for (int i = 0; i < finishKg + 1; i++) {
            GENERIC_KGS[i + kgPartial.length] = 155 + (i * 5);
        }

        // (1000 - 305) / 5 = 139, so 140 entries from 305 to 1000 are appended after the pound
        // partial list.
        int finishLb = (int) ((1000f - 305f) / 5f);
        GENERIC_LBS = new float[finishLb + 1 + lbPartial.length];
        System.arraycopy(lbPartial, 0, GENERIC_LBS, 0, lbPartial.length);
        for (int i = 0; i < finishLb + 1; i++) {
            GENERIC_LBS[i + lbPartial.length] = 305 + (i * 5);
        }
    }

    /**
     * Needs a Context only to open preferences, and must run before the other methods if a saved
     * pound choice is to take effect.
     */
    public static void initialize(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(WEIGHT_UTILS_PREFERENCES, Context.MODE_PRIVATE);
        // A saved choice always wins over the locale default; contains is checked first because
        // getBoolean alone cannot tell a saved false from a missing key.
        if (sharedPreferences.contains(UNIT_OF_MEASUREMENT_PREFERENCE)) {
            sIsInLbs = sharedPreferences.getBoolean(UNIT_OF_MEASUREMENT_PREFERENCE, false);
        } else {
            // Default to imperial unit (lb) if country is US, Liberia, Myanmar or Canada
            switch (Locale.getDefault().getCountry()) {
                case CC_LIBERIA:
                case CC_US:
                case CC_MYANMAR:
                case CC_CANADA:
                    sIsInLbs = true;
                    break;
                // Any other country, including an empty country code from a locale with none,
                // falls back to kilograms.
                default:
                    sIsInLbs = false;
            }
        }
    }

    /**
     * Displays a dialog which allows users to set units of measurement.
     *
     * @param context           Calling activity. Can not be the application context.
     * @param onDismissListener Listener to perform desired tasks when the dialog is dismissed.
     */
    public static void showUnitOfMeasurementSelectionDialog(final Context context, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.SingleSelectionDialogTheme);
        // Index 0 of the units array is treated as pounds and index 1 as kilograms, so the string
        // array must keep that order.
        builder.setSingleChoiceItems(R.array.units_of_measurements, sIsInLbs ? 0 : 1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The shared flag changes as soon as an item is tapped, before Save is
                        // pressed, so conversions read it with the tapped value from then on.
                        sIsInLbs = which == 0;
                    }
                });
        builder.setPositiveButton(context.getString(R.string.save),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save only persists whatever the flag currently holds; apply writes
                        // asynchronously, and the in-memory flag is already updated.
                        context.getSharedPreferences(WEIGHT_UTILS_PREFERENCES, Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean(UNIT_OF_MEASUREMENT_PREFERENCE, sIsInLbs)
                                .apply();
                    }
                });
        builder.setTitle(context.getString(R.string.title_units_of_measurement_selection));
        // The dismiss listener is set on the dialog, so it receives every dismissal, whether after
        // Save or not.
        builder.setOnDismissListener(onDismissListener);
        builder.show();
    }

    /**
     * Sets the flag and saves it in one step, using the same preference file and key that
     * initialize reads.
     */
    public static void setImperialUnits(Context context, boolean imperialUnits){
        sIsInLbs = imperialUnits;
        context.getSharedPreferences(WEIGHT_UTILS_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(UNIT_OF_MEASUREMENT_PREFERENCE, sIsInLbs)
                .apply();
    }

    /**
     * Picks the table for the current unit; it returns the static array itself, so callers must
     * not modify its elements.
     */
    private static float[] getWeightArray(SetModel.Weight weight) {
        float[] weightArray;
        switch (weight) {
            case Dumbbells:
                weightArray = sIsInLbs ? DUMBBELL_LBS : DUMBBELL_KGS;
                break;
            case Barbells:
                weightArray = sIsInLbs ? BARBELL_LBS : BARBELL_KGS;
                break;
            case FixedBarbells:
                weightArray = sIsInLbs ? FIXED_BARBELL_LBS : FIXED_BARBELL_KGS;
                break;
            case SinglePlate:
                weightArray = sIsInLbs ? SINGLE_PLATE_LBS : SINGLE_PLATE_KGS;
                break;
            // Any kind not listed above, such as None, uses the long generic tables.
            default:
                weightArray = sIsInLbs ? GENERIC_LBS : GENERIC_KGS;
        }
        return weightArray;
    }

    /**
     * Reads the table entry in display units and returns kilograms, e.g. pound dumbbells index 1
     * is 5 lb, giving 5 × 0.453592 ≈ 2.268 kg; an index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float getWeightValue(SetModel.Weight weight, int selectionIndex) {
        return getWeightArray(weight)[selectionIndex] * (sIsInLbs ? KILOS_PER_POUND : 1f);
    }

    public static int getIndexOfValue(SetModel.Weight weight, float weightValue) {
        // Converts the incoming kilograms to display units first, since the table is in display
        // units.
        weightValue = getWeight(weightValue);
        float[] weightArray = getWeightArray(weight);
        for (int i = 0; i < weightArray.length; i++) {
            // Stops at the first entry not smaller than the value, then chooses between it and the
            // entry before it by distance.
            if (weightValue <= weightArray[i]) {
                if (i == 0) {
                    return 0;
                } else if (Math.abs(weightValue - weightArray[i - 1]) >= Math.abs(weightValue - weightArray[i])) {
                    return i;
                } else {
                    return i - 1;
                }
            }
        }
        // Values above the largest entry clamp to the last index.
        return weightArray.length - 1;
    }

    /**
     * Returns an index a fixed fraction into the table, so the default depends on the table length
     * and unit.
     */
    public static int getDefaultIndex(SetModel.Weight weight) {
        float[] weightArray = getWeightArray(weight);
        if (weight == SetModel.Weight.None) {
            // Generic kilogram table of 139 entries gives 139 / 8 = 17, which is 12 kg; other
            // kinds use a third, e.g. 40 kilogram dumbbells give 13, also 12 kg.
            return weightArray.length / 8;
        } else {
            return weightArray.length / 3;
        }
    }

    public static String getSelectedUnitString(Context context) {
        return sIsInLbs ? context.getString(R.string.lbs) : context.getString(R.string.kg);
    }

    /**
     * Takes kilograms and converts them to the current unit before formatting.
     */
    public static String formattedWeightString(Context context, float weight) {
        return formattedWeightString(context, getWeight(weight), sIsInLbs);
    }

    /**
     * Takes a value already in the unit named by imperial, with no conversion, so table entries
     * and converted values can both use it.
     */
    public static String formattedWeightString(Context context, float weight, boolean imperial) {
        // Drops the decimal when the value rounds to a whole number at one decimal place: 22.04
        // gives round(220.4) = 220, no decimal, while 22.5 gives 225, which keeps its decimal.
        if (Math.round(weight * 10) % 10 == 0) {
            return context.getString(imperial ? R.string.weight_lbs_no_decimal : R.string.weight_kg_no_decimal, weight);
        }
        return context.getString(imperial ? R.string.weight_lbs : R.string.weight_kg, weight);
    }

    /**
     * Same whole-number test as the unit-labelled version, after converting from kilograms, but
     * uses string resources without a unit.
     */
    public static String formattedWeightStringWithNoUnits(Context context, float weight) {
        weight = getWeight(weight);
        if (Math.round(weight * 10) % 10 == 0) {
            return context.getString(R.string.weight_no_units_no_decimal, weight);
        }
        return context.getString(R.string.weight_no_units, weight);
    }

    /**
     * Produces one label per table entry in table order, so a picker position lines up with the
     * index used by getWeightValue and getIndexOfValue.
     */
    public static String[] getWeightStringArray(Context context, SetModel.Weight weightUnit) {
        float[] weightArray = getWeightArray(weightUnit);
        String[] returnedArray = new String[weightArray.length];
        for (int i = 0; i < weightArray.length; i++) {
            // Uses the three-argument overload because the entries are already in display units;
            // the two-argument one would convert them a second time.
            returnedArray[i] = formattedWeightString(context, weightArray[i], sIsInLbs);
        }
        return returnedArray;
    }

    /**
     * Kilograms to display units: divides by 0.453592 in pound mode, e.g. 20 kg ≈ 44.09 lb, and
     * returns the value unchanged in kilogram mode.
     */
    public static float getWeight(float weight) {
        return weight / (sIsInLbs ? KILOS_PER_POUND : 1f);
    }

    public static boolean isImperialUnits() {
        return sIsInLbs;
    }
}
