/*
 * Formats a Date as an ISO 8601 timestamp in UTC with millisecond precision.
 */
package com.naver.vibe.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {
    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * ISO 8601 in UTC, e.g. "2020-05-01T09:30:00.000Z".
     */
    public static String toFormatUtcString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        // The 'Z' is only a literal, so without this the local time would be printed labelled as
        // UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
