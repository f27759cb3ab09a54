/*
 * Receives library log lines and structured playback reports, using integer levels from DEBUG at 0
 * to ERROR at 3 that rise with severity, so a writer can filter by numeric comparison.
 */
package com.naver.playback.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DebugLogWriter {

    @Retention(RetentionPolicy.SOURCE)
    @interface LogLevel {
    }

    public final int DEBUG = 0;
    public final int INFO = 1;
    public final int WARNING = 2;
    public final int ERROR = 3;

    void writeLog(@LogLevel int level, String logName, String message);

    void writePlaybackInfo(PlaybackInfo info);

    void writePlaybackWarning(PlaybackWarning warning);

    void writePlaybackError(PlaybackError error);

    /**
     * force flush
     */
    void flush();

}
