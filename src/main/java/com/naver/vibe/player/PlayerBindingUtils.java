/*
 * Formats player time labels, first clamping negative inputs to 0 and then handing the result to
 * TimeUtils.makeTimeString.
 */
package com.naver.vibe.player;

import com.naver.vibe.util.TimeUtils;

public final class PlayerBindingUtils {
    private PlayerBindingUtils() {
        // private constructor
    }

    public static String getRemainTime(long position, long duration) {
        if (duration < 0) {
            duration = 0;
        }

        if (position < 0) {
            position = 0;
        }

        // Example: a duration of 200000 and a position of 50000 leave 150000, which gets a leading
        // "-"; a position past the duration clamps to 0 and gets no sign.
        long remainTime = duration - position;
        if (remainTime < 0) {
            remainTime = 0;
        }

        return (remainTime > 0 ? "-" : "") + TimeUtils.makeTimeString(remainTime);
    }

    public static String getProgressTime(long time) {
        if (time < 0) {
            time = 0;
        }

        return TimeUtils.makeTimeString(time);
    }
}
