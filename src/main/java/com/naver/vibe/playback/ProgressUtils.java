/*
 * Converts between playback milliseconds and a progress scale, 0 to 1000 by default, and maps a
 * buffering percentage onto the same scale.
 */
package com.naver.vibe.playback;

public class ProgressUtils {
    public static final int DEFAULT_MAX_PROGRESS = 1000;

    public static int getProgressPosition(long pos, long duration) {
        return getProgressPosition(pos, duration, DEFAULT_MAX_PROGRESS);
    }

    public static int getProgressPosition(long pos, long duration, long maxProgress) {
        // A negative position or a zero or negative duration gives 0. For example, position 30000
        // of 120000 ms gives 30000 × 1000 / 120000 = 250.
        if (pos < 0 || duration <= 0) {
            return 0;
        }
        return (int) (pos * maxProgress / duration);
    }

    public static long getSeekPosition(int progress, long duration) {
        return getSeekPosition(progress, duration, DEFAULT_MAX_PROGRESS);
    }

    public static int getSeekPosition(long progress, long duration, long maxProgress) {
        if (progress < 0 || duration <= 0) {
            return 0;
        }
        // This is the inverse of the progress mapping: progress 250 of 120000 ms at scale 1000
        // gives 30000 ms.
        return (int) (progress * duration / maxProgress);
    }

    public static int getBufferingPosition(long bufferingPercent) {
        return getBufferingPosition(bufferingPercent, DEFAULT_MAX_PROGRESS);
    }

    public static int getBufferingPosition(long bufferingPercent, long maxProgress) {
        // 45 percent becomes 450 on the default scale.
        return (int) (bufferingPercent * maxProgress / 100);
    }
}
