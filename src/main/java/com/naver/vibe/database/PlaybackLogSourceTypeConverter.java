/*
 * Turns a playback log source type into its integer code, writing null as the ONLINE code.
 */
package com.naver.vibe.database;

import com.naver.vibe.playback.PlaybackLogSourceType;

public class PlaybackLogSourceTypeConverter {
    public static int toSourceType(PlaybackLogSourceType sourceType) {
        return (sourceType != null ? sourceType : PlaybackLogSourceType.ONLINE).getCode();
    }

}
