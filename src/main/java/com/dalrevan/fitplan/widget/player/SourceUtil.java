/*
 * Classifies a video URL string by regex search: a vimeo.com path with a numeric id gives VIMEO,
 * otherwise any bit.ly occurrence gives REDIRECT, otherwise OTHER.
 */
package com.dalrevan.fitplan.widget.player;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SourceUtil {

    private static final String VIMEO_SOURCE_PATTERN = "vimeo.com\\/(\\d+)";
    private static final String REDIRECT_SOURCE_PATTERN = "bit.ly";

    public static Source parseType(final String src) {
        Pattern pattern = Pattern.compile(VIMEO_SOURCE_PATTERN);
        Matcher matcher = pattern.matcher(src);
        // Checked first, so a URL matching both patterns counts as VIMEO.
        if(matcher.find()) {
            return Source.VIMEO;
        }

        pattern = Pattern.compile(REDIRECT_SOURCE_PATTERN);
        matcher = pattern.matcher(src);
        if(matcher.find()) {
            return Source.REDIRECT;
        }

        return Source.OTHER;
    }
}
