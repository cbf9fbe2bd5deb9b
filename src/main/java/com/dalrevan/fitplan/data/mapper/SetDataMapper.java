/*
 * Converts between a line-based text format for workout sets and in-memory set models.
 * transformToSets reads plan text into SuperSetModel lists, with superset headers marked by "^"
 * and one set per line holding name, right text and comma-separated attributes, and hands
 * attribute parsing to the applyV2Attribute overloads. transformToRealmUserSet reads user results
 * keyed by superset and set index into UserSuperSet lists. The transformToString methods write
 * that same indexed format back out, so their output can be parsed again. Every method is static
 * and no state is kept between calls.
 */
package com.dalrevan.fitplan.data.mapper;

import android.text.TextUtils;

import com.dalrevan.fitplan.data.exception.IllegalSetFormat;
import com.dalrevan.fitplan.data.models.user.UserSet;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.SetModel;
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SetDataMapper {

    /**
     * Attribute names; in the text a value comes before its name, as in "10 r" or "2 m", and the
     * forms without a value act as flags.
     */
    private static final String WEIGHT_ATTRIBUTE = "w";
    private static final String WEIGHT_FOR_BARBELLS = "wb";
    private static final String WEIGHT_FOR_FIXED_BARBELLS = "wfb";
    private static final String WEIGHT_FOR_DUMBBELLS = "wd";
    private static final String REPS_ATTRIBUTE = "r";
    private static final String SECONDS_ATTRIBUTE = "s";
    private static final String MINUTES_ATTRIBUTE = "m";
    private static final String KG_WEIGHT_ATTRIBUTE = "kg";

    /**
     * FIELD_SEPARATOR is used literally when writing; parsing splits on the escaped pattern "\\|"
     * because split takes a regular expression.
     */
    private static final String FIELD_SEPARATOR = "|";
    private static final String ATTRIBUTE_SEPARATOR = ",";
    private static final String UNIT_COUNT_SEPARATOR = " ";

    public static ArrayList<SuperSetModel> transformToSets(final String data)
        throws IllegalSetFormat {
        ArrayList<SuperSetModel> ssets = new ArrayList<>();
        String[] dataSets = data.split("\n");
        SuperSetModel ss = null;
        // skip first line
        for (int i = 1; i < dataSets.length; i++) {
            // A "^" line closes the current superset and opens a new named one; two "^" lines in a
            // row leave an empty superset in the result.
            if (dataSets[i].startsWith("^")) {
                // new super set
                if (ss != null) {
                    ssets.add(ss);
                }

                ss = new SuperSetModel();
                ss.name = dataSets[i].substring(1).trim();
                continue;
            }

            String[] fields = dataSets[i].split("\\|");
            SetModel set = new SetModel();
            // split drops trailing empty strings, so a line made only of "|" characters gives zero
            // fields and is rejected, while an empty line gives one empty field and becomes a set
            // with an empty name.
            if (fields.length < 1) {
                throw new IllegalSetFormat(dataSets[i]);
            }
            set.name = fields[0].trim();
            // Strips a leading "set " prefix in any letter case, so "Set 1" becomes "1"; Locale.US
            // keeps the lower-casing independent of the device locale.
            if (!isEmpty(set.name) && set.name.toLowerCase(Locale.US).startsWith("set ")) {
                set.name = set.name.substring(4);
            }
            if (fields.length >= 2) {
                set.rightText = fields[1].trim();
            } else {
                set.rightText = "";
            }
            // Example: "Bench|8-10|10 r, wb" gives name "Bench", rightText "8-10", reps 10, and
            // weighted with barbells; a fourth field is ignored.
            if (fields.length >= 3) {
                applyV2Attributes(set, fields[2].trim());
            }

            // Sets that appear before any "^" line go into an unnamed superset created on demand.
            if (ss == null) {
                ss = new SuperSetModel();
            }

            ss.subsets.add(set);
        }
        // The last open superset is only added here, after the loop.
        if (ss != null) {
            ssets.add(ss);
        }

        return ssets;
    }

    /**
     * Each comma-separated pair is split on a single space: one token is a flag, two or more are
     * value then name, and extra tokens are ignored.
     */
    private static void applyV2Attributes(SetModel set, String data) {
        try {
            String[] attributes = data.split(ATTRIBUTE_SEPARATOR);
            for (String pair : attributes) {
                // Two spaces between value and name leave an empty middle token, which is then
                // taken as the name and rejected as unrecognized.
                String[] nameVal = pair.trim().trim().split(UNIT_COUNT_SEPARATOR);
                if (nameVal.length == 1) {
                    // attribute without a value
                    applyV2Attribute(set, nameVal[0].trim());
                } else if (nameVal.length >= 2) {
                    // value followed by attribute name
                    applyV2Attribute(set, nameVal[1].trim(), nameVal[0].trim());
                }
            }
        } catch( IllegalArgumentException e) {
            // NumberFormatException extends IllegalArgumentException, so bad numbers land here
            // too; the first failing pair stops the loop, keeping earlier attributes and dropping
            // later ones.
            Timber.e(e, "Failed to apply <%S>", data);
        }
    }

    /**
     * Flag form: "s" and "m" only mark the set as timed without a duration, and the weight kinds
     * also record which equipment is suggested.
     */
    private static void applyV2Attribute(SetModel set, String name) throws IllegalArgumentException {
        if (REPS_ATTRIBUTE.equals(name)) {
            set.hasReps = true;
        } else if (WEIGHT_ATTRIBUTE.equals(name)) {
            set.isWeighted = true;
        } else if (WEIGHT_FOR_BARBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.Barbells;
        } else if (WEIGHT_FOR_FIXED_BARBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.FixedBarbells;
        } else if (WEIGHT_FOR_DUMBBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.Dumbbells;
        } else if (SECONDS_ATTRIBUTE.equals(name) ||
            MINUTES_ATTRIBUTE.equals(name)) {
            set.isTimed = true;
        } else {
            throw new IllegalArgumentException(String.format("Unrecognized attribute <%S>", name));
        }
    }

    /**
     * Valued form: "m" is stored as seconds, so "2 m" gives 120; a value given with "w" or a
     * weight kind is ignored.
     */
    private static void applyV2Attribute(SetModel set, String name, String val) throws IllegalArgumentException {
        if (REPS_ATTRIBUTE.equals(name)) {
            set.hasReps = true;
            set.reps = Integer.valueOf(val);
        } else if (WEIGHT_ATTRIBUTE.equals(name)) {
            set.isWeighted = true;
        } else if (SECONDS_ATTRIBUTE.equals(name)) {
            set.isTimed = true;
            set.seconds = Integer.valueOf(val);
        } else if (MINUTES_ATTRIBUTE.equals(name)) {
            set.isTimed = true;
            set.seconds = Integer.valueOf(val) * 60;
        } else if (WEIGHT_FOR_BARBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.Barbells;
        } else if (WEIGHT_FOR_FIXED_BARBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.FixedBarbells;
        } else if (WEIGHT_FOR_DUMBBELLS.equals(name)) {
            set.isWeighted = true;
            set.suggestedWeight = SetModel.Weight.Dumbbells;
        } else {
            throw new IllegalArgumentException(String.format("Unrecognized attribute <%S,%S>", name, val));
        }
    }

    /**
     * Parses lines of the form "superset|set|attribute|..." where a blank index means 0; null or
     * empty input returns an empty list. A non-numeric index throws NumberFormatException, which
     * is not caught here.
     */
    public static ArrayList<UserSuperSet> transformToRealmUserSet(
        final String data) throws IllegalSetFormat {
        ArrayList<UserSuperSet> ssets = new ArrayList<>();
        if (isEmpty(data)) {
            return ssets;
        }

        String[] dataSets = data.split("\n");
        for (String dataSet : dataSets) {
            // skip empty lines
            if (isEmpty(dataSet)) {
                continue;
            }

            String[] fields = dataSet.split("\\|");
            if (fields.length < 2) {
                throw new IllegalSetFormat("Missing superset index or set index: " + dataSet);
            }

            int superSetIndex = TextUtils.isEmpty(fields[0].trim()) ? 0 : Integer.valueOf(fields[0].trim());
            int setIndex = TextUtils.isEmpty(fields[1].trim()) ? 0 : Integer.valueOf(fields[1].trim());

            // Negative indices are rejected.
            if (superSetIndex < 0 || setIndex < 0) {
                throw new IllegalSetFormat("superset index and set index must be at least 1: " + dataSet);
            }

            // Pads with empty supersets until the index exists, so "2|0|..." on an empty list
            // creates three supersets.
            while (ssets.size() < superSetIndex + 1) {
                ssets.add(new UserSuperSet());
            }
            UserSuperSet superSet = ssets.get(superSetIndex);
            UserSet set = new UserSet();
            // Each field from index 2 holds attributes, matching the one-attribute-per-field
            // output of transformToString.
            for (int index = 2; index < fields.length; index++) {
                applyV2AttributRealm(set, fields[index]);
            }
            // Placeholder sets fill the gap up to setIndex, so "0|2|10 r" puts two empty sets
            // before it; if the superset already holds setIndex or more sets, the new one is
            // simply appended, so two lines with the same indices end up at consecutive positions.
            while (superSet.sets().size() < setIndex) {
                superSet.sets().add(new UserSet());
            }
            superSet.sets().add(set);
        }

        return ssets;
    }

    /**
     * Only value-name pairs are applied and single tokens are skipped; a bad value or unknown name
     * is logged and ends processing of this field.
     */
    private static void applyV2AttributRealm(UserSet set, String data) {
        try {
            String[] attributes = data.split(ATTRIBUTE_SEPARATOR);
            for (String pair : attributes) {
                String[] nameVal = pair.trim().trim().split(UNIT_COUNT_SEPARATOR);
                if (nameVal.length >= 2) {
                    // value followed by unit
                    applyV2AttributeRealm(set, nameVal[1].trim(), nameVal[0].trim());
                }
            }
        } catch( IllegalArgumentException e) {
            Timber.e(e, "Failed to apply <%S>", data);
        }

    }

    /**
     * Accepts reps, weight in kilograms parsed as a float, and seconds; minutes and the weight
     * flags are not accepted here.
     */
    private static void applyV2AttributeRealm(UserSet set, String name, String val) throws IllegalArgumentException {
        if (REPS_ATTRIBUTE.equals(name)) {
            set.setReps(Integer.valueOf(val));
        } else if (KG_WEIGHT_ATTRIBUTE.equals(name)) {
            set.setWeight(Float.valueOf(val));
        } else if (SECONDS_ATTRIBUTE.equals(name)) {
            set.setTimeSeconds(Integer.valueOf(val));
        } else {
            throw new IllegalArgumentException(String.format("Unrecognized attribute <%S,%S>", name, val));
        }
    }

    /**
     * True for null or zero length; whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Writes one line per set as "superset|set|" followed by the present values in the order
     * seconds, reps, kg, each ending in "|"; 30 seconds and 10 reps in the first set gives "0|0|30
     * s|10 r|". The trailing "|" is harmless on parsing because split drops trailing empty fields.
     */
    public static String transformToString(final List<UserSuperSet> userSetList) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < userSetList.size(); index++) {
            builder.append(transformToString(index, userSetList.get(index)));
        }
        return builder.toString();
    }

    private static String transformToString(final int index, final UserSuperSet set) {
        StringBuilder builder = new StringBuilder();
        // A null superset writes nothing but still uses up its index, so later supersets keep
        // their positions and parsing recreates an empty one there.
        if (set == null) {
            return builder.toString();
        }

        int subIndex = 0;
        for (UserSet subSet : set.sets()) {
            builder.append(index).append(FIELD_SEPARATOR).append(subIndex).append(FIELD_SEPARATOR);
            if (subSet.hasTimeSeconds()) {
                builder.append(subSet.getTimeSeconds())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(SECONDS_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            if (subSet.hasReps()) {
                builder.append(subSet.getReps())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(REPS_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            if (subSet.hasWeight()) {
                builder.append(subSet.getWeight())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(KG_WEIGHT_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            builder.append("\n");
            subIndex++;
        }
        return builder.toString();
    }


    /**
     * Produces the same text as transformToString.
     */
    public static String transformToStringRealm(final List<UserSuperSet> userSetList) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < userSetList.size(); index++) {
            builder.append(transformToStringRealm(index, userSetList.get(index)));
        }
        return builder.toString();
    }

    private static String transformToStringRealm(final int index, final UserSuperSet set) {
        StringBuilder builder = new StringBuilder();
        if (set == null) {
            return builder.toString();
        }

        int subIndex = 0;
        for (UserSet subSet : set.sets()) {
            builder.append(index).append(FIELD_SEPARATOR).append(subIndex).append(FIELD_SEPARATOR);

            if (subSet.hasTimeSeconds()) {
                builder.append(subSet.getTimeSeconds())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(SECONDS_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            if (subSet.hasReps()) {
                builder.append(subSet.getReps())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(REPS_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            if (subSet.hasWeight()) {
                builder.append(subSet.getWeight())
                    .append(UNIT_COUNT_SEPARATOR)
                    .append(KG_WEIGHT_ATTRIBUTE)
                    .append(FIELD_SEPARATOR);
            }
            builder.append("\n");
            subIndex++;
        }
        return builder.toString();
    }
}
