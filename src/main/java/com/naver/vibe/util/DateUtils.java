/*
 * A small fluent builder around the current time. Each instance holds an optional pattern, an
 * optional comparison date and an optional Calendar offset. Every format, after or toDate call
 * builds a fresh "now" in the default locale and applies the offset first. The static helpers wrap
 * common cases and return an empty string instead of throwing.
 */
package com.naver.vibe.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateUtils {
    public static final int SECOND_MILLIS = 1000;
    public static final int MINUTE_MILLIS = SECOND_MILLIS * 60;
    public static final int HOUR_MILLIS = MINUTE_MILLIS * 60;

    /**
     * Null until a setDateFormat overload runs; format throws without it.
     */
    private SimpleDateFormat dateFormat;
    private Date compareDate;

    /**
     * Set together by add and applied only when both are non-null.
     */
    private Integer addField;
    private Integer addAmount;

    private DateUtils() {
    }

    public static DateUtils newInstance() {
        return new DateUtils();
    }

    public static String toDefaultLongFormat() {
        try {
            return DateUtils.newInstance()
                    .setDateFormat("yyyyMMddHHmmss")
                    .format();
        } catch (Exception e) {
            Timber.e(e);
        }

        return "";
    }

    public static String toDefaultShortFormat() {
        try {
            return DateUtils.newInstance()
                    .setDateFormat("yyyyMMdd")
                    .format();
        } catch (Exception e) {
            Timber.e(e);
        }

        return "";
    }

    /**
     * Uses the default locale's medium date style; a null date or any other exception is logged
     * and yields an empty string.
     */
    public static String toDefaultMediumStyleFormat(Date date) {
        try {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        } catch (Exception e) {
            Timber.e(e);
        }

        return "";
    }

    public String format(Date date) {
        if (dateFormat == null) {
            throw new RuntimeException("Illegal date format");
        }

        if (date == null) {
            throw new RuntimeException("required date");
        }

        return dateFormat.format(date.getTime());
    }

    public String format() {
        return format(getCalendar().getTime());
    }

    /**
     * True when the comparison date, or now if none was set or parsing failed, is after now plus
     * the offset. For example, add(Calendar.HOUR, 1) with no comparison date gives false, and
     * add(Calendar.HOUR, -1) gives true.
     */
    public boolean after() {
        Calendar calendar = getCalendar();

        if (compareDate == null) {
            return new Date().after(calendar.getTime());
        }

        return compareDate.after(calendar.getTime());
    }

    public Date toDate() {
        return getCalendar().getTime();
    }

    public DateUtils setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return this;
    }

    /**
     * Parses dateString with the same pattern; on a parse error compareDate becomes null and after
     * falls back to the current time.
     */
    public DateUtils setDateFormat(String pattern, String dateString) {
        dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        compareDate = parseDate(dateString);
        return this;
    }

    public DateUtils setCompareDate(Date compareDate) {
        this.compareDate = compareDate;
        return this;
    }

    public DateUtils add(int field, int amount) {
        addField = field;
        addAmount = amount;
        return this;
    }

    /**
     * The Calendar starts at the moment of each call, so two calls on one instance can yield
     * different times.
     */
    private Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (addField != null && addAmount != null) {
            calendar.add(addField, addAmount);
        }
        return calendar;
    }

    private Date parseDate(String dateString) {
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            Timber.e(e);
        }

        return null;
    }
}
