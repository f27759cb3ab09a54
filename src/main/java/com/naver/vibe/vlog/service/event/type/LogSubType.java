/*
 * LogSubType groups three annotation types that hold string constants for play, search and karaoke
 * sub types. With SOURCE retention the annotations are discarded at compile time, while the
 * constants themselves are inlined wherever they are used.
 */
package com.naver.vibe.vlog.service.event.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LogSubType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogSubSearchType {
        String SEARCH_TRACK = "SEARCH_TRACK";
        String SEARCH_ALBUM = "SEARCH_ALBUM";
        String SEARCH_ARTIST = "SEARCH_ARTIST";
        String SEARCH_VIDEO = "SEARCH_VIDEO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogSubPlayType {
        String START = "START";
        String END = "END";
        String ERROR = "ERROR";
        String PAUSE = "PAUSE";
        String STOP = "STOP";
        String PLAYING = "PLAYING";
        String SEEKING = "SEEKING";
        String SEEKED = "SEEKED";
        String SKIP = "SKIP";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogSubKaraokeType {
        /**
         * These values differ in case: KARAOKE is upper case and the vocal values are lower case,
         * so string comparisons must match them exactly.
         */
        String KARAOKE = "KARAOKE";
        String VOCAL_ON = "vocaloff_on";
        String VOCAL_OFF = "vocaloff_off";
    }
}
