package com.naver.audio.logreport;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room converters for the log tables: a Date is stored as its epoch milliseconds, and null stays
 * null both ways.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
