/*
 * Converts between Date and epoch-millisecond Long for storage, passing null through in both
 * directions.
 */
package com.naver.vibe.database;

import java.util.Date;

public class DateTypeConverter {
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
