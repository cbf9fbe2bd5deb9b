package com.dalrevan.fitplan.utils;

/**
 * Parameters the content requests share.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /** The language parameter of a content request. */
    public static String getRequestParam() {
        return LocaleUtils.getLocale();
    }
}
