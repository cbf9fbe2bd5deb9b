/*
 * Substitutes format arguments into a char sequence one specifier at a time, editing a
 * SpannableStringBuilder in place so spans in the format text survive. Spanned arguments under %s
 * are inserted as they are, keeping their spans. Every other specifier is rendered by
 * String.format with the same flags and locale.
 */
package com.dalrevan.fitplan.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats a char sequence like String.format(...), but keeps Spanned arguments
 * of %s conversions with their spans.
 */

public class SpanFormatter {
    private SpanFormatter() {
    }

    public static SpannedString format(CharSequence format, Object... args) {
        return format(Locale.getDefault(), format, args);
    }

    public static SpannedString format(Locale l, CharSequence format,
                                       Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(format);

        int i = 0;
        int next = 0; // NB: next argument to output, not next format arg
        // After each replacement i moves past the inserted text, so argument text such as a
        // literal "%s" is never expanded again.
        while (i < out.length()) {
            // Find the next format specifier
            Matcher m = FORMAT_SEQUENCE.matcher(out);
            if (!m.find(i)) {
                break;
            }
            i = m.start();
            int j = m.end();

            String argument_index = m
                    .group(1);
            String flags = m.group(2);
            String conversion = m.group(3);

            CharSequence value = null;

            if (conversion.equals("%")) {
                value = "%";
            } else if (conversion.equals("n")) {
                value = "\n";
            } else {
                int index;
                // Plain specifiers take arguments in order, "<" reuses the previous one, and "2$"
                // selects args[1]: for "%s %<s %1$s" with one argument, all three use args[0].
                if (argument_index.equals("")) {
                    index = next;
                    next++;
                } else if (argument_index.equals("<")) {
                    index = next - 1; // Reuses last argument
                } else {
                    index = Integer.parseInt(argument_index
                            .substring(0, argument_index.length() - 1)) - 1;
                }

                Object arg = args[index];
                if (conversion.equals("s") && arg instanceof Spanned) {
                    value = ((Spanned) arg);
                } else {
                    // Example: flags "05" and conversion "d" with 42 give String.format("%05d",
                    // 42), which is "00042".
                    value = String.format(l, "%" + flags + conversion, arg);
                }
            }
            out.replace(i, j, value);
            i += value.length();
        }

        return new SpannedString(out);
    }

    /**
     * Group 1 is an explicit "n$" index, "<" or empty; group 2 holds flags, width and precision;
     * group 3 is the conversion, either one letter other than t or T, "%", or t/T followed by a
     * date-time suffix letter.
     */
    public static final Pattern FORMAT_SEQUENCE = Pattern
            .compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");
}
