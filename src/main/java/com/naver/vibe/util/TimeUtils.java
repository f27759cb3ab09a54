/*
 * Turns a playback duration in milliseconds into a clock-style string for display.
 */
package com.naver.vibe.util;

import java.util.Locale;

public class TimeUtils {
    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on. Example: 125000 gives "2:05".
     */
    public static String makeTimeString(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        // Modulo 60 drops the whole hours: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s,
        // so "1:02:05".
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
