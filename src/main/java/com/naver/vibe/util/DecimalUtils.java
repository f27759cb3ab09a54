/*
 * Formats counts with comma grouping, caps them, and abbreviates large numbers using the
 * ten-thousand and hundred-million units noted in the inline comments. All methods share three
 * static DecimalFormat instances.
 */
package com.naver.vibe.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class DecimalUtils {
    private static DecimalFormat integerFormat = new DecimalFormat("###,###");

    private static DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
    private static DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");

    public static String format(int intValue) {
        // The int is widened and capped at Integer.MAX_VALUE, which it cannot exceed, so this call
        // only groups digits; for example, 1234567 gives 1,234,567.
        return format(intValue, Integer.MAX_VALUE);
    }

    public static String format(long longValue) {
        return format(longValue, Long.MAX_VALUE);
    }

    public static String format(long longValue, long maxValue) {
        if(longValue > maxValue) {
            longValue = maxValue;
        }

        return integerFormat.format(longValue);
    }

    public static String format(String longString) {
        return format(longString, "");
    }

    public static String format(String longString, String defaultString) {
        // isDigitsOnly rejects signs and separators, so "-5" or "1,000" return defaultString;
        // digit strings beyond the long range still make Long.parseLong throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(longString) && TextUtils.isDigitsOnly(longString)) {
            return integerFormat.format(Long.parseLong(longString));
        }

        return defaultString;
    }

    public static String formatGoneIfZero(long longValue) {
        if(longValue == 0) {
            return "";
        }

        return format(longValue);
    }

    /**
     * Values below 10,000 print whole, negatives included. Above that, floor rather than rounding
     * trims the decimals. 12,345 gives 1.2345*10=12.345, floored to 12, divided by 10 to 1.2, plus
     * the ten-thousand suffix. 5,000,000 gives 500 plus that suffix. 123,456,789 gives 1.23 plus
     * the hundred-million suffix. 10^12 and above print a fixed capped string.
     */
    public static String formatAbbreviationNumber(long longValue) {
        if(longValue < 10000) {
            return integerFormat.format(longValue);
        } else if(longValue < 1000000) { // 1-decimal place of 10,000
            return oneDecimalFormat.format(Math.floor(longValue / 10000d * 10) / 10) + "\uB9CC"; // 만
        } else if(longValue < 100000000){
            return integerFormat.format(longValue / 10000) + "\uB9CC"; // 만
        } else if(longValue < 1000000000) {  // 2-decimal place 100,000,000
            return twoDecimalFormat.format(Math.floor(longValue / 100000000d * 100) / 100) + "\uC5B5"; // 억
        } else if(longValue < 1000000000000L) {
            return integerFormat.format(Math.floor(longValue / 100000000d)) + "\uC5B5"; // 억
        } else {
            return "9,999\uC5B5+";
        }
    }

    public static String formatListenedCountTrack(int listenedCount) {
        if(listenedCount < 10000) {
            return integerFormat.format(listenedCount);
        } else {
            return "9,999+";
        }
    }
}
