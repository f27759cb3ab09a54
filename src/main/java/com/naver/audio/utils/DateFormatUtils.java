/*
 * Turns a Date into UTC ISO 8601 text with milliseconds.
 */
package com.naver.audio.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {

    /**
     * ISO 8601 in UTC with milliseconds, e.g. "2020-05-01T09:30:00.000Z".
     */
    public static String toISOString(Date date) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII, and the literal 'Z' is correct only because the zone is set to
        // UTC next.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
