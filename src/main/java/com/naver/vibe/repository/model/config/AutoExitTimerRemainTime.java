/*
 * Remaining time of the auto-exit timer, split into hours, minutes and seconds. A value of -1 in
 * all three fields marks that there is no usable value.
 */
package com.naver.vibe.repository.model.config;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel
public final class AutoExitTimerRemainTime {

    long hour = -1;
    long minute = -1;
    long second = -1;

    public static AutoExitTimerRemainTime fromAutoExitTimerConfig(AutoExitTimerConfigState autoExitTimerConfigState) {
        AutoExitTimerRemainTime autoExitTimerRemainTime = new AutoExitTimerRemainTime();

        long nowTime = Calendar.getInstance().getTimeInMillis();
        long durationTime = nowTime - autoExitTimerConfigState.getStartTime();
        // remain is the duration minus the time elapsed since start, in milliseconds. For example,
        // remain 4400000 gives hour 1; the leftover 800000 gives minute 13; the leftover 20000
        // gives second 20, shown as 01:13:20.
        long remain = autoExitTimerConfigState.getDuration() - durationTime;

        // Zero still counts as valid and shows 00:00:00. A timer past its end becomes the -1 error
        // value.
        if (remain >= 0) {
            long value;

            autoExitTimerRemainTime.hour = value = (remain / 3600000L);
            long remainOfHour = remain - (value * 3600000L);

            autoExitTimerRemainTime.minute = value = (remainOfHour / 60000L);
            value = remainOfHour - (value * 60000L);

            autoExitTimerRemainTime.second = value / 1000L;
        } else {
            autoExitTimerRemainTime.second = -1;
            autoExitTimerRemainTime.minute = -1;
            autoExitTimerRemainTime.hour = -1;
        }

        return autoExitTimerRemainTime;
    }

    public static AutoExitTimerRemainTime createErrorValue() {
        AutoExitTimerRemainTime autoExitTimerRemainTime = new AutoExitTimerRemainTime();
        autoExitTimerRemainTime.second = -1;
        autoExitTimerRemainTime.minute = -1;
        autoExitTimerRemainTime.hour = -1;

        return autoExitTimerRemainTime;
    }

    public boolean isValid() {
        return (hour != -1 && minute != -1 && second != -1);
    }

    /**
     * Check isValid first, because an invalid value formats as -1:-1:-1.
     */
    public String toTimerString() {
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
}
